/*
 * Sends one of three listener notifications, chosen by an integer kind, so one event class covers
 * DRM keys restored, DRM session released and an input format change.
 */
package app.dispatch;

import app.callback.TrackFormat;
import app.util.ExtractorProvider;

public final class LoadCallback implements ExtractorProvider.Event {
    public final Object first;
    public final Object second;
    public final int kind;
    public final PlaybackAnalyticsListener.EventTime callback;

    public LoadCallback(PlaybackAnalyticsListener.EventTime callback, Object first, Object second, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.first = first;
        this.second = second;
    }

    @Override
    public void invoke(Object session) {
        // Kinds 0 and 1 call methods that take no arguments. Any other value, including a negative
        // one, takes the format path, so first must hold a TrackFormat there or the cast fails.
        switch (kind) {
            case 0:
                ((PlaybackAnalyticsListener) session).onDrmKeysRestored();
                break;
            case 1:
                ((PlaybackAnalyticsListener) session).onDrmSessionReleased();
                break;
            default:
                TrackFormat source = (TrackFormat) first;
                PlaybackAnalyticsListener interaction = (PlaybackAnalyticsListener) session;
                interaction.onDecoderInputFormatChanged();
                interaction.onInputFormatChanged(callback, source);
                interaction.onFormatChangeEvaluated();
                break;
        }
    }
}
