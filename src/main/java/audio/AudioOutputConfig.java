package audio;

/** How audio output was set up. */
public class AudioOutputConfig {
}
