/*
 * Stand-in for the androidx.lifecycle.ViewModelProvider keys under the obfuscated name k0_2: b is
 * VIEW_MODEL_KEY, the creation-extras key of the view model's key (the real key object).
 */
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class k0_2 {
    public static final CreationExtras.Key b = ViewModelProvider.VIEW_MODEL_KEY;

    private k0_2() {
    }
}
