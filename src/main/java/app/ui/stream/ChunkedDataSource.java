/*
 * Wraps an upstream source whose bytes alternate between chunkSize bytes of stream data and a
 * metadata block that starts with a one-byte length. read passes stream data through while
 * counting down remaining. When the count reaches zero, read consumes the length byte and the
 * block, strips trailing zero padding, commits any non-empty rest as one sample to the loader's
 * metadata output, and then restarts the count. URI, response headers and transfer listeners go to
 * the upstream source, while open and close throw.
 */
package app.ui.stream;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import source.BufferBlock;
import source.SourceSpec;
import source.StreamSource;
import source.TransferObserver;
import source.UpstreamSource;
import util.Checks;

/**
 * Reads upstream data in chunks of {@code chunkSize} bytes; each chunk is followed by a
 * metadata block that is handed to the loader.
 */
public final class ChunkedDataSource implements StreamSource {
    /**
     * One-byte scratch buffer that receives each metadata length byte.
     */
    public final byte[] buffer;
    public final Config config;
    public final int chunkSize;
    public final StreamSource upstream;
    /**
     * Stream bytes still to pass through before the next metadata block. It starts at chunkSize,
     * so the first block is expected only after a full chunk of data.
     */
    public int remaining;

    public ChunkedDataSource(UpstreamSource dataSource, int chunkSize, Config config) {
        Checks.checkArgument(chunkSize > 0);
        this.upstream = dataSource;
        this.chunkSize = chunkSize;
        this.config = config;
        this.buffer = new byte[1];
        this.remaining = chunkSize;
    }

    @Override
    public long open(SourceSpec dataSpec) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int read(byte[] out, int offset, int len) throws IOException {
        boolean readMoreData = true;
        if (remaining == 0) {
            boolean fillSuccessfully = true;
            // If the input ends before a length byte, the stream ends cleanly with -1.
            if (upstream.read(this.buffer, 0, 1) == -1) {
                readMoreData = false;
            } else {
                // The length byte counts the metadata block in units of 16 bytes.
                int byteValue = (buffer[0] & 255) << 4;
                // For example, a length byte of 3 gives a 48-byte block. A length byte of 0 gives
                // an empty block, so no sample is committed and only the count is reset.
                byte[] payload = new byte[byteValue];
                int totalBytesRead = 0;

                // Loops until the whole block has arrived, since one upstream read can return
                // fewer bytes than asked; if the input ends mid-block, this read returns -1.
                while (byteValue > 0) {
                    int readCount = upstream.read(payload, totalBytesRead, byteValue);
                    if (readCount == -1) {
                        fillSuccessfully = false;
                        readMoreData = false;
                        break;
                    }
                    totalBytesRead += readCount;
                    byteValue -= readCount;
                }

                if (fillSuccessfully) {
                    int validLength = totalBytesRead;

                    // Drop the zero padding at the end of the block.
                    while (validLength > 0 && payload[validLength - 1] == 0) {
                        validLength--;
                    }

                    if (validLength > 0) {
                        // The cast requires config to be a StreamPeriod.MetadataLoader whenever a
                        // non-empty block arrives.
                        StreamPeriod.MetadataLoader loader = (StreamPeriod.MetadataLoader) config;
                        long timeUs;
                        // The first metadata sample takes the loader's start time. Later samples
                        // take the largest timestamp already queued, but never a time earlier than
                        // the start time.
                        if (!loader.metadataSeen) {
                            timeUs = loader.startTimeUs;
                        } else {
                            Map<String, String> headers = StreamPeriod.METADATA_HEADERS;
                            timeUs = Math.max(loader.this$0.getLargestTimestampUs(true), loader.startTimeUs);
                        }
                        int totalLength = 0 + validLength;
                        SampleBuffer output = loader.metadataOutput;
                        int pending = totalLength;
                        int copied = 0;
                        // Copy the metadata into the sample queue's allocations.
                        while (pending > 0) {
                            ChunkQueue queue = output.dataQueue;
                            int chunk = queue.prepareForAppend(pending);
                            ChunkQueue.Node node = queue.writeNode;
                            BufferBlock block = node.block;
                            // The write offset inside the current allocation is totalBytesWritten
                            // minus the node's start position, plus the block's own offset. Once
                            // totalBytesWritten reaches the node's end position the write node
                            // advances, so the next pass fills the following allocation.
                            System.arraycopy(payload, copied, block.data,
                                    (int) (queue.totalBytesWritten - node.startPosition) + block.offset, chunk);
                            pending -= chunk;
                            copied += chunk;
                            long written = queue.totalBytesWritten = queue.totalBytesWritten + chunk;
                            if (written == node.endPosition) {
                                queue.writeNode = node.next;
                            }
                        }
                        output.commitSample(timeUs, 1, totalLength, 0, null);
                        loader.metadataSeen = true;
                    }
                }
            }
            if (!readMoreData) {
                return -1;
            } else {
                this.remaining = this.chunkSize;
            }
        }

        // Reads never go past remaining, so a request that spans a chunk boundary is cut short and
        // the next call handles the metadata block.
        int bytesReadFromUpstream = upstream.read(out, offset, Math.min(this.remaining, len));
        if (bytesReadFromUpstream != -1) {
            this.remaining -= bytesReadFromUpstream;
        }
        return bytesReadFromUpstream;
    }

    public interface Config {}

    @Nullable
    @Override
    public Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public void addTransferListener(TransferObserver listener) {
        Objects.requireNonNull(listener);
        upstream.addTransferListener(listener);
    }
}
