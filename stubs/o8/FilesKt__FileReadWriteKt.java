/*
 * Stand-in for kotlin.io.FilesKt__FileReadWriteKt, the package-private part of the
 * kotlin.io.FilesKt facade, under the decompiled name: readText() with its default charset UTF-8.
 * It hands on to the public facade.
 */
package o8;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class FilesKt__FileReadWriteKt {
    private FilesKt__FileReadWriteKt() {
    }

    public static String readText(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }
}
