/*
 * Finds the 'meta' record in a big-endian table directory, then the 'Emji' or 'emji' entry inside
 * it, and returns a MetadataTable pointing at that entry's little-endian root and vtable. Reading
 * uses a duplicate, so the caller's buffer position and order stay unchanged; the three lookup
 * failures return null.
 */
package app.chat.ui;

import app.metadata.MetadataTable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;

public abstract class Mp4MetadataReader {
    public static MetadataTable readMetadata(MappedByteBuffer buffer) {
        ByteBuffer buf = buffer.duplicate();
        buf.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buf).position(buf.position() + 4);
        // Read as unsigned: a stored 0xFFFF gives 65535, which the 100 limit rejects.
        int mCount = 65535 & buf.getShort();
        if (mCount > 100) {
            org.webrtc.f_2.r("Cannot read metadata.");
            return null;
        }
        ((Buffer) buf).position(buf.position() + 6);
        long atomOffset = -1;
        // Each directory record is 16 bytes: tag, 4 skipped, unsigned 32-bit offset, 4 skipped.
        for (int i = 0; i < mCount; i++) {
            int atomName = buf.getInt();
            ((Buffer) buf).position(buf.position() + 4);
            long atomOffset_ = 4294967295L & ((long) buf.getInt());
            ((Buffer) buf).position(buf.position() + 4);
            // 'meta' table tag
            if (1835365473 == atomName) {
                atomOffset = atomOffset_;
                break;
            }
        }
        if (atomOffset == -1) {
            org.webrtc.f_2.r("Cannot read metadata.");
            return null;
        }
        ((Buffer) buf).position(buf.position() + ((int) (atomOffset - ((long) buf.position()))));
        ((Buffer) buf).position(buf.position() + 12);
        // The count sits 12 bytes into the table; each entry after it is 12 bytes: key, offset
        // from the table start, and an ignored int.
        long itemLen = 4294967295L & ((long) buf.getInt());
        for (int entry = 0; ((long) entry) < itemLen; entry++) {
            int key = buf.getInt();
            long dataOffset = 4294967295L & ((long) buf.getInt());
            buf.getInt();
            // 'Emji' or 'emji' entry
            if (1164798569 == key || 1701669481 == key) {
                ((Buffer) buf).position((int) (atomOffset + dataOffset));

                MetadataTable metaDataBox = new MetadataTable();
                buf.order(ByteOrder.LITTLE_ENDIAN);
                // Absolute gets leave the position at the entry start; root = start plus the int
                // there, vtable = root minus the int at root.
                int entriesOffset = buf.getInt(buf.position());
                int baseOffset = buf.position();
                int entriesStart = baseOffset + entriesOffset;
                metaDataBox.buffer = buf;
                metaDataBox.position = entriesStart;
                int index = entriesStart - buf.getInt(entriesStart);
                metaDataBox.vtableStart = index;
                metaDataBox.vtableSize = ((ByteBuffer) metaDataBox.buffer).getShort(index);
                return metaDataBox;
            }
        }
        org.webrtc.f_2.r("Cannot read metadata.");
        return null;
    }
}
