/*
 * Stand-in for kotlin.coroutines.intrinsics under its obfuscated name i8.a_2: COROUTINE_SUSPENDED
 * is the real marker.
 */
package i8;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
