/*
 * Part of the Compose stand-in: the lazily built icon field of the material icons library's
 * Icons.Filled.Tune (its backing field) under the obfuscated name app.chat.ui.ba. The caller builds
 * the icon on first use and stores it in a.
 */
package app.chat.ui;

public final class ba {
    public static d1.f_2 a;

    private ba() {
    }
}
