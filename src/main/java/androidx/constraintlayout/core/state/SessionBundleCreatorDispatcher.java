/*
 * Gathers several callback roles in one class whose final int kind, set at construction, selects
 * the branch in getInterpolation, fromBundle and bindView; the other methods act the same for
 * every kind. fromBundle reads fields under Integer.toString(n, 36) keys and passes nested bundles
 * to other creators. It builds a session descriptor, a thumbs rating, a track group, a schedule or
 * a color spec, substituting defaults for most missing entries.
 */
package androidx.constraintlayout.core.state;

import android.animation.ValueAnimator;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.dradadex.xk.adapter.MusicKgAdapter;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.fragment.HcWallFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import session.SessionState;

import util.Checks;
import util.ValueConsumer;

import media.BundleCreator;
import media.SessionDescriptor;
import media.SessionMetadata;
import media.ThumbsRating;
import media.TrackInfo;

import source.TrackSet;

import extractor.Demuxer;
import extractor.DemuxerFactory;

import streams.StreamDemuxer;

import schedule.Schedule;

import color.ColorSpec;

import net.UrlConverter;

import processing.DefaultProcessor;
import processing.Processor;

public final class SessionBundleCreatorDispatcher implements Interpolator, BundleCreator.Creator, ValueConsumer, DemuxerFactory, Processor.Factory, com.google.android.material.internal.PerViewUpdateListener.ViewListener, MusicKgAdapter.OnMoreClickListener, UrlConverter, BaseAdapter.ItemBinder {
    /** Selects which branch the shared callbacks take. */
    public final int kind;

    public SessionBundleCreatorDispatcher(int i) {
        this.kind = i;
    }

