/*
 * Stand-in for androidx.core.content.FileProvider.getUriForFile under the obfuscated name b, with
 * the app's authority filled in: the content Uri "content://<package>.fileprovider/root/<path>"
 * for a file, the path being the file's canonical path (the "root" path a <root-path name="root">
 * entry of the provider's paths would give).
 */
package androidx.core.content;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

public final class FileProvider {
    private FileProvider() {
    }

    public static Uri b(Context context, File file) {
        String path;
        try {
            path = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        return new Uri.Builder()
                .scheme("content")
                .authority(context.getPackageName() + ".fileprovider")
                .encodedPath("/root" + Uri.encode(path, "/"))
                .build();
    }
}
