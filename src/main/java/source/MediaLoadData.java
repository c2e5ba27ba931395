package source;

/** What a media load delivered. */
public class MediaLoadData {
}
