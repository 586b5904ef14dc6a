/*
 * Part of the Compose stand-in: a merged composable lambda class of foundation under the
 * obfuscated name d0.b0_2 (the last constructor argument picks the body). Kind 11 is the content
 * of LazySaveableStateHolderProvider: it gives the holder (x.f0_2) a remembered real
 * SaveableStateHolder, then runs the provider's content with the holder. It is called with the
 * stand-in composer and the changed flags.
 */
package d0;

import androidx.compose.runtime.saveable.SaveableStateHolderKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class b0_2 implements Function2 {
    public final x.f0_2 holder;
    public final Object content;
    public final int changed;
    public final int kind;

    public b0_2(x.f0_2 holder, Object content, int changed, int kind) {
        this.holder = holder;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object flagsArg) {
        if (this.kind != 11) {
            throw new IllegalStateException("d0.b0_2 kind " + this.kind + " is not known");
        }
        runtime.UiComposer composer = (runtime.UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            this.holder.wrappedHolder.setValue(SaveableStateHolderKt.rememberSaveableStateHolder(composer.real, 0));
            composer.sync();
            ((Function3) this.content).invoke(this.holder, composer, Integer.valueOf(((this.changed << 3) & 112) | 8));
        }
        return kotlin.Unit.INSTANCE;
    }
}
