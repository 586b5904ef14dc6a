/*
 * Part of the Compose stand-in: WindowInsets (foundation-layout) under its obfuscated name u.a_2:
 * the parts of the window (status bar, navigation bar, keyboard) that content keeps clear of.
 * The plain tree has no window, so no insets are measured; u.w_2 is the one kind the code makes.
 */
package u;

public interface a_2 {
}
