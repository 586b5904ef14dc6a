/*
 * Supplies a new buffered stream, with an 8192-byte buffer, over the captured byte array each time
 * f() is called. Both branches build the same stream, so mode does not change the result.
 */
package app.call;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;

import q8.a_2;

public final class StreamSupplier implements a_2 {
    public final int mode;

    public final byte[] bytes;

    public StreamSupplier(int i, byte[] bArr) {
        this.mode = i;
        this.bytes = bArr;
    }

    @Override
    public final Object f() {
        switch (this.mode) {
            case 0:
                // A new stream per call lets each caller read from the start of the array
                // independently.
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
                return new BufferedInputStream(byteArrayInputStream, 8192);
            default:
                ByteArrayInputStream byteArrayInputStream2 = new ByteArrayInputStream(bytes);
                return new BufferedInputStream(byteArrayInputStream2, 8192);
        }
    }
}
