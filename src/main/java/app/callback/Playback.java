package app.callback;

/** The player, as far as its listeners are concerned. */
public interface Playback {

    interface Listener {
        void onMetadata(metadata.TrackMetadata metadata);

        void onSkipSilenceEnabledChanged(boolean enabled);
    }
}
