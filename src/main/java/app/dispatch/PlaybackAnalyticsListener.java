package app.dispatch;

import java.io.IOException;

import app.callback.TrackFormat;
import app.source.LoadData;

/** Told of a player's analytics events. */
public interface PlaybackAnalyticsListener {

    /** When an event happened, in ms of wall-clock time. */
    final class EventTime {
        public final long realtimeMs;

        public EventTime(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }

    void onSeekStarted();

    void onSeekProcessed();

    void onDecoderReleased(EventTime eventTime, String decoderName);

    void onDrmKeysLoaded();

    void onDrmKeysRemoved();

    void onDrmKeysRestored();

    void onDrmSessionAcquired();

    void onDrmSessionReleased();

    void onLoadError(EventTime eventTime, LoadData data, IOException error);

    void onPlayWhenReadyChanged(int reason, EventTime eventTime, boolean playWhenReady);

    void onPlayerReleased(EventTime eventTime);

    void onRenderedFirstFrame(EventTime eventTime, Object output);

    void onDecoderInputFormatChanged();

    void onInputFormatChanged(EventTime eventTime, TrackFormat format);

    void onFormatChangeEvaluated();
}
