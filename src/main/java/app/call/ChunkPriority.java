package app.call;

/**
 * Whose conversation a chunked file transfer goes to, kept by ResumableTransferTask as its
 * target type: a one-to-one chat (PRIVATE) or a group (GROUP).
 */
public enum ChunkPriority {
    PRIVATE,
    GROUP
}
