/*
 * Stand-in for kotlin.text.Charsets under the name the decompiled code gives it in z8: UTF_8,
 * also read under its obfuscated field name a, is the real UTF-8 charset.
 */
package z8;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
