/*
 * Lists the three states a message can be in: PENDING, READ and BURNED.
 */
package app.call;

public enum MessageState {
    PENDING,
    READ,
    BURNED
}
