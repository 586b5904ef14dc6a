/*
 * Stand-in for the sequence Kotlin builds for Iterable.asSequence() (a Sequence whose iterator is
 * the iterable's), under the invented name the decompiled code gives it. Like the merged class it
 * comes from, it is made with a kind number; the callers only make kind 1, the asSequence form.
 * It is a kotlin.sequences.Sequence, so library code can walk it.
 */
package collections;

import java.util.Iterator;

import sequences.ItemSequence;

public final class LazySequence implements ItemSequence {
    public final int kind;
    private final Iterable source;

    public LazySequence(int kind, Iterable source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return this.source.iterator();
    }
}
