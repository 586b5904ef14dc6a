/*
 * Stand-in for kotlin.text.Charsets under the invented name the decompiled code gives it: utf8 is
 * UTF_8.
 */
package app.strings;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset utf8 = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
