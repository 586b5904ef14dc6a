/*
 * Stand-in for androidx.core.view.ViewCompat under the obfuscated name f3.t0_2. a is its static
 * map of views (read by the decompiled code only to have the class initialised). i is
 * performReceiveContent: the view takes the payload and gives back what it did not consume (null
 * when it consumed everything). An android.view.ContentInfo goes to the view's own
 * performReceiveContent (API 31 and up); a legacy payload (f3.e_2) is given back unconsumed, as
 * ViewCompat does for a view with no receive-content listener or behavior.
 */
package f3;

import android.view.ContentInfo;
import android.view.View;

import java.util.WeakHashMap;

public final class t0_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private t0_2() {
    }

    public static Object i(View view, Object payload) {
        if (payload instanceof ContentInfo) {
            return view.performReceiveContent((ContentInfo) payload);
        }
        return payload;
    }
}
