package media;

/** Makes the media sources of a playlist. */
public interface SourceProvider {
}
