package app.download;

/** The http answer callback (HeaderTask) under the name its callers use: onSuccess/onFailure. */
public abstract class DataTask extends HeaderTask {
    public DataTask(int mode) {
        super(mode);
    }
}
