/*
 * Stand-in for androidx.core.view.ContentInfoCompat.BuilderCompatImpl (the builder below API 31)
 * under the obfuscated name f3.e_2: g is the clip, h the source; h(...), setExtras and j set the
 * link Uri, the extras and the flags. The payload it builds is itself: the values ContentInfoCompat
 * would hold. The int of the constructor is R8's merged-constructor argument and changes nothing.
 */
package f3;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class e_2 implements d {
    public ClipData g;
    public int h;
    public int flags;
    public Uri linkUri;
    public Bundle extras;

    public e_2(int unused) {
    }

    @Override
    public void h(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void j(int flags) {
        this.flags = flags;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public Object build() {
        return this;
    }
}
