/*
 * Stand-in for androidx.fragment.app's FragmentController under the obfuscated name q_2: i is its
 * host's fragment manager, whose J runs the pending fragment transactions.
 */
package androidx.fragment.app;

public final class q_2 {
    public final Manager i;

    public q_2(Manager manager) {
        this.i = manager;
    }

    public interface Manager {
        void J();
    }
}
