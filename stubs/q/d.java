/*
 * Part of the Compose stand-in: a foundation function under an obfuscated name that reads a value
 * from a coroutine context. The first commit does not show what it reads, so it throws
 * IllegalStateException.
 */
package q;

public final class d {
    private d() {
    }

    public static Object j(kotlin.coroutines.CoroutineContext context) {
        throw new IllegalStateException("not available in the stand-in");
    }
}
