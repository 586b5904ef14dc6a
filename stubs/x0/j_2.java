/*
 * Part of the Compose stand-in: ui's FocusRequester under the obfuscated name x0.j_2 (requestFocus
 * is also written a). focus.FocusRequester extends it. The plain tree has no focus, so a request
 * moves nothing.
 */
package x0;

public class j_2 {
    /** Asks for the focus on the node this requester is attached to. */
    public void requestFocus() {
    }

    public void a() {
        requestFocus();
    }
}
