package source;

import app.callback.TrackFormat;

/** app.source.TrackGroup under the name the analytics holder uses. */
public class TrackGroup extends app.source.TrackGroup {
    public TrackGroup(TrackFormat... formats) {
        super(formats);
    }
}
