/*
 * Stand-in for kotlinx.coroutines.internal.ContextScope under its obfuscated name f9.d: a scope
 * over one coroutine context. It is a real CoroutineScope.
 */
package f9;

import a9.w_2;

public interface d extends w_2 {
}
