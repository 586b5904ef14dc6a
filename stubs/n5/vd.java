/*
 * Stand-in for kotlin.io.TextStreamsKt.readText(Reader) under the obfuscated name n5.vd: a reads
 * the rest of the reader into a string. It hands on to the real function.
 */
package n5;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

public final class vd {
    private vd() {
    }

    public static String a(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
