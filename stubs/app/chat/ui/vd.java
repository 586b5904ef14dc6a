/*
 * Stands in for kotlin.io.TextStreamsKt.readText(Reader) under the obfuscated name
 * app.chat.ui.vd: a(reader) reads the reader to its end and returns the text.
 */
package app.chat.ui;

import java.io.BufferedReader;

import kotlin.io.TextStreamsKt;

public final class vd {
    private vd() {
    }

    public static String a(BufferedReader reader) {
        return TextStreamsKt.readText(reader);
    }
}
