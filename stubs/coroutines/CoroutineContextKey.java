/*
 * Stand-in for kotlinx.coroutines.Job.Key under the name coroutines.CoroutineContextKey: key is
 * the real key of the Job element of a coroutine context.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class CoroutineContextKey {
    public static final CoroutineContext.Key<Job> key = Job.Key;

    private CoroutineContextKey() {
    }
}
