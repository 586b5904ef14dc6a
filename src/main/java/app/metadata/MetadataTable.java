package app.metadata;

/**
 * The emoji metadata table read from a font file's 'meta' table: the little-endian buffer, the
 * table's start position in it, and its vtable's start and size (a flatbuffer table).
 */
public class MetadataTable {
    public Object buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;
}
