/*
 * Part of the Compose stand-in: the lazily built icon field of the material icons library's
 * Icons.Filled.PhoneInTalk (its backing field _PhoneInTalk) under the invented name app.chat.ui.PhoneInTalkIconCache. The
 * caller builds the icon on first use and stores it here.
 */
package app.chat.ui;

import app.vector.VectorIcon;

public final class PhoneInTalkIconCache {
    public static VectorIcon cached;

    private PhoneInTalkIconCache() {
    }
}
