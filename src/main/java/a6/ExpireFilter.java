package a6;

import app.call.Friend;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Locale;

/**
 * Merged comparator class (the compiler's thenBy lambdas): the held comparator decides first, and
 * ties go to the key that kind picks. Kind 4 orders friends by nickname, ignoring case. Only the
 * kinds the callers build are written; any other kind throws.
 */
public final class ExpireFilter implements Comparator {
    public final int kind;
    public final Comparator previous;

    public ExpireFilter(int kind, Comparator previous) {
        this.kind = kind;
        this.previous = previous;
    }

    @Override
    public final int compare(Object a, Object b) {
        int n = this.previous.compare(a, b);
        if (n != 0) {
            return n;
        }
        switch (this.kind) {
            case 4:
                return ComparisonsKt.compareValues(((Friend) a).nickname.toLowerCase(Locale.ROOT),
                        ((Friend) b).nickname.toLowerCase(Locale.ROOT));
            default:
                throw new IllegalStateException("ExpireFilter kind " + this.kind);
        }
    }
}
