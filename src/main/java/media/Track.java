package media;

/** A media session's track. */
public class Track {
}
