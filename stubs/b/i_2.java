/*
 * Stand-in for androidx.activity.result.ActivityResultLauncher under its obfuscated name b.i_2:
 * a (launch) starts the contract's activity, or permission request, for its input; the result
 * goes to the callback it was registered with. The decompiled code's other names for it
 * (b.ImageCallback, the *.ImageCallback and *.ResultLauncher names) extend it and write the
 * call launch(input); androidx.activity.result.ActivityResultRegistry makes the launchers, each
 * an instance of every name.
 */
package b;

public interface i_2 {
    /** launch(input). */
    void a(Object input);

    default void launch(Object input) {
        a(input);
    }

    /** Takes the launcher out of its registry; later launches throw. */
    void unregister();
}
