package app.dispatch;

import android.util.SparseArray;

import listeners.FlagSet;

/** Told of a player's events, each with the time it happened. */
public interface PlayerEventListener {

    /** When an event happened, in ms of wall-clock time. */
    final class EventTime {
        public final long realtimeMs;

        public EventTime(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }

    /** The events of one round and their times. */
    final class Events {
        public final FlagSet flags;
        public final SparseArray<EventTime> eventTimes;

        public Events(FlagSet flags, SparseArray<EventTime> eventTimes) {
            this.flags = flags;
            this.eventTimes = eventTimes;
        }
    }

    void onRangeReported(EventTime eventTime, int index, long startMs, long endMs);

    void onSeekProcessed();

    void onDecoderReleased(EventTime eventTime, String decoderName);

    void onErrorReported(EventTime eventTime, Exception error);

    void onKeysLoaded();

    void onPlayerReleased();

    void onSessionAcquired(EventTime eventTime);

    void onSessionAcquiredLegacy();

    void onPlaybackParametersChanged(EventTime eventTime, player.PlaybackParameters parameters);

    void onMediaLoadDataReported(EventTime eventTime, source.MediaLoadData loadData);

    void onVideoSizeChanged(EventTime eventTime, video.VideoSize videoSize);

    void onVideoSizeChangedLegacy();

    void onEvents(player.Player player, Events events);

    void onAudioOutputConfigured(EventTime eventTime, audio.AudioOutputConfig config);
}
