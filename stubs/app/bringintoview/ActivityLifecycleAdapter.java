/*
 * Stand-in for foundation's BringIntoViewRequesterImpl under the invented name
 * ActivityLifecycleAdapter (package app.bringintoview): the requester that bring-into-view
 * requester nodes register with. a is the vector of registered nodes (c adds a node when it
 * attaches, m removes it when it detaches); a(rect, continuation) is bringIntoView(rect), which
 * asks each registered node's parents to show rect (null: the node's whole bounds). The plain
 * tree places nothing, so no node has layout coordinates and there is nothing to scroll: the
 * request finishes at once with Unit.
 */
package app.bringintoview;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class ActivityLifecycleAdapter {
    public final k0.h_2 a = new k0.h_2(new Object[16]);

    public Object a(y0.d rect, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
