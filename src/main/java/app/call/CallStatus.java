/*
 * Two call states, ACTIVE and PENDING, with no fields or behaviour.
 */
package app.call;

public enum CallStatus {
    ACTIVE,
    PENDING
}
