/*
 * Part of the Compose stand-in: the shrinker's merged class of small objects (one class, the kind
 * an int) under the invented name shared.IndexedDelegate, as the decompiled code uses it: the
 * passcode field's hidden-text transformation is IndexedDelegate(21), which is ui-text's
 * PasswordVisualTransformation (a2.w_2, the bullet mask). The kind is kept.
 */
package shared;

public final class IndexedDelegate extends a2.w_2 {
    public final int kind;

    public IndexedDelegate(int kind) {
        this.kind = kind;
    }
}
