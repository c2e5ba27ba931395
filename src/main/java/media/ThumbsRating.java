package media;

import androidx.constraintlayout.core.state.SessionBundleCreatorDispatcher;

/** A thumbs rating: up or down, or not rated yet. */
public final class ThumbsRating extends BaseRating {
    public static final SessionBundleCreatorDispatcher CREATOR = new SessionBundleCreatorDispatcher(4);
    public final boolean rated;
    public final boolean thumbsUp;

    public ThumbsRating() {
        this.rated = false;
        this.thumbsUp = false;
    }

    public ThumbsRating(boolean thumbsUp) {
        this.rated = true;
        this.thumbsUp = thumbsUp;
    }
}
