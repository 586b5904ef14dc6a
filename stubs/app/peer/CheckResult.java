/*
 * Plain stand-in for the result of a library check passed to app.peer.PeerObserver, under the
 * invented name app.peer.CheckResult. Callers only pass it on.
 */
package app.peer;

public class CheckResult {
}
