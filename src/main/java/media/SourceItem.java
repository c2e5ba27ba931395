package media;

/** One playlist entry that a media source is made for. */
public class SourceItem {
}
