package app.contact;

import app.call.SpeakApplyRequest;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Merged comparator class (the compiler's compareBy lambdas); kind picks the key. Kind 14 orders
 * speak requests by the time they were made, oldest first (ChatMessageListener.notifyAccountUpdated).
 * Only the kinds the callers build are written; any other kind throws.
 */
public final class ContactComparator implements Comparator {
    public final int kind;

    public ContactComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 14:
                return ComparisonsKt.compareValues(((SpeakApplyRequest) a).createdAt, ((SpeakApplyRequest) b).createdAt);
            default:
                throw new IllegalStateException("ContactComparator kind " + this.kind);
        }
    }
}
