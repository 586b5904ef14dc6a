/*
 * Stand-in for the "no value yet" marker of a stream subscription (kotlinx.coroutines'
 * internal NULL/NO_VALUE symbol) under the invented name app.flow.Empty: a single object compared
 * by identity.
 */
package app.flow;

public final class Empty {
    public static final Empty INSTANCE = new Empty();

    private Empty() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
