/*
 * Packs many callback roles into one class whose final int kind, fixed at construction, picks the
 * behaviour in invoke and fromBundle. Every other method ignores kind. fromBundle reads fields
 * stored under Integer.toString(n, 36) keys, passes nested bundles to other creators, and builds
 * one of several objects: a like rating, request info, any rating type, a timeline span, a track
 * set array or a track choice.
 */
package androidx.constraintlayout.core.state;

import android.animation.ValueAnimator;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.dradadex.xk.base.BaseAdapter;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import session.Session;

import selection.TrackChooser;

import util.BundleLists;
import util.Checks;
import util.EventFlags;
import util.ListenerGroup;

import media.BaseRating;
import media.BundleCreator;
import media.LikeRating;
import media.PercentRating;
import media.PlaybackTimeline;
import media.SessionDescriptor;
import media.StarsRating;
import media.ThumbsRating;

import source.TrackSet;
import source.TrackSetArray;

import extractor.Demuxer;
import extractor.DemuxerFactory;
import extractor.DemuxerRegistry;

import containers.ContainerDemuxer;

import listener.PlaybackListener;

import net.UrlConverter;

public final class RatingBundleCreatorDispatcher implements Interpolator, BundleCreator.Creator, ListenerGroup.Event, Session.Callback, DemuxerRegistry.Loader.ConstructorSupplier, DemuxerFactory, com.google.android.material.internal.PerViewUpdateListener.ViewListener, UrlConverter, BaseAdapter.ItemBinder, ListenerGroup.IterationCallback {
    /** Selects which branch the shared callbacks take. */
    public final int kind;

    public RatingBundleCreatorDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public float getInterpolation(float f) {
        // Ignores kind and looks up the EASE_IN_OUT curve on every call, passing no custom easing
        // string.
        return Transition.getInterpolator(Transition.EASE_IN_OUT, null).getInterpolation(f);
    }

    @Override
    public void invoke(Object obj) {
        // Kind 0 fires onPrimaryEvent, and every other kind, negative ones included, fires
        // onSecondaryEvent. The cast throws ClassCastException for any other listener type.
        switch (this.kind) {
            case 0:
                ((PlaybackListener) obj).onPrimaryEvent();
                return;
            default:
                ((PlaybackListener) obj).onSecondaryEvent();
                return;
        }
    }

    public RatingBundleCreatorDispatcher(PlaybackListener.Origin origin, Exception exception, int i) {
        this.kind = i;
    }

    @Override
    public void release() {
    }

