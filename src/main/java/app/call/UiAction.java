package app.call;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.compose.material3.s0_2;

import kotlin.Unit;

/**
 * Several small callbacks merged into one Function0; kind picks the body and the three values
 * are what it captured. Only the kinds that callers in the build construct have a body:
 * - 2: (pick callback, close action, path state), BackgroundSettingsPanel's reset button: the
 *   picked path is cleared, the callback gets null (no virtual image) and the panel closes.
 * - 6: (View, theme name, colour scheme), SecureMessengerTheme's side effect that colours the
 *   activity's status bar with the scheme's primary colour and picks light or dark status bar
 *   icons for the theme.
 */
public final class UiAction implements q8.a_2, functions.Action {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public UiAction(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return f();
    }

    @Override
    public final Object f() {
        switch (this.kind) {
            case 2: {
                ((app.state.MutableState) this.third).setValue(null);
                ((kotlin.jvm.functions.Function1) this.first).invoke(null);
                ((kotlin.jvm.functions.Function0) this.second).invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                View view = (View) this.first;
                String themeName = (String) this.second;
                s0_2 scheme = (s0_2) this.third;
                Window window = ((Activity) view.getContext()).getWindow();
                // A packed sRGB colour holds its ARGB value in the upper 32 bits.
                window.setStatusBarColor((int) (scheme.getPrimary() >>> 32));
                WindowInsetsController controller = window.getInsetsController();
                if (controller != null) {
                    int lightIcons = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
                    controller.setSystemBarsAppearance("dark".equals(themeName) ? 0 : lightIcons, lightIcons);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("app.call.UiAction kind " + this.kind + " is not known");
        }
    }
}
