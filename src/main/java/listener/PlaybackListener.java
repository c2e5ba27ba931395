package listener;

/** Told of two playback events. */
public interface PlaybackListener {
    void onPrimaryEvent();

    void onSecondaryEvent();

    /** Where in the playlist an event happened. */
    final class Origin {
    }
}
