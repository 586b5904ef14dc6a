/*
 * Part of the Compose stand-in: a lambda of foundation's lazy-layout semantics under the
 * obfuscated name x.b0_2: for a lazy list's ScrollAxisRange (s1.g), the scroll position of the
 * list's semantic state (kind 0) or its largest scroll position (kind 1). The stand-in's lazy list
 * has no viewport and keeps no semantics, so nothing reads it; it keeps the state and the kind.
 */
package x;

public final class b0_2 {
    public final z state;
    public final int kind;

    public b0_2(z state, int kind) {
        this.state = state;
        this.kind = kind;
    }
}
