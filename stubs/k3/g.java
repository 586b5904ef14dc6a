/*
 * Stand-in for androidx.core.view.inputmethod.InputContentInfoCompat.InputContentInfoCompatImpl
 * under the obfuscated name k3.g: the content an input method commits. d getDescription (its
 * ClipDescription), f getInputContentInfo (the platform InputContentInfo, or null), h
 * getContentUri, j requestPermission, k getLinkUri.
 */
package k3;

import android.content.ClipDescription;
import android.net.Uri;

public interface g {
    ClipDescription d();

    Object f();

    Uri h();

    void j();

    Uri k();
}
