/*
 * A composable body that forwards its captured overlay settings to ScreenCaptureOverlay.render
 * along with the supplied composer.
 */
package app.agreement;

import app.chat.ui.ScreenCaptureOverlay;

import app.state.ComposeStates;
import app.state.Composer;

import kotlin.Unit;

import app.functions.Action;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenCaptureOverlayContent implements Function2 {
    public final int $themeMode;
    public final boolean $isScreenCaptureActive;
    public final int $capturingCount;
    public final Function1 $persistentBlockingKeys;
    public final Action $protectInteraction;

    /**
     * The final int argument is not stored.
     */
    public ScreenCaptureOverlayContent(int i, boolean z, int i2, Function1 function1, Action action, int i3) {
        this.$themeMode = i;
        this.$isScreenCaptureActive = z;
        this.$capturingCount = i2;
        this.$persistentBlockingKeys = function1;
        this.$protectInteraction = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Recomposition flags come from the constant 1 rather than from the Integer argument,
        // which is only unboxed.
        int changedInstance = ComposeStates.changedFlags(1);
        int i = this.$themeMode;
        ScreenCaptureOverlay.render(i, this.$isScreenCaptureActive, this.$capturingCount, this.$persistentBlockingKeys, this.$protectInteraction, composer, changedInstance);
        return Unit.INSTANCE;
    }
}
