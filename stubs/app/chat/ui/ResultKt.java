/*
 * Stand-in for kotlin.ResultKt's throwOnFailure (the compiler-emitted check at the start of a
 * suspend lambda's invokeSuspend), under the name app.chat.ui.ResultKt. checkFailure is the same
 * call written under another name in some files. Both hand on to the real function.
 */
package app.chat.ui;

public final class ResultKt {
    private ResultKt() {
    }

    /** Throws the exception held by a failed Result; any other value passes through. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The same as throwOnFailure. */
    public static void checkFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
