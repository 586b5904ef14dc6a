/*
 * Part of the Compose stand-in: AndroidComposeView (ui), the Android View that hosts a
 * composition. The stand-in draws nothing and lays nothing out, so it is a plain empty ViewGroup
 * on the activity's Context; the View methods the code calls (setImportantForAutofill, ...) are
 * Android's own. It is what LocalView (v0_2.f) can give.
 */
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.ViewGroup;

public class AndroidComposeView extends ViewGroup {
    public AndroidComposeView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
