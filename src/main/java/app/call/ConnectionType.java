/*
 * Lists two connection kinds, P2P and RELAY, carrying no extra data.
 */
package app.call;

public enum ConnectionType {
    P2P,
    RELAY
}
