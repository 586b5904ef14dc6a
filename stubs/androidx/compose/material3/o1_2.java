/*
 * Part of the Compose stand-in: a compiler-merged Function0 under the obfuscated name
 * androidx.compose.material3.o1_2. Kind 4 is the node factory a layout hands to createNode: it
 * calls the layout node constructor (o1.n_2) and gives the new node. Other kinds are not known.
 */
package androidx.compose.material3;

import kotlin.jvm.functions.Function0;

public final class o1_2 implements Function0 {
    private final Function0 constructor;
    private final int kind;

    public o1_2(Function0 constructor, int kind) {
        this.constructor = constructor;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 4) {
            return constructor.invoke();
        }
        throw new IllegalStateException("o1_2 kind " + kind);
    }
}