    /**
     * Ignores kind and notifies the observer. A non-Observer argument throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((SessionState.Observer) obj).onChanged();
    }

    @Override
    public final float getInterpolation(float f) {
        // Kind 0 uses the "standard" easing curve and every other kind uses "accelerate"; the
        // double result is narrowed to float.
        switch (this.kind) {
            case 0:
                return (float) androidx.constraintlayout.core.motion.utils.Easing.getInterpolator("standard").get(f);
            default:
                return (float) androidx.constraintlayout.core.motion.utils.Easing.getInterpolator("accelerate").get(f);
        }
    }

    @Override
    public final void updateView(ValueAnimator valueAnimator, View view) {
        // Copies the animator's current value into alpha, so the animator must produce Float
        // values or the cast fails.
        view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }

    @Override
    public final String convertUrl(String str) {
        return androidx.collection.ListHelpers.concat("http:", str);
    }

    @Override
    public final BundleCreator fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 2:
                SessionBundleCreatorDispatcher stateAdapters = SessionDescriptor.CREATOR;
                // The id under key "0" defaults to an empty string, so the getClass check does not
                // throw when the id is missing.
                String string = bundle.getString(Integer.toString(0, 36), "");
                string.getClass();
                Bundle bundle2 = bundle.getBundle(Integer.toString(1, 36));
                // Nested bundles under keys "1" to "4" are optional. When one is absent, the live
                // config, metadata, clip range and request info fall back to DEFAULT, EMPTY, UNSET
                // and EMPTY in that order.
                SessionDescriptor.LiveConfig fromBundle = bundle2 == null ? SessionDescriptor.LiveConfig.DEFAULT : (SessionDescriptor.LiveConfig) SessionDescriptor.LiveConfig.CREATOR.fromBundle(bundle2);
                Bundle bundle3 = bundle.getBundle(Integer.toString(2, 36));
                SessionMetadata emptyTrack = bundle3 == null ? SessionMetadata.EMPTY : (SessionMetadata) SessionMetadata.CREATOR.fromBundle(bundle3);
                Bundle bundle4 = bundle.getBundle(Integer.toString(3, 36));
                SessionDescriptor.ClipRange bundleCreator = bundle4 == null ? SessionDescriptor.ClipRange.UNSET : (SessionDescriptor.ClipRange) SessionDescriptor.ClipConfig.CREATOR.fromBundle(bundle4);
                Bundle bundle5 = bundle.getBundle(Integer.toString(4, 36));
                SessionDescriptor.RequestInfo bundleCreator2 = bundle5 == null ? SessionDescriptor.RequestInfo.EMPTY : (SessionDescriptor.RequestInfo) SessionDescriptor.RequestInfo.CREATOR.fromBundle(bundle5);
                return new SessionDescriptor(string, bundleCreator, null, fromBundle, emptyTrack, bundleCreator2);
            case 4:
                // Requires type marker 3 under key "0". If key "1" is true, the rating takes key
                // "2", so {"0":3,"1":true,"2":false} gives ThumbsRating(false); otherwise the
                // rating is unrated.
                Checks.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 3);
                return bundle.getBoolean(Integer.toString(1, 36), false) ? new ThumbsRating(bundle.getBoolean(Integer.toString(2, 36), false)) : new ThumbsRating();
            case 5:
                TrackSetCreatorOrNoOpListener bundleParser = TrackSet.CREATOR;
                Bundle bundle6 = bundle.getBundle(Integer.toString(0, 36));
                // The track set bundle under key "0" is mandatory: getClass throws
                // NullPointerException when it is missing.
                bundle6.getClass();
                TrackSet cueGroup = (TrackSet) bundleParser.fromBundle(bundle6);
                int[] intArray = bundle.getIntArray(Integer.toString(1, 36));
                // A missing key "1" gives all-zero ints and a missing key "3" gives all-false
                // flags, each sized to the track set's length, so two tracks give [0,0] and
                // [false,false].
                int[] iArr = new int[cueGroup.length];
                if (intArray != null) {
                    iArr = intArray;
                }
                boolean[] booleanArray = bundle.getBooleanArray(Integer.toString(3, 36));
                boolean[] zArr = new boolean[cueGroup.length];
                if (booleanArray != null) {
                    zArr = booleanArray;
                }
                return new TrackInfo.Group(cueGroup, bundle.getBoolean(Integer.toString(4, 36), false), iArr, zArr);
            case 8:
                Schedule.Group[] groups;
                Schedule trackGroupArray = Schedule.NONE;
                // A missing list under key "1" gives zero groups; otherwise the bundles are parsed
                // in order, so groups[i] matches list index i.
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(1, 36));
                if (parcelableArrayList == null) {
                    groups = new Schedule.Group[0];
                } else {
                    groups = new Schedule.Group[parcelableArrayList.size()];
                    for (int i = 0; i < parcelableArrayList.size(); i++) {
                        groups[i] = (Schedule.Group) Schedule.Group.CREATOR.fromBundle((Bundle) parcelableArrayList.get(i));
                    }
                }
                // Key "2" defaults to 0 and key "3" to the large negative value. Key "4" defaults
                // to 0 because getInt without a default returns 0 for a missing key.
                return new Schedule(groups, bundle.getLong(Integer.toString(2, 36), 0), bundle.getLong(Integer.toString(3, 36), -9223372036854775807L), bundle.getInt(Integer.toString(4, 36)));
            default:
                // Ints under keys "0", "1" and "2" default to -1, and the byte array under key "3"
                // defaults to null. The constructor takes the bytes second, between keys "0" and
                // "1".
                return new ColorSpec(bundle.getInt(Integer.toString(0, 36), -1), bundle.getByteArray(Integer.toString(3, 36)), bundle.getInt(Integer.toString(1, 36), -1), bundle.getInt(Integer.toString(2, 36), -1));
        }
    }

    @Override
    public final Processor createInstance() {
        // Returns a new processor on each call, whatever the kind.
        return new DefaultProcessor();
    }

    public final Demuxer[] buildExtractors() {
        return new Demuxer[]{new StreamDemuxer()};
    }

    @Override
    public final void bindView(View view, int i, Object obj) {
        // Kind 15 passes the view, item map and position to HcWallFragment.bindItem, with position
        // moved to last. Other kinds only cast the item, which still throws ClassCastException for
        // a non-HashMap.
        switch (this.kind) {
            case 15:
                HcWallFragment.bindItem(view, (HashMap) obj, i);
                return;
            case 16:
                HashMap hashMap = (HashMap) obj;
                return;
            default:
                HashMap hashMap2 = (HashMap) obj;
                return;
        }
    }

    @Override
    public final Demuxer[] getExtractors(Uri uri, Map map) {
        // Ignores uri and map and returns a fresh one-element array from buildExtractors.
        return buildExtractors();
    }
}
