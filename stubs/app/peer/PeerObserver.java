/*
 * Stand-in for a library observer of check results under the invented name app.peer.PeerObserver:
 * onCheckResult reports a result (and whether the profile is installed), handleCheckResult
 * tells whether the observer handled it.
 */
package app.peer;

public interface PeerObserver {
    void onCheckResult(CheckResult result, boolean profileInstalled);

    boolean handleCheckResult(CheckResult result);
}
