/*
 * Part of the Compose stand-in: the composer's companion under the name app.state.k_2 (as
 * i0.k_2); a is the empty marker i0.k_2.a (see i0.o0_2).
 */
package app.state;

public final class k_2 {
    public static final i0.o0_2 a = i0.o0_2.EMPTY;

    private k_2() {
    }
}
