/*
 * Stand-in for kotlinx.coroutines.Dispatchers under the name coroutines.CoroutineDispatchers: IO
 * is the real IO dispatcher.
 */
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineDispatchers {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();

    private CoroutineDispatchers() {
    }
}
