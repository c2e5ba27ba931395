package sniffer;

/** An address found by a sniffer. */
public class UrlEntry {
    private final String url;

    public UrlEntry(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
