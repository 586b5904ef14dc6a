/*
 * Part of the Compose stand-in: the lazily built icon field of the material icons library's
 * Icons.Filled.Videocam (its backing field) under the obfuscated name app.chat.ui.ca_2. The caller builds
 * the icon on first use and stores it in a.
 */
package app.chat.ui;

public final class ca_2 {
    public static d1.f_2 a;

    private ca_2() {
    }
}
