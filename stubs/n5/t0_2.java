/*
 * Stand-in for kotlin.ResultKt under the obfuscated name n5.t0_2: b throws the exception that a
 * failed result carries (throwOnFailure).
 */
package n5;

import kotlin.ResultKt;

public final class t0_2 {
    private t0_2() {
    }

    public static void b(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
