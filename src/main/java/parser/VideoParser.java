package parser;

import android.app.Activity;

import sniffer.VideoSniffer;

/** sniffer.VideoSniffer under the names VideoParseActivity uses (requestTimeout, onFail, ParseResult). */
public class VideoParser extends VideoSniffer {
    public static VideoParser instance;

    public long requestTimeout;
    public Callback callback;

    public interface Callback {
        void onFail();

        void onSuccess(ParseResult result);
    }

    public VideoParser(Activity activity) {
        super(activity);
    }

    @Override
    public void start() {
        connectTimeout = requestTimeout;
        super.start();
    }

    @Override
    protected void found(String address) {
        if (callback != null) callback.onSuccess(new ParseResult(address));
    }

    @Override
    protected void failed() {
        if (callback != null) callback.onFail();
    }
}
