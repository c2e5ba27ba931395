package patterns;

/** When a floating window is shown: only in the app, only outside it, always, or on its own screen. */
public enum ShowPattern {
    ONLY_FOREGROUND, ONLY_BACKGROUND, ALL_TIME, CURRENT_ACTIVITY
}
