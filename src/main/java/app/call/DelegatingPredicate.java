/*
 * Adapts a Kotlin function to java.util.function.Predicate: test calls the delegate and unboxes
 * the Boolean it returns. The kind only decides which concrete function type the delegate is cast
 * to. A delegate of another type throws ClassCastException, and a null result throws
 * NullPointerException during unboxing.
 */
package app.call;

import collections.ElementPredicate;

import kotlin.jvm.functions.Function1;

import java.util.function.Predicate;

public final class DelegatingPredicate implements Predicate {
    public final Function1 delegate;
    public final int kind;

    public DelegatingPredicate(Function1 function1, int kind) {
        this.kind = kind;
        this.delegate = function1;
    }

    @Override
    public final boolean test(Object obj) {
        // Kinds 2, 4, 6, 7 and 8, and any value outside 0 to 8, cast to MatchPredicate. Kinds 0
        // and 3 expect a CallActionHandler, 1 an ElementPredicate and 5 a MessageMapper.
        switch (this.kind) {
            case 0:
                return ((Boolean) ((CallActionHandler) this.delegate).invoke(obj)).booleanValue();
            case 1:
                return ((Boolean) ((ElementPredicate) this.delegate).invoke(obj)).booleanValue();
            case 2:
                return ((Boolean) ((MatchPredicate) this.delegate).invoke(obj)).booleanValue();
            case 3:
                return ((Boolean) ((CallActionHandler) this.delegate).invoke(obj)).booleanValue();
            case 4:
                return ((Boolean) ((MatchPredicate) this.delegate).invoke(obj)).booleanValue();
            case 5:
                return ((Boolean) ((MessageMapper) this.delegate).invoke(obj)).booleanValue();
            case 6:
                return ((Boolean) ((MatchPredicate) this.delegate).invoke(obj)).booleanValue();
            case 7:
                return ((Boolean) ((MatchPredicate) this.delegate).invoke(obj)).booleanValue();
            case 8:
                return ((Boolean) ((MatchPredicate) this.delegate).invoke(obj)).booleanValue();
            default:
                return ((Boolean) ((MatchPredicate) this.delegate).invoke(obj)).booleanValue();
        }
    }
}
