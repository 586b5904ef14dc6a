/*
 * Composable content for the server settings screen, built in two layers by kind. Kind 0 wraps a
 * kind-1 copy of itself in the app theme. Kind 1 renders the server login screen from the
 * activity's server URL, the string currently in stateHolder, the preferences and a remembered
 * preference-writing action. Both layers skip their body when the composer allows it and the flags
 * say so.
 */
package app.call;

import android.content.SharedPreferences;

import app.state.Composer;
import app.state.ComposerCompanion;
import app.theme.SecureMessengerTheme;

import com.secure.messenger.MainActivity;

import composable.ComposableLambdaKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.Unit;

public final class ServerSettingsContent implements q8.e_2 {
    public final MainActivity activity;
    public final SharedPreferences preferences;
    public final ObjectRef stateHolder;
    public final int kind;

    public ServerSettingsContent(MainActivity mainActivity, ObjectRef objectRef, SharedPreferences sharedPreferences, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
        this.stateHolder = objectRef;
        this.preferences = sharedPreferences;
    }

    @Override
    public final Object B(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                String[] strArr = MainActivity.PERMISSIONS;
                // Skipping needs the low two bits of the flags to be exactly 2 and the composer to
                // allow it. Flags 6 gives 6 & 3 = 2 and may skip; flags 1 gives 1 and always
                // renders.
                if ((iIntValue & 3) != 2 || !composer.getSkipping()) {
                    // The inner instance carries the same activity, stateHolder and preferences,
                    // so both layers see identical inputs; the numeric key identifies this lambda
                    // to the composer across recompositions.
                    SecureMessengerTheme.applyTheme(null, 0.0f, ComposableLambdaKt.composableLambda(composer, 2144793389, new ServerSettingsContent(this.activity, this.stateHolder, this.preferences, 1)), composer, 384, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    MainActivity mainActivity = this.activity;
                    String str = mainActivity.serverUrl;
                    // serverUrl is checked before the remember group opens, so a missing URL
                    // throws without leaving a group started.
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("serverUrl");
                        throw null;
                    }
                    // stateHolder.element is read on every composition, so a new value placed in
                    // the ref is picked up the next time this runs.
                    String str2 = (String) this.stateHolder.element;
                    composer2.startReplaceGroup(-1633490746);
                    // Using | rather than || makes both changed calls run every time. The write
                    // action is rebuilt only when the preferences or the activity differ from the
                    // last pass, or when nothing was remembered yet; otherwise the login screen
                    // receives the same instance.
                    boolean zH = composer2.changed(this.preferences) | composer2.changed(mainActivity);
                    Object objG = composer2.rememberedValue();
                    if (zH || objG == ComposerCompanion.Empty) {
                        objG = new PrefsWriteAction(this.preferences, mainActivity, 0);
                        composer2.updateRememberedValue(objG);
                    }
                    // end(false) closes the group opened by startReplaceGroup, so the two calls
                    // must stay paired on this path.
                    composer2.end(false);
                    ConnectionScreensKt.showServerLoginScreen(str, str2, this.preferences, (q8.c_2) objG, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
