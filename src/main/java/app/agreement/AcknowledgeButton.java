package app.agreement;

import app.runtime.ComposableLambda;
import app.runtime.ComposableLambdas;

/**
 * Kinds 6 and 7 produce the same label with the same flags.
 */
public abstract class AcknowledgeButton {
    public static final ComposableLambda knownButton = ComposableLambdas.create(723972040, new DialogActionLambda(6), false);

    static {
        // Created at class load, but the instance is not kept.
        ComposableLambdas.create(-1693635644, new DialogActionLambda(7), false);
    }
}
