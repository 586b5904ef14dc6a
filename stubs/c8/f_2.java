/*
 * Stand-in for kotlin.Result under its obfuscated name c8.f_2: new f_2(value) is the boxed
 * Result a suspend frame returns, and a is exceptionOrNull on an unboxed result (the exception of
 * a failure, either this package's c8.e_2 or the real kotlin.Result.Failure, otherwise null).
 */
package c8;

import kotlin.Result;

public final class f_2 {
    public final Object value;

    public f_2(Object value) {
        this.value = value;
    }

    public static Throwable a(Object result) {
        if (result instanceof e_2) {
            return ((e_2) result).exception;
        }
        if (result instanceof Result.Failure) {
            return ((Result.Failure) result).exception;
        }
        return null;
    }
}
