/*
 * Stand-in for kotlin.Result.Failure under its obfuscated name c8.e_2: the value a failed
 * runCatching leaves in place of a result, holding the exception. c8.f_2.a reads it back.
 */
package c8;

import java.io.Serializable;

public final class e_2 implements Serializable {
    public final Throwable exception;

    public e_2(Throwable exception) {
        this.exception = exception;
    }
}
