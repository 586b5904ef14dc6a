/*
 * Stand-in for androidx.core.view.ContentInfoCompat.BuilderCompat31Impl under the obfuscated name
 * app.compat.f0_2: the API 31 builder of a content payload, over the platform
 * android.view.ContentInfo.Builder(clip, source). h sets the link Uri, setExtras the extras, and
 * build gives the platform ContentInfo.
 */
package app.compat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class f0_2 implements f3.d {
    private final ContentInfo.Builder builder;

    public f0_2(ClipData clip, int source) {
        this.builder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public void h(Uri linkUri) {
        this.builder.setLinkUri(linkUri);
    }

    @Override
    public void j(int flags) {
        this.builder.setFlags(flags);
    }

    @Override
    public void setExtras(Bundle extras) {
        this.builder.setExtras(extras);
    }

    @Override
    public Object build() {
        return this.builder.build();
    }
}
