package extractor;

/** An audio stream's sample rate (Hz) and its number of samples. */
public class StreamInfo {
    public int sampleRate;
    public long totalSamples;
}
