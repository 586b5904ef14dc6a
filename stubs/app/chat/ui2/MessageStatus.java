/*
 * Stand-in for kotlin.text.CharsKt.isWhitespace under the invented name
 * app.chat.ui2.MessageStatus.isSeparator; it hands on to the real function.
 */
package app.chat.ui2;

import kotlin.text.CharsKt;

public final class MessageStatus {
    private MessageStatus() {
    }

    public static boolean isSeparator(char c) {
        return CharsKt.isWhitespace(c);
    }
}
