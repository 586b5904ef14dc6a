package app.agreement;

import composable.ComposableLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The composable lambdas of the screen-capture warning, built once at class load:
 * dismissButtonContent is the label of the warning card's dismiss button.
 */
public abstract class PeerSession {
    public static final app.composable.ComposableLambda dismissButtonContent = ComposableLambdas
            .composableLambdaInstance(-1083154330, (Function3) (scope, composer, changed) -> {
                androidx.compose.material3.f6.b("我知道了", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, (runtime.UiComposer) composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }, false);
}
