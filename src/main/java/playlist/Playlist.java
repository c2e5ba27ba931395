package playlist;

/** A media session's playlist. */
public class Playlist {
}
