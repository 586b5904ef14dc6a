/*
 * Part of the Compose stand-in: the results of DisposableEffect blocks that R8 merged into one
 * class under the obfuscated name h1_2 (a DisposableEffectResult; the int says which onDispose
 * it is): 11 clears FLAG_KEEP_SCREEN_ON on the window that kept the screen on (nothing when
 * there is no window), 12 runs the callback it was given, 13 shuts the executor down.
 */
package androidx.compose.material3;

import android.view.Window;

import androidx.compose.runtime.DisposableEffectResult;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function0;

public final class h1_2 implements DisposableEffectResult {
    private final int kind;
    private final Object target;

    public h1_2(int kind, Window window) {
        this.kind = kind;
        this.target = window;
    }

    public h1_2(int kind, Function0 onDispose) {
        this.kind = kind;
        this.target = onDispose;
    }

    public h1_2(int kind, ExecutorService executor) {
        this.kind = kind;
        this.target = executor;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 11:
                if (this.target != null) {
                    ((Window) this.target).clearFlags(128);
                }
                break;
            case 12:
                ((Function0) this.target).invoke();
                break;
            default:
                ((ExecutorService) this.target).shutdown();
                break;
        }
    }
}
