/*
 * Keeps four composable lambdas made at class load: one over ChatPromptContent kind 22 and three
 * over DialogActionLambda kinds 1, 2 and 3.
 */
package app.agreement;

import app.runtime.ComposableLambda;
import app.runtime.ComposableLambdas;
import app.chat.ChatPromptContent;

public abstract class MiscDialogButtons {
    public static final ComposableLambda waitingFriendText = ComposableLambdas.create(-1101436594, new ChatPromptContent(22), false);
    /**
     * Kinds 1, 2 and 3 give 恢复默认背景 (restore default background), 取消 (Cancel) and 确定 (OK).
     */
    public static final ComposableLambda restoreDefaultButton = ComposableLambdas.create(927367037, new DialogActionLambda(1), false);
    public static final ComposableLambda cancelButton = ComposableLambdas.create(-1272234942, new DialogActionLambda(2), false);
    public static final ComposableLambda confirmButtonB = ComposableLambdas.create(2028674155, new DialogActionLambda(3), false);
}
