/*
 * Carries a loaded Bitmap as a LoadState, with equality and hash delegated to the bitmap's own
 * equals and hashCode.
 */
package app.agreement;

import android.graphics.Bitmap;

public final class LoadSuccess extends ActivityLifecycleAdapter.LoadState {
    public final Bitmap bitmap;

    public LoadSuccess(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof LoadSuccess) && this.bitmap.equals(((LoadSuccess) obj).bitmap)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.bitmap.hashCode();
    }

    public final String toString() {
        // The bitmap is appended by string concatenation, so its own toString text appears between
        // the parentheses.
        return "Success(bitmap=" + this.bitmap + ")";
    }
}
