/*
 * Part of the Compose stand-in: PaddingValues (foundation-layout; obfuscated u.m0_2, which extends this name; it extends
 * the other padding names) under the invented name app.layout.PaddingValues. It is one of the
 * names of one thing; see the aggregate type named below, which every value of it implements.
 */
package app.layout;

public interface PaddingValues extends layout.PaddingValues, layout.ContentPadding, app.layout.ContentPadding, layout.ButtonDefaultsHolder, layout.ExitDialogState {
}
