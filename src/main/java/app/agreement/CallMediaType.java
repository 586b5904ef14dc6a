/*
 * Exposes one shared composable lambda, CONTENT, wrapping ChatPromptContent(18).
 */
package app.agreement;

import app.chat.ChatPromptContent;

public abstract class CallMediaType {
    public static final q0.b_2 CONTENT = q0.f_2.c(-1328819005, new ChatPromptContent(18), false);
}
