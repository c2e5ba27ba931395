package extractor;

import android.net.Uri;

import java.util.List;
import java.util.Map;

/** Makes the demuxers to try on a stream. */
public interface DemuxerFactory {
    Demuxer[] getExtractors(Uri uri, Map<String, List<String>> responseHeaders);
}
