/*
 * Part of the Compose stand-in: PaddingValues (foundation-layout; obfuscated u.m0_2, which extends app.layout.PaddingValues,
 * which extends this name) under the invented name layout.ButtonDefaultsHolder. It is one of the
 * names of one thing; see the aggregate type named below, which every value of it implements.
 */
package layout;

public interface ButtonDefaultsHolder {
}
