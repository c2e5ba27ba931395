/*
 * An event that, when invoked on a playback listener, reports the skip-silence flag fixed at
 * construction.
 */
package app.callback;

public final class SkipSilenceListener implements mediacore.ListenerList.Event {
    public final boolean skipSilence;

    public SkipSilenceListener(boolean z) {
        this.skipSilence = z;
    }

    @Override
    public final void invoke(Object obj) {
        ((Playback.Listener) obj).onSkipSilenceEnabledChanged(this.skipSilence);
    }
}
