/*
 * Carries a load failure to a listener. The constructor keeps the event time, the load data and
 * the IOException, and invoke casts the session to PlaybackAnalyticsListener and passes them to
 * onLoadError.
 */
package app.dispatch;

import java.io.IOException;

import app.source.LoadData;
import app.source.LoadEventInfo;
import app.util.ExtractorProvider;

public final class ErrorCallback implements ExtractorProvider.Event {
	public final IOException error;
	public final PlaybackAnalyticsListener.EventTime callback;
	public final LoadData source;

	public ErrorCallback(PlaybackAnalyticsListener.EventTime callback, LoadEventInfo loadEventInfo, LoadData source, IOException exception, boolean allowRetry) {
		this.callback = callback;
		this.source = source;
		error = exception;
	}

	@Override
	public void invoke(Object session) {
		((PlaybackAnalyticsListener) session).onLoadError(callback, source, error);
	}
}
