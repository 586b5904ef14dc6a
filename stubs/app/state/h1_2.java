/*
 * Part of the Compose stand-in: the restart scope under the name app.state.h1_2 (see i0.h1_2).
 */
package app.state;

public abstract class h1_2 extends i0.h1_2 {
    protected h1_2() {
    }
}
