/*
 * Stand-in for kotlin.collections.ArraysKt under the obfuscated name d8.l_2: g is
 * copyOfRange(fromIndex, toIndex). It hands on to the real function.
 */
package d8;

import kotlin.collections.ArraysKt;

public final class l_2 {
    private l_2() {
    }

    /** copyOfRange(fromIndex, toIndex): a new array of the elements from fromIndex up to toIndex. */
    public static byte[] g(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }
}
