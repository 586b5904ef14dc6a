/*
 * Stand-in for a compiler-generated getter of a Kotlin delegated Boolean property
 * ("val x by state": reads the state's value as a Boolean) under the invented name
 * common.ChatContentView.TextField.
 */
package common;

public final class ChatContentView {
    private ChatContentView() {
    }

    public static boolean TextField(i0.z1_2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }
}
