package source;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/** A source of bytes that is opened, read and closed. */
public interface StreamSource {
    long open(SourceSpec spec) throws IOException;

    void close() throws IOException;

    /** Reads up to len bytes into out at offset; -1 at the end. */
    int read(byte[] out, int offset, int len) throws IOException;

    Uri getUri();

    Map<String, List<String>> getResponseHeaders();

    void addTransferListener(TransferObserver listener);
}
