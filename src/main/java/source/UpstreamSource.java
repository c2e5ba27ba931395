package source;

/** The source a wrapping source reads from. */
public interface UpstreamSource extends StreamSource {
}
