package media;

import androidx.constraintlayout.core.state.RatingBundleCreatorDispatcher;

/** A heart rating: liked or not, or not rated yet. */
public final class LikeRating extends BaseRating {
    public static final RatingBundleCreatorDispatcher CREATOR = new RatingBundleCreatorDispatcher(2);
    public final boolean rated;
    public final boolean liked;

    public LikeRating() {
        this.rated = false;
        this.liked = false;
    }

    public LikeRating(boolean liked) {
        this.rated = true;
        this.liked = liked;
    }
}
