/*
 * Part of the Compose stand-in: a lambda of foundation's lazy-layout semantics under the
 * obfuscated name d0.g0_2: the scroll-by action of a lazy list's semantics (scroll the state by a
 * distance along the list's axis, in the given coroutine scope). The stand-in's lazy list has no
 * viewport and keeps no semantics, so nothing calls it; it keeps what it was made with.
 */
package d0;

public final class g0_2 {
    public final boolean vertical;
    public final f9.d scope;
    public final x.z state;

    public g0_2(boolean vertical, f9.d scope, x.z state) {
        this.vertical = vertical;
        this.scope = scope;
        this.state = state;
    }
}
