/*
 * Stand-in for androidx.cardview's CardViewDelegate (the card's view and background seen from
 * the padding code) under the invented name app.compat.CardHolder: background is the card's
 * round-rect background drawable, cardView the CardView, setPadding the card's shadow padding.
 */
package app.compat;

public class CardHolder {
    public Object background;
    public Object cardView;

    /** Sets the shadow padding on the card view (CardView's own padding). */
    public void setPadding(int left, int top, int right, int bottom) {
        ((android.view.View) this.cardView).setPadding(left, top, right, bottom);
    }
}
