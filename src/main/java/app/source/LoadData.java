package app.source;

/** What a media load was fetching. */
public class LoadData {
}
