/*
 * Six call lifecycle states. CallWhenMappings numbers them by ordinal, so their order matters.
 */
package app.call2;

public enum CallState {
    IDLE,
    CALLING,
    CONNECTING,
    CONNECTED,
    RECEIVING,
    ENDED
}
