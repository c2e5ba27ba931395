package media;

/** A rating given to a media item. */
public abstract class BaseRating implements BundleCreator {
}
