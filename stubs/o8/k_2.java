/*
 * Stand-in for kotlin.io.FilesKt (the file read/write part) under the obfuscated name o8.k_2:
 * c is readBytes(), the whole content of the file. It hands on to the real function.
 */
package o8;

import java.io.File;

import kotlin.io.FilesKt;

public final class k_2 {
    private k_2() {
    }

    public static byte[] c(File file) {
        return FilesKt.readBytes(file);
    }
}
