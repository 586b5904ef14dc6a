package app.ui;

import androidx.compose.material3.f6;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One line of label text for a button or icon button (the settings dialogs and the camera test
 * page use it). It is a button's row content (scope, composer, changed) and an icon button's content
 * (composer, changed); the label is skipped while the composer may skip unchanged content.
 */
public final class SettingsLabel implements Function2, Function3 {
    public final String text;

    public SettingsLabel(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        runtime.UiComposer composer = (runtime.UiComposer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            f6.b(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        runtime.UiComposer composer = (runtime.UiComposer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
            f6.b(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
