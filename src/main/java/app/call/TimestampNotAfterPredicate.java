/*
 * Predicate over SpeakApplyRequest that is true when expiresAt is at or before the given time, so
 * expiresAt 1000 against 1000 gives true.
 */
package app.call;

public final class TimestampNotAfterPredicate implements q8.c_2 {
    public final long timestampMillis;

    public TimestampNotAfterPredicate(long timestampMillis) {
        this.timestampMillis = timestampMillis;
    }

    @Override // q8.c_2
    public final Object I(Object obj) {
        return Boolean.valueOf(((SpeakApplyRequest) obj).expiresAt <= this.timestampMillis);
    }
}
