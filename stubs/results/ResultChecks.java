/*
 * Stand-in for kotlin.Result under the invented name results.ResultChecks: new ResultChecks(value)
 * is the boxed Result a suspend frame returns when the call did not suspend.
 */
package results;

public final class ResultChecks {
    public final Object value;

    public ResultChecks(Object value) {
        this.value = value;
    }
}
