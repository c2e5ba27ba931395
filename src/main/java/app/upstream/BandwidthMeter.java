package app.upstream;

/** Estimates the bandwidth of downloads. */
public interface BandwidthMeter {

    /** Told of new bandwidth samples. */
    interface EventListener {
    }
}
