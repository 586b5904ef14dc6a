/*
 * Stand-in for appcompat's ResourceManagerInternal (drawable loading) under the invented name
 * app.voice2.DrawableResolver: loadDrawable loads a drawable resource with the context's theme.
 */
package app.voice2;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class DrawableResolver {
    public Drawable loadDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
