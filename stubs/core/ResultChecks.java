/*
 * Stand-in for kotlin.Result under the invented name core.ResultChecks: new ResultChecks(value)
 * is the boxed Result a suspend frame returns when the call did not suspend.
 */
package core;

public final class ResultChecks {
    public final Object value;

    public ResultChecks(Object value) {
        this.value = value;
    }
}
