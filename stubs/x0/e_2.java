/*
 * Part of the Compose stand-in: ui's FocusOwner under the obfuscated name x0.e_2, whose
 * clearFocus(force, refreshFocusEvents) is written b. focus.FocusOwner is one.
 */
package x0;

public interface e_2 extends d {
    boolean b(boolean force, boolean refreshFocusEvents);
}
