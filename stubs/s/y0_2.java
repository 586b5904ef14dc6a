/*
 * Part of the Compose stand-in: a merged lambda class of foundation under the obfuscated name
 * s.y0_2 (the constructor's first argument picks the body). Kind 5 is the initial value of
 * LazySaveableStateHolderProvider's rememberSaveable: a new x.f0_2 over the parent registry with
 * nothing restored.
 */
package s;

public final class y0_2 implements q8.a_2 {
    public final int kind;
    public final Object registry;

    public y0_2(int kind, Object registry) {
        this.kind = kind;
        this.registry = registry;
    }

    @Override
    public Object f() {
        if (this.kind == 5) {
            return new x.f0_2(this.registry, java.util.Collections.emptyMap());
        }
        throw new IllegalStateException("s.y0_2 kind " + this.kind + " is not known");
    }
}
