/*
 * One object fills two roles. As a function, apply saves a given Bitmap through
 * PictureNineActivity; as an event, invoke tells the session that DRM keys were removed.
 */
package app.dispatch;

import android.graphics.Bitmap;

import com.dradadex.xk.activity.tools.PictureNineActivity;
import com.dradadex.xk.adapter.HoroscopeAdapter;

import java.io.File;
import java.io.IOException;

import app.functions.ThrowingFunction;
import app.util.ExtractorProvider;

public final class PictureSaveCallback implements ExtractorProvider.Event, ThrowingFunction, HoroscopeAdapter.OnItemClickListener {
	public final Object activity;
	public final Object file;
	public final Object name;

	public PictureSaveCallback(Object activity, Object file, Object name) {
		this.activity = activity;
		this.file = file;
		this.name = name;
	}

	@Override
	public Object apply(Object input) throws IOException {
		// The fields are untyped, so a wrong type fails here with ClassCastException, and an
		// IOException from saving reaches the caller.
		return PictureNineActivity.savePicture(
			(PictureNineActivity) activity,
			(File) file,
			(String) name,
			(Bitmap) input
		);
	}

	@Override
	public void invoke(Object session) {
		((PlaybackAnalyticsListener) session).onDrmKeysRemoved();
	}
}
