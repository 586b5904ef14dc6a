/*
 * Four fixed connection states; the enum itself defines no transitions between them.
 */
package app.call;

public enum ConnectionState { IDLE, NEGOTIATING, READY, FAILED }
