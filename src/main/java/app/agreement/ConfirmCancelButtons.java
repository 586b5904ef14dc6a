/*
 * Creates six composable lambdas once, at class load, each through ComposableLambdas.create with
 * its own int key, a content object and false. Two wrap DialogActionLambda kinds 4 and 5, and the
 * rest wrap ChatPromptContent kinds 23 to 26.
 */
package app.agreement;

import app.runtime.ComposableLambda;
import app.runtime.ComposableLambdas;
import app.chat.ChatPromptContent;

public abstract class ConfirmCancelButtons {
    public static final ComposableLambda myFriendsTitle = ComposableLambdas.create(335088556, new ChatPromptContent(23), false);
    /**
     * Kind 4 gives the label 确定 (OK), and kind 5 below gives 取消 (Cancel).
     */
    public static final ComposableLambda confirmButtonC = ComposableLambdas.create(-2034112987, new DialogActionLambda(4), false);
    public static final ComposableLambda cancelButtonB = ComposableLambdas.create(472984487, new DialogActionLambda(5), false);
    public static final ComposableLambda dialogContentD2 = ComposableLambdas.create(904332471, new ChatPromptContent(24), false);
    public static final ComposableLambda dialogContentE2 = ComposableLambdas.create(1379768840, new ChatPromptContent(25), false);
    public static final ComposableLambda dialogContentF2 = ComposableLambdas.create(1593941055, new ChatPromptContent(26), false);
}
