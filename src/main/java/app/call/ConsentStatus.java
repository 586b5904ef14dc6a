/*
 * Three consent states: still pending, accepted, or rejected.
 */
package app.call;

public enum ConsentStatus {
    PENDING,
    ACCEPTED,
    REJECTED
}
