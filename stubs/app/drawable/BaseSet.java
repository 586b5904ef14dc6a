/*
 * Stand-in for androidx.cardview's RoundRectDrawable (a card's rounded background) under the
 * invented name app.drawable.BaseSet: radius is the corner radius, shadowSize the padding kept
 * for the shadow, useCompatPadding / preventCornerOverlap the card's flags; updateBounds(bounds)
 * recomputes the drawn rectangle from bounds (the drawable's own bounds when null). Not drawn.
 */
package app.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class BaseSet extends Drawable {
    public float radius;
    public float shadowSize;
    public boolean useCompatPadding;
    public boolean preventCornerOverlap;
    public final RectF boundsF = new RectF();
    public final Rect boundsI = new Rect();

    /** The drawn rectangle: bounds, inset by the shadow padding when compat padding is on. */
    public void updateBounds(Rect bounds) {
        if (bounds == null) {
            bounds = getBounds();
        }
        this.boundsF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        this.boundsI.set(bounds);
        if (this.useCompatPadding) {
            float vertical = ShadowDrawable.verticalPadding(this.shadowSize, this.radius, this.preventCornerOverlap);
            float horizontal = ShadowDrawable.horizontalPadding(this.shadowSize, this.radius, this.preventCornerOverlap);
            this.boundsI.inset((int) Math.ceil(horizontal), (int) Math.ceil(vertical));
            this.boundsF.set(this.boundsI);
        }
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
