/*
 * Part of the Compose stand-in: the composer under its obfuscated name i0.p_2 (Compose's
 * ComposerImpl). Its members are runtime.UiComposer's.
 */
package i0;

import androidx.compose.runtime.Composer;

public abstract class p_2 extends runtime.UiComposer {
    protected p_2(Composer real) {
        super(real);
    }
}