    @Override
    public void updateView(ValueAnimator valueAnimator, View view) {
        // Copies the animator's current value into translationY, so the animator must produce
        // Float values or the cast fails.
        view.setTranslationY(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }

    @Override
    public String convertUrl(String str) {
        // Replaces every occurrence, not just the first: "a/playwm/b" becomes "a/play/b", and a
        // string without "playwm" comes back unchanged.
        return str.replace("playwm", "play");
    }

    @Override
    public void handleEvent(Object obj, EventFlags eventFlags) {
        PlaybackListener playbackListener = (PlaybackListener) obj;
    }

    @Override
    public BundleCreator fromBundle(Bundle bundle) {
        BundleCreator rating;
        // For n below 10, Integer.toString(n, 36) is just the digit, so key 0 is "0". A kind
        // without its own label falls through to the track-choice parse in default.
        switch (this.kind) {
            case 2:
                boolean z = false;
                // The type marker under key "0" must equal 0. A missing marker reads as -1 and is
                // rejected by checkArgument.
                if (bundle.getInt(Integer.toString(0, 36), -1) == 0) {
                    z = true;
                }
                Checks.checkArgument(z);
                boolean z2 = bundle.getBoolean(Integer.toString(1, 36), false);
                boolean z3 = false;
                // Key "1" says whether a value was set. False yields the unset LikeRating, and
                // true reads key "2", so {"0":0,"1":true,"2":true} gives LikeRating(true).
                if (!z2) {
                    return new LikeRating();
                }
                if (bundle.getBoolean(Integer.toString(2, 36), false)) {
                    z3 = true;
                }
                return new LikeRating(z3);
            case 3:
                SessionDescriptor.RequestInfo.Builder creator = new SessionDescriptor.RequestInfo.Builder();
                SessionDescriptor.RequestInfo bundleCreator = SessionDescriptor.RequestInfo.EMPTY;
                // Each field is optional: a missing uri, text or extras key leaves that builder
                // field null.
                creator.uri = (Uri) bundle.getParcelable(Integer.toString(0, 36));
                creator.text = bundle.getString(Integer.toString(1, 36));
                creator.extras = bundle.getBundle(Integer.toString(2, 36));
                return new SessionDescriptor.RequestInfo(creator);
            case 5:
                // Routes on the type under key "0": 0 like, 1 percent, 2 stars, 3 thumbs. A
                // missing key reads as -1 and, like any other value, throws
                // IllegalArgumentException; the whole bundle goes to the chosen creator.
                int i = bundle.getInt(Integer.toString(0, 36), -1);
                if (i == 0) {
                    rating = LikeRating.CREATOR.fromBundle(bundle);
                } else if (i == 1) {
                    rating = PercentRating.CREATOR.fromBundle(bundle);
                } else if (i == 2) {
                    rating = StarsRating.CREATOR.fromBundle(bundle);
                } else if (i == 3) {
                    rating = ThumbsRating.CREATOR.fromBundle(bundle);
                } else {
                    throw new IllegalArgumentException(android.support.v4.media.ViewHelpers.appendNumber("Unknown RatingType: ", i));
                }
                return (BaseRating) rating;
            case 6:
                // The nested descriptor and live-config bundles are optional and become null when
                // absent. The long fields default to the same large negative value, except
                // fieldKey(9) and fieldKey(13), which default to 0.
                Bundle bundle2 = bundle.getBundle(PlaybackTimeline.Span.fieldKey(1));
                SessionDescriptor fromBundle = bundle2 != null ? (SessionDescriptor) SessionDescriptor.CREATOR.fromBundle(bundle2) : null;
                long j = bundle.getLong(PlaybackTimeline.Span.fieldKey(2), -9223372036854775807L);
                long j2 = bundle.getLong(PlaybackTimeline.Span.fieldKey(3), -9223372036854775807L);
                long j3 = bundle.getLong(PlaybackTimeline.Span.fieldKey(4), -9223372036854775807L);
                boolean z4 = bundle.getBoolean(PlaybackTimeline.Span.fieldKey(5), false);
                boolean z5 = bundle.getBoolean(PlaybackTimeline.Span.fieldKey(6), false);
                Bundle bundle3 = bundle.getBundle(PlaybackTimeline.Span.fieldKey(7));
                SessionDescriptor.LiveConfig fromBundle2 = bundle3 != null ? (SessionDescriptor.LiveConfig) SessionDescriptor.LiveConfig.CREATOR.fromBundle(bundle3) : null;
                boolean z6 = bundle.getBoolean(PlaybackTimeline.Span.fieldKey(8), false);
                long j4 = bundle.getLong(PlaybackTimeline.Span.fieldKey(9), 0L);
                long j5 = bundle.getLong(PlaybackTimeline.Span.fieldKey(10), -9223372036854775807L);
                int i2 = bundle.getInt(PlaybackTimeline.Span.fieldKey(11), 0);
                int i3 = bundle.getInt(PlaybackTimeline.Span.fieldKey(12), 0);
                long j6 = bundle.getLong(PlaybackTimeline.Span.fieldKey(13), 0L);
                PlaybackTimeline.Span span = new PlaybackTimeline.Span();
                // The uid is always SINGLE_UID and the third argument always null, whatever the
                // bundle holds.
                span.set(PlaybackTimeline.Span.SINGLE_UID, fromBundle, null, j, j2, j3, z4, z5, fromBundle2, j4, j5, i2, i3, j6);
                // The fieldKey(8) flag is assigned after set, which has no parameter for it.
                span.placeholder = z6;
                return span;
            case 13:
                TrackSetArray cueGroup = TrackSetArray.EMPTY;
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                // A missing list under key "0" yields an empty array; otherwise each nested bundle
                // is parsed by TrackSet.CREATOR in list order.
                return parcelableArrayList == null ? new TrackSetArray() : new TrackSetArray((TrackSet[]) BundleLists.fromBundleList(TrackSet.CREATOR, parcelableArrayList).toArray(new TrackSet[0]));
            default:
                // Both ints default to -1, so a bundle missing key "0" or key "2" fails
                // checkArgument. For example, {"0":1,"1":[0,2],"2":3} gives Choice(1, 3, [0,2]).
                int i4 = bundle.getInt(Integer.toString(0, 36), -1);
                int[] intArray = bundle.getIntArray(Integer.toString(1, 36));
                int i5 = bundle.getInt(Integer.toString(2, 36), -1);
                boolean z7 = true;
                if (i4 < 0 || i5 < 0) {
                    z7 = false;
                }
                Checks.checkArgument(z7);
                // getClass throws NullPointerException when key "1" holds no int array, which
                // makes the array mandatory.
                intArray.getClass();
                return new TrackChooser.Choice(i4, i5, intArray);
        }
    }

    public Demuxer[] buildExtractors() {
        return new Demuxer[]{new ContainerDemuxer()};
    }

    @Override
    public Constructor getMidiExtractorConstructor() throws ClassNotFoundException, NoSuchMethodException {
        int[] iArr = DemuxerRegistry.type;
        // Loads the named class by reflection and returns its no-arg constructor. asSubclass
        // throws ClassCastException if the class does not extend Demuxer, and
        // ClassNotFoundException or NoSuchMethodException pass straight to the caller.
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(Demuxer.class).getConstructor(new Class[0]);
    }

    @Override
    public void bindView(View view, int i, Object obj) {
        HashMap hashMap = (HashMap) obj;
    }

    @Override
    public Demuxer[] getExtractors(Uri uri, Map map) {
        // Ignores the uri and map and returns a new one-element array from buildExtractors on each
        // call, so no two callers share an instance.
        return buildExtractors();
    }
}
