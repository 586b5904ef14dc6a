/*
 * Stand-in for kotlinx.coroutines.CoroutineScope under its obfuscated name a9.w_2. It is a real
 * CoroutineScope, so coroutines launched in it run on the real library.
 */
package a9;

import kotlinx.coroutines.CoroutineScope;

public interface w_2 extends CoroutineScope {
}
