package source;

import androidx.constraintlayout.core.state.ufeb5ufeb1ufeedu639;

import app.callback.TrackFormat;
import media.BundleCreator;

/** A track group that can be rebuilt from a Bundle. */
public class TrackSet extends app.source.TrackGroup implements BundleCreator {
    public static final ufeb5ufeb1ufeedu639 CREATOR = new ufeb5ufeb1ufeedu639(0);
    public final String id;

    public TrackSet(String id, TrackFormat... formats) {
        super(formats);
        this.id = id;
    }
}
