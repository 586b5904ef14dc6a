/*
 * Stand-in for Compose ui's TransformedText under the invented name app.compat.ChatMessage2: the
 * text to show and the offset mapping between it and the original.
 */
package app.compat;

import app.rules.Rule;
import app.text.Pattern;

public class ChatMessage2 {
    public final Pattern text;
    public final Rule offsetMapping;

    public ChatMessage2(Pattern text, Rule offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
