/*
 * Draws a cancel button in a dialog's dismiss slot; the show flag is the only state it touches,
 * and a click writes false to it. Kinds 1 to 3 share one path.
 */
package app.agreement;

import kotlin.jvm.functions.Function2;

/**
 * Dismiss-button content of the contact row's dialogs, taking (composer, changed). Kind 1 serves
 * the remark dialog, 2 the password dialog and 3 the action dialog; each holds that dialog's show
 * flag: a cancel button that closes the dialog.
 */
public final class SettingsContent implements q8.e_2 {
    public final int kind;
    public final i0.t0_2 showDialog;

    public SettingsContent(int kind, i0.t0_2 showDialog) {
        this.kind = kind;
        this.showDialog = showDialog;
    }

    @Override
    public Object B(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 1:
            case 2:
            case 3: {
                i0.p_2 composer = (i0.p_2) composerObj;
                int changed = ((Integer) changedObj).intValue();
                // Drawing is skipped only when the low two bits of changed equal 2 and E() returns
                // true: changed 2 or 6 with E() true calls Q(), while changed 1 or 3 always draws.
                if ((changed & 3) != 2 || !composer.E()) {
                    // Copying the flag into a local lets the click lambda capture the state object
                    // itself.
                    i0.t0_2 showDialog = this.showDialog;
                    kotlin.jvm.functions.Function0 onClick = () -> {
                        showDialog.setValue(Boolean.FALSE);
                        return kotlin.Unit.INSTANCE;
                    };
                    kotlin.jvm.functions.Function3 label = (scope, c, f) -> {
                        androidx.compose.material3.f6.b("取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, (i0.p_2) c, 6, 0, 131070);
                        return kotlin.Unit.INSTANCE;
                    };
                    androidx.compose.material3.y0_2.j(onClick, u0.j_2.b, false, null, null, null, null, label, composer,
                            805306416, 126);
                } else {
                    composer.Q();
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("SettingsContent kind " + this.kind);
        }
    }
}
