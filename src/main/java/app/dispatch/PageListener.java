/*
 * Declares one listener type that joins the playback, media source, bandwidth and DRM event
 * listeners with loading, progress, stream and lifecycle callbacks, so a single implementation can
 * receive all of them.
 */
package app.dispatch;

import android.os.Looper;

import androidx.annotation.Nullable;

import app.callback.Playback;
import app.callback.TrackFormat;
import app.collect.ImmutableList;
import app.decoder.DecoderCounters;
import app.decoder.DecoderReuseEvaluation;
import app.drm.DrmEventListener;
import app.source.MediaSource;
import app.source.SourceEventListener;
import app.upstream.BandwidthMeter;

public interface PageListener extends
	Playback.Listener,
	SourceEventListener,
	BandwidthMeter.EventListener,
	DrmEventListener {
	void release();

	void onStart(DecoderCounters loader);

	void onProgress(int progress, long total);

	void onSuccess(DecoderCounters loader);

	void onResult(long size, Object model);

	void onFailure(Exception exception);

	void onPrepared(DecoderCounters loader);

	void onStreamReady(ImmutableList media, @Nullable MediaSource.PeriodId listener);

	void onError(Exception exception);

	/**
	 * open and bind take the same pair: a track format and a reuse evaluation that may be null.
	 */
	void open(TrackFormat media, @Nullable DecoderReuseEvaluation callback);

	void attachLooper(Playback looper, Looper handler);

	void onTitle(String title);

	void onRange(long offset, long length, String target);

	void onCompleted();

	void onRetry(DecoderCounters loader);

	void onMessage(String message);

	/**
	 * Takes a PlaybackAnalyticsListener, the type that the event classes in this package cast
	 * their session to when invoked.
	 */
	void setCallback(PlaybackAnalyticsListener callback);

	void onMetrics(int index, long position, long duration);

	void onRangeInfo(long current, long total, String message);

	void onSizeChanged(int index, long total);

	void bind(TrackFormat media, @Nullable DecoderReuseEvaluation callback);

	void onTimeout(long timeout);

	void onCancel(Exception exception);
}
