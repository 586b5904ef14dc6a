/*
 * Builds ten composable lambdas once, at class load, and keeps them in public static final fields
 * for shared use. Each comes from ComposableLambdas.create with its own int key and false. Nine
 * wrap DialogActionContent or ChatPromptContent objects chosen by kind number, and the last wraps
 * a DialogActionLambda.
 */
package app.agreement;

import app.runtime.ComposableLambda;
import app.runtime.ComposableLambdas;
import app.chat.DialogActionContent;
import app.chat.ChatPromptContent;

public abstract class ConfirmDialogButtons {
    public static final ComposableLambda dialogContentA = ComposableLambdas.create(-222337847, new DialogActionContent(24), false);
    public static final ComposableLambda dialogContentB = ComposableLambdas.create(-410844366, new DialogActionContent(25), false);
    public static final ComposableLambda dialogContentC = ComposableLambdas.create(-1099425120, new DialogActionContent(26), false);
    public static final ComposableLambda dialogContentD = ComposableLambdas.create(-1205489562, new DialogActionContent(27), false);
    public static final ComposableLambda dialogContentE = ComposableLambdas.create(1370543446, new ChatPromptContent(19), false);
    public static final ComposableLambda dialogContentF = ComposableLambdas.create(1187279846, new ChatPromptContent(20), false);
    public static final ComposableLambda dialogContentG = ComposableLambdas.create(-722700823, new DialogActionContent(28), false);
    public static final ComposableLambda dialogContentH = ComposableLambdas.create(-1645868249, new DialogActionContent(29), false);
    public static final ComposableLambda dialogContentI = ComposableLambdas.create(-514267113, new ChatPromptContent(21), false);
    /**
     * Kind 0 makes DialogActionLambda pass the label 确定 (OK) to f6.b, and kinds 3, 4, 12, 14, 24
     * and 26 run exactly the same code.
     */
    public static final ComposableLambda confirmButton = ComposableLambdas.create(-1001212480, new DialogActionLambda(0), false);
}
