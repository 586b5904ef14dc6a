/*
 * Stand-in for kotlinx.coroutines.Dispatchers under its obfuscated name a9.e0: b is the IO
 * dispatcher.
 */
package a9;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class e0 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private e0() {
    }
}
