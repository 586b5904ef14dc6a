/*
 * Stand-in for Compose ui's VisualTransformation under the invented name app.compat.CompatCheck:
 * filter (here buildWildcardKey) turns the text into the text shown.
 */
package app.compat;

import app.text.Pattern;

public interface CompatCheck {
    ChatMessage2 buildWildcardKey(Pattern text);
}
