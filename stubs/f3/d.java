/*
 * Stand-in for androidx.core.view.ContentInfoCompat.BuilderCompat under the obfuscated name
 * f3.d: the builder of a content payload (a clip from a source, with a link Uri and extras). h
 * sets the link Uri (setLinkUri), j the flags (setFlags); build gives the payload for f3.t0_2.i (performReceiveContent):
 * an android.view.ContentInfo from an API 31 builder (app.compat.f0_2), the legacy builder's own
 * values from f3.e_2.
 */
package f3;

import android.net.Uri;
import android.os.Bundle;

public interface d {
    void h(Uri linkUri);

    void j(int flags);

    void setExtras(Bundle extras);

    Object build();
}
