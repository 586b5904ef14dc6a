/*
 * Stands in for kotlin.NoWhenBranchMatchedException under the obfuscated name a7.i_2, as the
 * shrinker merged it: the int argument is the merged class's kind (the decompiled code throws it
 * with 6 when a `when` over an enum's ordinal meets no branch).
 */
package a7;

public class i_2 extends kotlin.NoWhenBranchMatchedException {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }
}
