package loader;

import android.net.Uri;

public final class UriLoader {

    /** A pending request for a Uri; flag is set while it waits. */
    public abstract static class UriRequest {
        public boolean flag;

        public abstract void onUri(Uri uri);
    }
}
