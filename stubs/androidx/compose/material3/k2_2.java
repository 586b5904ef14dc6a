/*
 * Part of the Compose stand-in: the scroll-to-index semantics action of a lazy layout (kind 16
 * of the lambdas R8 merged under the obfuscated name k2_2), made from the item provider, the
 * coroutine scope and the layout state. The plain tree has no semantics and no scrolling, so
 * nothing calls it; calling it says so.
 */
package androidx.compose.material3;

import kotlin.jvm.functions.Function1;

public final class k2_2 implements Function1 {
    public final Object itemProvider;
    public final f9.d scope;
    public final Object state;
    private final int kind;

    public k2_2(Object itemProvider, f9.d scope, Object state, int kind) {
        this.itemProvider = itemProvider;
        this.scope = scope;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        throw new UnsupportedOperationException("scrollToIndex(" + index + "): the stand-in does not scroll");
    }
}
