/*
 * Delivery states of a message: SENDING, SENT, DELIVERED, READ or FAILED.
 */
package app.call;

public enum TransferStatus {
    SENDING,
    SENT,
    DELIVERED,
    READ,
    FAILED;
    TransferStatus() {}
}
