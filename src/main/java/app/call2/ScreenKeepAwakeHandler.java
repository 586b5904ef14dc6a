/*
 * Holds two callbacks chosen by kind. Kind 0 adds the keep-screen-on flag to the context's window
 * and wraps that window in the returned object. Any other kind reads its argument as a permission
 * result.
 */
package app.call2;

import android.app.Activity;
import android.content.Context;
import android.view.Window;
import android.widget.Toast;

public final class ScreenKeepAwakeHandler implements q8.c_2 {
    public final int kind;
    public final Context context;

    public ScreenKeepAwakeHandler(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object I(Object arg) {
        kotlin.Unit unit = c8.j_2.a;
        switch (this.kind) {
            case 0:
                Context context = this.context;
                // A non-Activity context leaves window null. The flag is then skipped, but h1_2 is
                // still built with null.
                Activity activity = context instanceof Activity ? (Activity) context : null;
                Window window = activity != null ? activity.getWindow() : null;
                if (window != null) {
                    // FLAG_KEEP_SCREEN_ON
                    window.addFlags(128);
                }
                return new androidx.compose.material3.h1_2(11, window);
            default:
                // On false, shows a short toast (length 0) saying storage permission is needed to
                // pick images.
                if (!((Boolean) arg).booleanValue()) {
                    Toast.makeText(this.context, "需要存储权限才能选择图片", 0).show();
                }
                return unit;
        }
    }
}
