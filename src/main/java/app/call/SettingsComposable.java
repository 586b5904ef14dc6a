/*
 * Composable content for the verify-code screen, built like the server settings content. Kind 0
 * applies the app theme around a kind-1 copy of itself. Kind 1 remembers a preference-writing
 * action, variant 1, and renders the verify-code screen with that action, the server URL and the
 * app settings.
 */
package app.call;

import android.content.SharedPreferences;

import app.chat.ui.AppSettings;
import app.state.Composer;
import app.state.ComposerCompanion;
import app.theme.SecureMessengerTheme;
import app.verification.api.VerifyCodeScreen;

import com.secure.messenger.MainActivity;

import composable.ComposableLambdaKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class SettingsComposable implements Function2 {
    public final AppSettings settings;
    public final SharedPreferences preferences;
    public final MainActivity activity;
    public final int kind;

    public SettingsComposable(SharedPreferences sharedPreferences, MainActivity mainActivity, AppSettings appSettings, int kind) {
        this.kind = kind;
        this.preferences = sharedPreferences;
        this.activity = mainActivity;
        this.settings = appSettings;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) i).intValue();
                String[] strArr = MainActivity.PERMISSIONS;
                Composer composer2 = (Composer) composer;
                // Skips only when the low two bits of the flags equal 2 and the composer allows
                // skipping; otherwise the themed content is emitted.
                if ((intValue & 3) != 2 || !composer2.getSkipping()) {
                    SecureMessengerTheme.applyTheme(null, 0.0f, ComposableLambdaKt.composableLambda(composer2, 119815624, new SettingsComposable(this.preferences, this.activity, this.settings, 1)), composer2, 384, 3);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                int iIntValue = ((Integer) i).intValue();
                String[] strArr2 = MainActivity.PERMISSIONS;
                Composer composer3 = (Composer) composer;
                if ((iIntValue & 3) != 2 || !composer3.getSkipping()) {
                    composer3.startReplaceGroup(-1633490746);
                    // Both changed calls run because of the non-short-circuit |, so the cached
                    // action is replaced exactly when the preferences or activity differ from the
                    // last pass, or when nothing is cached.
                    boolean zH = composer3.changed(this.preferences) | composer3.changed(this.activity);
                    Object objG = composer3.rememberedValue();
                    if (zH || objG == ComposerCompanion.Empty) {
                        objG = new PrefsWriteAction(this.preferences, this.activity, 1);
                        composer3.updateRememberedValue(objG);
                    }
                    Function1 function1 = (Function1) objG;
                    // The remember group is closed before serverUrl is read, so a missing URL
                    // throws after the group is balanced rather than inside it.
                    composer3.end(false);
                    MainActivity mainActivity = this.activity;
                    String str = mainActivity.serverUrl;
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("serverUrl");
                        throw null;
                    }
                    // The remembered action is passed as a Function1, so the screen gets the same
                    // instance across passes until an input changes.
                    VerifyCodeScreen.renderVerifyCode(function1, str, this.settings, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
