package app.ui.stream;

import source.BufferBlock;

/** Sample bytes kept in a chain of fixed-size blocks; bytes are appended at writeNode. */
public class ChunkQueue {
    private final int blockSize;
    public Node writeNode;
    public long totalBytesWritten;

    public ChunkQueue(int blockSize) {
        this.blockSize = blockSize;
        this.writeNode = new Node(0, blockSize);
    }

    /** Makes room at writeNode; returns how many of length bytes fit there. */
    public int prepareForAppend(int length) {
        if (writeNode.block == null) writeNode.block = new BufferBlock(new byte[blockSize], 0);
        if (writeNode.next == null) writeNode.next = new Node(writeNode.endPosition, blockSize);
        return (int) Math.min(length, writeNode.endPosition - totalBytesWritten);
    }

    /** One block, holding the bytes from startPosition up to endPosition. */
    public static final class Node {
        public final long startPosition;
        public final long endPosition;
        public BufferBlock block;
        public Node next;

        public Node(long startPosition, int size) {
            this.startPosition = startPosition;
            this.endPosition = startPosition + size;
        }
    }
}
