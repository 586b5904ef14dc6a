package app.chat;

import kotlin.jvm.functions.Function2;

// Shared composable lambda bodies, picked by kind; the instances live in ComposableLambdaKeys.
// No reader of those instances is known, so no kind has a body yet.
public final class ChatLambdaBodies implements q8.e_2 {
    /** Picks the body run by invoke; kinds without a body throw IllegalStateException. */
    public final int kind;

    public ChatLambdaBodies(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object B(Object composerArg, Object changedArg) {
        throw new IllegalStateException("ChatLambdaBodies: no body for kind " + this.kind);
    }
}
