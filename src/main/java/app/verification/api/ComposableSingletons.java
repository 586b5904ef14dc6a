package app.verification.api;

import composable.ComposableLambda;
import composable.ComposableLambdas;

import app.settings.DialogContent;

/**
 * Built once at class load: the phone field uses firstLambda and the code field uses secondLambda.
 */
public abstract class ComposableSingletons {
    public static final ComposableLambda firstLambda = ComposableLambdas.composableLambdaInstance(379693408, new DialogContent(11), false);
    public static final ComposableLambda secondLambda = ComposableLambdas.composableLambdaInstance(-48212412, new DialogContent(12), false);
}
