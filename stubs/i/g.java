/*
 * Stand-in for androidx.appcompat's CascadingMenuPopup under the obfuscated name i.g: k is the
 * handler its hover callbacks are posted to (the main looper's), m the open menus (i.f_2), the
 * first one the outermost.
 */
package i;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public final class g {
    public final Handler k = new Handler(Looper.getMainLooper());
    public final List<f_2> m = new ArrayList<>();
}
