/*
 * Handler that offsets a child's rectangle and asks an Android View to show it on screen,
 * returning at once without suspending.
 */
package app.bringintoview;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.ui.platform.v0_2;

import j8.c_2;

import m1.o_2;

import app.chat.ui.yc;

import q8.a_2;

public final class BringIntoViewResponder implements BringIntoViewHandler {

    public final BringIntoViewNodeBase node;

    public BringIntoViewResponder(BringIntoViewNodeBase bringIntoViewNodeBase) {
        this.node = bringIntoViewNodeBase;
    }

    @Override
    public final Object bringChildIntoView(o_2 coordinates, a_2 rectProvider, c_2 continuation) {
        View view = (View) o1.f_2.p(this.node, v0_2.f);
        long position = yc.d(coordinates);
        y0.d rect = (y0.d) rectProvider.f();
        if (rect != null) {
            // The value from rectProvider is offset by the position yc.d derives from coordinates;
            // if rectProvider yields null, no request is made.
            rect = rect.f(position);
        }
        if (rect != null) {
            // The four fields are truncated to int as left, top, right and bottom; false makes the
            // request non-immediate.
            view.requestRectangleOnScreen(new Rect((int) rect.a, (int) rect.b, (int) rect.c, (int) rect.d), false);
        }
        return c8.j_2.a;
    }
}
