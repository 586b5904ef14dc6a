/*
 * An event pairing a required payload with a priority. Equality and hashing use both fields, and
 * the text form always reports the code as null.
 */
package event;

import org.webrtc.f_2;

public final class PayloadEvent {

    public final Object payload;

    public final Priority priority;

    public PayloadEvent(Object payload, Priority priority) {
        // Only the payload is checked for null here; the priority is stored as given.
        if (payload == null) {
            f_2.n("Null payload");
            throw null;
        }
        this.payload = payload;
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof PayloadEvent) {
                PayloadEvent other = (PayloadEvent) obj;
                if (payload.equals(other.payload)
                        && priority.equals(other.priority)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 1000003;
        // Computes ((1000003 * 1000003) ^ payloadHash) * 1000003 ^ priorityHash, with int overflow
        // wrapping, so equal payloads and priorities give equal hashes.
        return priority.hashCode() ^ (((i * i) ^ payload.hashCode()) * i);
    }

    @Override
    public final String toString() {
        return "Event{code=null, payload=" + payload + ", priority=" + priority + "}";
    }
}
