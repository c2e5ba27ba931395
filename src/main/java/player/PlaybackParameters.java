package player;

/** Playback speed and pitch. */
public class PlaybackParameters {
    public float speed = 1f;
    public float pitch = 1f;
}
