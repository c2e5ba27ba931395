package app.callback;

/** Something that keeps time for playback. */
public interface Clock {
}
