/*
 * Stand-in for kotlinx.coroutines.CoroutineScope under its obfuscated name a9.w_2. It is a real
 * CoroutineScope, so coroutines launched in it run on the real library.
 */
package a9;

import kotlinx.coroutines.CoroutineScope;

public interface w_2 extends CoroutineScope {
    /** The scope as a w_2 (a real scope from the coroutine library is wrapped). */
    static w_2 of(CoroutineScope scope) {
        return scope instanceof w_2 ? (w_2) scope : scope::getCoroutineContext;
    }

    /** A coroutine block that receives its scope as a w_2, as the compiled blocks cast it. */
    static kotlin.jvm.functions.Function2 scoped(Object block) {
        return (scope, continuation) -> ((kotlin.jvm.functions.Function2) block).invoke(of((CoroutineScope) scope),
                continuation);
    }
}
