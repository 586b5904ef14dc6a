/*
 * Stand-in for kotlin.Result.Failure under the invented name base.ResultFailure: the value a
 * failed runCatching leaves in place of a result, holding the exception.
 */
package base;

import java.io.Serializable;

public final class ResultFailure implements Serializable {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
