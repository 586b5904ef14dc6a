/*
 * Part of the Compose stand-in: ui's vector defaults (VectorKt) under the obfuscated name
 * d1.m0_2: a is DefaultFillType, PathFillType.NonZero (0).
 */
package d1;

public final class m0_2 {
    public static final int a = 0;

    private m0_2() {
    }
}
