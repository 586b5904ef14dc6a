/*
 * Syncs a card's background with its CardView flags and the given radius, then sets the holder's
 * padding from that background. The background fields are rewritten, and bounds recomputed and
 * redrawn, only when the radius or either flag differs; padding is zero without compat padding,
 * otherwise it grows with radius and shadow size.
 */
package app.chat.ui;

import androidx.cardview.widget.CardView;
import app.compat.CardHolder;
import app.drawable.BaseSet;
import app.drawable.ShadowDrawable;

public abstract class CardPaddingUpdater {

    public static void updateCardPadding(CardHolder holder, float topPadding) {
        BaseSet background = (BaseSet) holder.background;
        CardView cardView = (CardView) holder.cardView;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // topPadding is stored as the background radius, so a change to any of the three inputs
        // triggers one bounds update and one redraw.
        if (topPadding != background.radius || background.useCompatPadding != useCompatPadding || background.preventCornerOverlap != preventCornerOverlap) {
            background.radius = topPadding;
            background.useCompatPadding = useCompatPadding;
            background.preventCornerOverlap = preventCornerOverlap;
            background.updateBounds(null);
            background.invalidateSelf();
        }
        if (!cardView.getUseCompatPadding()) {
            holder.setPadding(0, 0, 0, 0);
            return;
        }
        BaseSet backgroundDelegate = (BaseSet) holder.background;
        float radius = backgroundDelegate.radius;
        float maxRadius = backgroundDelegate.shadowSize;
        float horizontalPadding;
        if (cardView.getPreventCornerOverlap()) {
            // With overlap prevention, (1 - cornerFactor) times shadowSize is added to the radius;
            // without it, padding equals the radius.
            horizontalPadding = (float) ((1.0D - ShadowDrawable.cornerFactor) * maxRadius + radius);
        } else {
            int defaultInset = ShadowDrawable.defaultInset;
            horizontalPadding = radius;
        }
        int left = (int) Math.ceil(horizontalPadding);
        float verticalPadding1;
        if (cardView.getPreventCornerOverlap()) {
            verticalPadding1 = (float) ((1.0D - ShadowDrawable.cornerFactor) * maxRadius + radius * 1.5f);
        } else {
            verticalPadding1 = radius * 1.5f;
        }
        // Vertical padding uses 1.5 times the radius and both values are rounded up: radius 3
        // without overlap prevention gives left 3 and top ceil(4.5) = 5.
        int top = (int) Math.ceil(verticalPadding1);
        holder.setPadding(left, top, left, top);
    }

}
