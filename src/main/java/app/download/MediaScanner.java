/*
 * Asks the system media scanner to index one file: the constructor starts connecting, and once
 * connected the file in filePath is scanned with mimeType. Connecting is asynchronous, so filePath
 * and mimeType must be set right after construction, before onMediaScannerConnected runs; both are
 * cleared after use and the connection is closed when the scan completes.
 */
package app.download;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    public final MediaScannerConnection connection;
    public String filePath;
    public String mimeType;

    public MediaScanner(Context context) {
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }

    @Override
    public final void onMediaScannerConnected() {
        if (this.filePath != null) {
            this.connection.scanFile(this.filePath, this.mimeType);
        }
        this.filePath = null;
        this.mimeType = null;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        this.connection.disconnect();
    }
}
