/*
 * Part of the Compose stand-in: ui's FocusManager under the obfuscated name x0.d. The names of
 * the focus manager form one chain: x0.d <- focus.FocusManager <- focus.FocusOwner (which is
 * also an x0.e_2).
 */
package x0;

public interface d {
}
