package source;

/** Told of the bytes a source transfers. */
public interface TransferObserver {
    void onBytesTransferred(StreamSource source, int bytes);
}
