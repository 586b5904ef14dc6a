/*
 * Stand-in for androidx.core.view.ContentInfoCompat.Compat under the obfuscated name f3.f_2: the
 * payload's implementation; a is getClip, d getFlags, i getSource, f getWrapped (the platform
 * ContentInfo).
 */
package f3;

import android.content.ClipData;
import android.view.ContentInfo;

public interface f_2 {
    ClipData a();

    int d();

    int i();

    ContentInfo f();
}
