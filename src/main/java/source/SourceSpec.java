package source;

import android.net.Uri;

/** Which data to read: the address and where to start. */
public class SourceSpec {
    public final Uri uri;
    public final long position;

    public SourceSpec(Uri uri, long position) {
        this.uri = uri;
        this.position = position;
    }
}
