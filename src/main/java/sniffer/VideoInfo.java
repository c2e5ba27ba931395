package sniffer;

/** The video address VideoSniffer found. */
public class VideoInfo extends parse.ParseResult {
    public VideoInfo(String url) {
        super(url);
    }
}
