/*
 * Stand-in for kotlin.io.ByteStreamsKt.copyTo with its default buffer size (what
 * `input.copyTo(output)` compiles to), under the name app.chat.ui.StreamCopier. Hands on to the
 * real function: copies every byte of input to output and returns the number of bytes copied;
 * neither stream is closed.
 */
package app.chat.ui;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

public final class StreamCopier {
    private StreamCopier() {
    }

    public static long copy(InputStream input, OutputStream output) {
        return ByteStreamsKt.copyTo(input, output, 8192);
    }
}
