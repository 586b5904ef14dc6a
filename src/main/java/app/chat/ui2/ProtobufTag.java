/*
 * A value object implementing OperationHelper with a fixed tag; its encoding is always
 * IntEncoding.DEFAULT and annotationType reports OperationHelper.class. It equals itself, or any
 * OperationHelper with the same tagNumber whose encoding equals DEFAULT, so it can match other
 * implementations. hashCode combines the tag and DEFAULT's hash with fixed constants, so equal
 * tags give equal hashes.
 */
package app.chat.ui2;

public final class ProtobufTag implements OperationHelper {
    public final int tag;

    public ProtobufTag(int i) {
        this.tag = i;
    }

    @Override
    public final Class annotationType() {
        return OperationHelper.class;
    }

    @Override
    public final IntEncoding encoding() {
        return IntEncoding.DEFAULT;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OperationHelper) {
                OperationHelper protobuf = (OperationHelper) obj;
                if (this.tag == protobuf.tagNumber()) {
                    return IntEncoding.DEFAULT.equals(protobuf.encoding());
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.tag ^ 14552422) + (IntEncoding.DEFAULT.hashCode() ^ 2041407134);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntEncoding.DEFAULT + ")";
    }

    @Override
    public final int tagNumber() {
        return this.tag;
    }
}
