/*
 * Part of the Compose stand-in: ContentInViewNode (foundation gestures) under its obfuscated name
 * s.e_2, the node of a scrollable container that scrolls a child's rectangle into view when the
 * child asks (the bring-into-view responder). The plain tree has no viewport and never scrolls,
 * so the stand-in makes none; it is the type the bring-into-view nodes keep.
 */
package s;

public abstract class e_2 extends u0.l_2 {

    /** The queued bring-into-view requests. */
    public final j1.h_2 w = new j1.h_2();
    /** Whether the focused child is being kept in view. */
    public boolean A;
    /** The viewport size (packed). */
    public long B;
    /** The running animation's state; e is the target it scrolls to. */
    public final Animation D = new Animation();

    /** The focused child's bounds, or null. The plain tree has none. */
    public y0.d K0() {
        return null;
    }

    /** Whether the rectangle is fully visible in a viewport of the given size. */
    public boolean L0(y0.d bounds, long size) {
        return true;
    }

    /** The rectangle the container should scroll to next, or null. The plain tree never scrolls. */
    public static Object J0(e_2 container) {
        return null;
    }

    public static class Animation {
        public Object e;
    }
}
