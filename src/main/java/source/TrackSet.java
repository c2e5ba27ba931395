package source;

import androidx.constraintlayout.core.state.TrackSetCreatorOrNoOpListener;

import app.callback.TrackFormat;
import media.BundleCreator;

/** A track group that can be rebuilt from a Bundle. */
public class TrackSet extends app.source.TrackGroup implements BundleCreator {
    public static final TrackSetCreatorOrNoOpListener CREATOR = new TrackSetCreatorOrNoOpListener(0);
    public final String id;

    public TrackSet(String id, TrackFormat... formats) {
        super(formats);
        this.id = id;
    }
}
