/*
 * Plain stand-in under the invented name app.checker.InstallChecker: a native check of a package
 * file and a fallback check, each giving a nonzero code on a positive result.
 */
package app.checker;

import android.content.Context;

public interface InstallChecker {
    int checkNative(Context context, String apkPath, boolean flag);

    int checkFallback(Context context, String apkPath);
}
