package media;

import util.Checks;

/** A rating in percent, 0 to 100; -1 when not rated yet. */
public final class PercentRating extends BaseRating {
    /** Key "0" holds the rating type (1), key "1" the percent. */
    public static final BundleCreator.Creator CREATOR = bundle -> {
        Checks.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 1);
        return new PercentRating(bundle.getFloat(Integer.toString(1, 36), -1f));
    };
    public final float percent;

    public PercentRating(float percent) {
        this.percent = percent;
    }
}
