package listener;

/** Told when a seek the player was asked for has been carried out. */
public interface SeekListener {
    void onSeekProcessed();
}
