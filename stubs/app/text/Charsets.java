/*
 * Stand-in for kotlin.text.Charsets under the invented name the decompiled code gives it: DEFAULT
 * is UTF_8, the charset Kotlin's String(bytes) uses.
 */
package app.text;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
