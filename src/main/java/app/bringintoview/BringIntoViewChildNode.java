/*
 * Node that stores itself in providerNode under the key defaultBringIntoViewParent, which e()
 * returns, and handles bring-into-view requests by running a CallSessionCoroutine.
 * calculateRectInRoot reads the layoutCoordinates recorded by the base class to express a child's
 * rectangle relative to this node.
 */
package app.bringintoview;

import a9.y_2;

import androidx.compose.ui.platform.o2_2;

import app.call.CallSessionCoroutine;

import j8.c_2;

import m1.o_2;

import app.chat.ui.gd;

import app.chat.ui2.c7_2;

import q8.a_2;

public final class BringIntoViewChildNode extends BringIntoViewNodeBase implements BringIntoViewHandler {

    public final s.e_2 boundsProvider;
    public final n1.h_2 providerNode;

    public BringIntoViewChildNode(s.e_2 responder) {
        this.boundsProvider = responder;
        n1.g key = BringIntoViewDefaults.defaultBringIntoViewParent;
        n1.h_2 providedValues = new n1.h_2(key);
        providedValues.b.setValue(this);
        this.providerNode = providedValues;
    }

    // Maps the child's rectangle into this node's coordinates, or null when either side is detached
    public static final y0.d calculateRectInRoot(BringIntoViewChildNode node, o_2 childCoordinates, a_2 rectProvider) {
        o_2 parentCoordinates = node.layoutCoordinates;
        // Both coordinates must report F() true and rectProvider must give a non-null value. That
        // value is then passed through f with an offset that c7_2.a builds from the a and b of
        // parentCoordinates.S(childCoordinates, false).
        if (parentCoordinates != null && parentCoordinates.F()) {
            if (childCoordinates.F()) {
                y0.d rect = (y0.d) rectProvider.f();
                if (rect != null) {
                    y0.d childBounds = parentCoordinates.S(childCoordinates, false);
                    return rect.f(c7_2.a(childBounds.a, childBounds.b));
                }
            }
        }
        return null;
    }

    @Override
    public final gd e() {
        return this.providerNode;
    }

    @Override
    public final Object bringChildIntoView(o_2 coordinates, a_2 rectProvider, c_2 continuation) {
        o2_2 parentRectProvider = new o2_2(this, coordinates, rectProvider);
        CallSessionCoroutine callSessionCoroutine = new CallSessionCoroutine(this, coordinates, rectProvider, parentRectProvider, null);
        Object result = y_2.c(callSessionCoroutine, continuation);
        // Only the suspension marker is returned as is, so the caller suspends; any completed
        // result is replaced by c8.j_2.a.
        return result == i8.a_2.COROUTINE_SUSPENDED ? result : c8.j_2.a;
    }
}
