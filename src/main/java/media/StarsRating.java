package media;

import util.Checks;

/** A rating in stars out of maxStars; stars is -1 when not rated yet. */
public final class StarsRating extends BaseRating {
    /** Key "0" holds the rating type (2), key "1" the most stars (5 if absent), key "2" the stars. */
    public static final BundleCreator.Creator CREATOR = bundle -> {
        Checks.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 2);
        return new StarsRating(bundle.getInt(Integer.toString(1, 36), 5), bundle.getFloat(Integer.toString(2, 36), -1f));
    };
    public final int maxStars;
    public final float stars;

    public StarsRating(int maxStars, float stars) {
        this.maxStars = maxStars;
        this.stars = stars;
    }
}
