package c7;

import app.call.Friend;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Merged comparator class (the compiler's compareBy lambdas); kind picks the key. Kind 17 puts
 * starred friends first (compared descending on isStarred). Only the kinds the callers build are
 * written; any other kind throws.
 */
public final class ContactComparator implements Comparator {
    public final int kind;

    public ContactComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 17:
                // Second argument first, so true sorts before false.
                return ComparisonsKt.compareValues(((Friend) b).isStarred, ((Friend) a).isStarred);
            default:
                throw new IllegalStateException("ContactComparator kind " + this.kind);
        }
    }
}
