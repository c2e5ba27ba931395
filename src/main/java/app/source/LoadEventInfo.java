package app.source;

/** How a media load went. */
public class LoadEventInfo {
}
