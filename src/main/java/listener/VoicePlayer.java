package listener;

/** Plays the pronunciation at a position of a word's voice list. */
public interface VoicePlayer {
    void playVoice(int index);
}
