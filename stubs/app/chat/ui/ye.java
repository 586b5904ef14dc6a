/*
 * Part of the Compose stand-in: runtime-saveable's rememberSaveable(vararg inputs, saver, init)
 * (RememberSaveableKt) under the obfuscated name app.chat.ui.ye. a hands on to the real
 * rememberSaveable on the stand-in composer's real Composer: the value is made by init on first
 * composition (or restored through saver), kept while inputs stay equal, and saved through saver.
 */
package app.chat.ui;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import kotlin.jvm.functions.Function0;

public final class ye {
    private ye() {
    }

    @SuppressWarnings("unchecked")
    public static Object a(Object[] inputs, Saver saver, q8.a_2 init, runtime.UiComposer composer, int changed) {
        Saver<Object, Object> typedSaver = (Saver<Object, Object>) saver;
        Function0<Object> typedInit = init::f;
        Object value = RememberSaveableKt.rememberSaveable(inputs, typedSaver, typedInit, composer.real, changed);
        composer.sync();
        return value;
    }
}
