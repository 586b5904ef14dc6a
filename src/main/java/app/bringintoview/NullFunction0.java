/*
 * Zero-argument function whose f always returns null; its shared INSTANCE builds
 * defaultBringIntoViewParent.
 */
package app.bringintoview;

import q8.a_2;

public final class NullFunction0 extends r8.i_2 implements a_2 {

    public static final NullFunction0 INSTANCE = new NullFunction0(0);

    public NullFunction0(int arity) {
        super(arity);
    }

    @Override
    public final Object f() {
        return null;
    }
}
