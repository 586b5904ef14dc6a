/*
 * Part of the Compose stand-in: a lambda of foundation's lazy-layout semantics under the
 * obfuscated name d0.i0_2 (the constructor's second argument picks the body): with kind 1, the
 * index-for-key function of a lazy list's semantics, over the list's item provider. The plain tree
 * keeps no semantics, so nothing calls it; it keeps what it was made with.
 */
package d0;

public final class i0_2 {
    public final Object itemProvider;
    public final int kind;

    public i0_2(Object itemProvider, int kind) {
        this.itemProvider = itemProvider;
        this.kind = kind;
    }
}
