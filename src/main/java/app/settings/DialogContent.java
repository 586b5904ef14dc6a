/*
 * Emits one fixed piece of dialog content per call, chosen by the kind set at construction: kind 6
 * hands an icon and a string to b2_2.b, while every other kind hands a fixed string and further
 * arguments to f6.b. Each branch casts the first argument to Composer and the second to its
 * Integer flags, may skip instead of emitting, and always returns Unit.INSTANCE.
 */
package app.settings;

import androidx.compose.foundation.layout.d;
import androidx.compose.material3.b2_2;
import androidx.compose.material3.f6;
import androidx.compose.material3.s0_2;
import androidx.compose.material3.u0_2;

import app.chat.ui.IconFactory;
import app.chat.ui.TextSize;

import app.state.Composer;

import app.verification.api.VerifyCodeScreen;

import kotlin.Unit;

import app.icons.StateHolder;

import kotlin.jvm.functions.Function2;

import modifier.ModifierCompanion;

import graphics.AlphaColor;
import graphics.ColorBuilder;

/**
 * Composable text and icon content for the settings dialogs, chosen by kind.
 */
public final class DialogContent
        implements q8.e_2 {
    /**
     * Fixed for the lifetime of the object; values 0 to 11 each have their own branch, and any
     * other value takes the default branch.
     */
    public final int kind;

    public DialogContent(int kind) {
        this.kind = kind;
    }

    /**
     * Both arguments are cast without checks: a non-Composer first argument throws
     * ClassCastException, and a null second argument throws NullPointerException on unboxing.
     */
    @Override
    public final Object B(Object object, Object object2) {
        switch (this.kind) {
            case 6: {
                final Composer composer = (Composer) object;
                final int n = (Integer) object2;
                // composer.skip() replaces the content call only when the low two bits of the
                // flags equal 2 and the composer reports it can skip: flags 6 give 6 & 3 = 2 and
                // may skip, while flags 3 give 3 and always emit.
                if ((n & 0x3) == 2 && composer.canSkip()) {
                    composer.skip();
                } else {
                    // A fresh icon from IconFactory, AlphaColor.tint, a modifier made by d.l from
                    // ModifierCompanion.INSTANCE and 16, and the values 3504 and 0 are handed to
                    // b2_2.b with the composer.
                    StateHolder icon = IconFactory.create();
                    long tint = AlphaColor.tint;
                    b2_2.b(icon, "\u79fb\u9664", d.l(ModifierCompanion.INSTANCE, 16), tint, composer, 3504, 0);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                final Composer composer = (Composer) object;
                final int n = (Integer) object2;
                if ((n & 0x3) == 2 && composer.canSkip()) {
                    composer.skip();
                } else {
                    // Kind 11 and the default branch share one call shape:
                    // VerifyCodeScreen.colorMuted in the third position with 390 and 131066,
                    // unlike the kinds that pass 0L there.
                    f6.b("\u624b\u673a\u53f7", null, VerifyCodeScreen.colorMuted, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            // Reached for any kind outside 0 to 11, such as 12 or -1, even though it sits between
            // the numbered cases.
            default: {
                final Composer composer = (Composer) object;
                final int n = (Integer) object2;
                if ((n & 0x3) == 2 && composer.canSkip()) {
                    composer.skip();
                } else {
                    f6.b("\u9a8c\u8bc1\u7801", null, VerifyCodeScreen.colorMuted, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final Composer composer = (Composer) object;
                final int n = (Integer) object2;
                if ((n & 0x3) == 2 && composer.canSkip()) {
                    composer.skip();
                } else {
                    // Kinds 0, 1, 3, 4, 5, 7, 9 and 10 differ only in the string; each passes 0L
                    // in the third position with 6 and 131070.
                    f6.b("\u5bc6\u7801", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final Composer composer = (Composer) object;
                final int n = (Integer) object2;
                if ((n & 0x3) == 2 && composer.canSkip()) {
                    composer.skip();
                } else {
                    f6.b("\u670d\u52a1\u5668\u5730\u5740\uFF08IP:\u7AEF\u53E3\uFF09", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer = (Composer) object;
                final int n = (Integer) object2;
                if ((n & 0x3) == 2 && composer.canSkip()) {
                    composer.skip();
                } else {
                    f6.b("\u8BBE\u7F6E\u4F60\u7684\u6635\u79F0", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer) object;
                final int n = (Integer) object2;
                if ((n & 0x3) == 2 && composer.canSkip()) {
                    composer.skip();
                } else {
                    f6.b("\u786E\u8BA4\u5BC6\u7801", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final Composer composer = (Composer) object;
                final int n = (Integer) object2;
                if ((n & 0x3) == 2 && composer.canSkip()) {
                    composer.skip();
                } else {
                    f6.b("\u8BF7\u8F93\u5165\u786E\u8BA4", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final Composer composer = (Composer) object;
                final int n = (Integer) object2;
                if ((n & 0x3) == 2 && composer.canSkip()) {
                    composer.skip();
                } else {
                    f6.b("\u4F8B\u5982\uFF1A192.168.31.72:8080", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                final Composer composer = (Composer) object;
                final int n = (Integer) object2;
                if ((n & 0x3) == 2 && composer.canSkip()) {
                    composer.skip();
                } else {
                    f6.b("\u786E\u8BA4\u5C06\u547C\u53EB\u4E0A\u7EBF\u77ED\u8BED\u6062\u590D\u4E3A\u7CFB\u7EDF\u9ED8\u8BA4\u503C\u5417\uFF1F", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                final Composer composer = (Composer) object;
                final int n = (Integer) object2;
                if ((n & 0x3) == 2 && composer.canSkip()) {
                    composer.skip();
                } else {
                    f6.b("\u6062\u590D\u9ED8\u8BA4\u77ED\u8BED", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                final Composer composer = (Composer) object;
                final int n = (Integer) object2;
                if ((n & 0x3) == 2 && composer.canSkip()) {
                    composer.skip();
                } else {
                    // Kind 8 reads a value with composer.readLocal(u0_2.a), casts it to s0_2 and
                    // passes its d() result in the third position, along with TextSize.sp(12) and
                    // a modifier from a_2.k with 10 and 6; the cast throws if the stored value has
                    // another type.
                    f6.b("\u6DF1\u8272\u6C14\u6CE1\u793A\u4F8B", androidx.compose.foundation.layout.a_2.k(ModifierCompanion.INSTANCE, 10, 6), ((s0_2) composer.readLocal(u0_2.a)).d(), TextSize.sp(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer = (Composer) object;
                final int n = (Integer) object2;
                if ((n & 0x3) == 2 && composer.canSkip()) {
                    composer.skip();
                } else {
                    // Kind 2 passes a color built by ColorBuilder.of from a fixed long instead of
                    // 0L, with 390 and 131066 like kind 11.
                    f6.b("\u26a0\ufe0f \u5371\u9669\u64CD\u4F5C\u786E\u8BA4", null, ColorBuilder.of(4293212469L), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
