package media;

/** Title and artist shown for a media item. */
public final class SessionMetadata implements BundleCreator {
    public static final SessionMetadata EMPTY = new SessionMetadata(null, null);
    public static final BundleCreator.Creator CREATOR = b -> new SessionMetadata(b.getCharSequence(Integer.toString(0, 36)), b.getCharSequence(Integer.toString(1, 36)));
    public final CharSequence title;
    public final CharSequence artist;

    public SessionMetadata(CharSequence title, CharSequence artist) {
        this.title = title;
        this.artist = artist;
    }
}
