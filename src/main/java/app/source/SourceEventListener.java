package app.source;

/** Told of a media source's load events. */
public interface SourceEventListener {
}
