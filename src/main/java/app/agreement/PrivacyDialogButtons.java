/*
 * Keeps four composable lambdas made once at class load, each from ComposableLambdas.create with
 * its own int key and false, over DialogActionLambda kinds 8 to 11 in order.
 */
package app.agreement;

import app.runtime.ComposableLambda;
import app.runtime.ComposableLambdas;

public abstract class PrivacyDialogButtons {
    public static final ComposableLambda retryButton = ComposableLambdas.create(1907224264, new DialogActionLambda(8), false);
    public static final ComposableLambda exitButton = ComposableLambdas.create(330853631, new DialogActionLambda(9), false);
    public static final ComposableLambda disagreeButton = ComposableLambdas.create(808539812, new DialogActionLambda(10), false);
    public static final ComposableLambda agreeContinueButton = ComposableLambdas.create(-688063525, new DialogActionLambda(11), false);
}
