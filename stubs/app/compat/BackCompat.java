/*
 * Stand-in for androidx.activity's API 33 helper (OnBackPressedDispatcher.Api33Impl) under the
 * invented name app.compat.BackCompat: registerOnBackInvokedCallback registers the callback on
 * the window's OnBackInvokedDispatcher at the default priority.
 */
package app.compat;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCompat {
    private BackCompat() {
    }

    public static void registerOnBackInvokedCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }
}
