package download;

import app.download.HeaderTask;

/** The http answer callback under the name that its callers use. */
public abstract class HttpTask extends HeaderTask {
    public HttpTask(int mode) {
        super(mode);
    }
}
