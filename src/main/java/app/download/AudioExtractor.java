/*
 * Copies the first audio track of a media file into a new MPEG-4 file without decoding it:
 * MediaExtractor reads compressed samples and MediaMuxer writes them with their original
 * timestamps and flags. Returns false when the source has no audio track and true after the muxer
 * is stopped; IOException and runtime errors from the media classes propagate after both objects
 * are released.
 */
package app.download;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class AudioExtractor {
    @SuppressLint("WrongConstant")
    public static boolean extractAudio(String sourcePath, String destPath) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(sourcePath);
            int audioIndex = -1;
            int trackCount = extractor.getTrackCount();
            //遍历轨道
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                // Only the first audio track is used, and the muxer is created only here, so a
                // source without audio never creates destPath. addTrack must precede start, and
                // start must precede any writeSampleData.
                if (mime.startsWith("audio/")) {
                    extractor.selectTrack(i);
                    muxer = new MediaMuxer(destPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                    audioIndex = muxer.addTrack(format);
                    muxer.start();
                    break;
                }
            }
            if (muxer == null) return false;
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            info.presentationTimeUs = 0;
            // Each sample is read into this reusable 500 KB buffer at offset 0.
            ByteBuffer buffer = ByteBuffer.allocate(500 * 1024);
            int sampleSize;
            // readSampleData returns -1 once no samples remain, ending the loop; a zero-sized
            // sample ends it as well.
            while ((sampleSize = extractor.readSampleData(buffer, 0)) > 0) {
                info.offset = 0;
                info.size = sampleSize;
                info.flags = extractor.getSampleFlags();
                info.presentationTimeUs = extractor.getSampleTime();
                muxer.writeSampleData(audioIndex, buffer, info);
                extractor.advance();
            }

            muxer.stop();
            return true;
        } finally {
            extractor.release();
            if (muxer != null) muxer.release();
        }

    }

}
