/*
 * Node that links itself with an ActivityLifecycleAdapter's a member: C0 passes this node to m and
 * then to c, while D0 passes it only to m.
 */
package app.bringintoview;

public final class BringIntoViewRequesterNode extends BringIntoViewNodeBase {

    public ActivityLifecycleAdapter requester;

    public BringIntoViewRequesterNode(ActivityLifecycleAdapter requester) {
        this.requester = requester;
    }

    @Override
    public final void C0() {
        ActivityLifecycleAdapter activityLifecycleAdapter = this.requester;
        if (activityLifecycleAdapter != null) {
            // Because m runs before c, a repeated C0 passes this node to m first and then to c
            // again; a null requester skips both calls.
            activityLifecycleAdapter.a.m(this);
        }
        if (activityLifecycleAdapter != null) {
            activityLifecycleAdapter.a.c(this);
        }
        this.requester = activityLifecycleAdapter;
    }

    @Override
    public final void D0() {
        ActivityLifecycleAdapter activityLifecycleAdapter = this.requester;
        if (activityLifecycleAdapter != null) {
            activityLifecycleAdapter.a.m(this);
        }
    }
}
