/*
 * Passes the icon from n5.u9.a() to b2_2.b with a description built from the effect's label. The
 * tint depends on whether the effect is ORIGINAL, and both kind values run the same steps.
 */
package app.call2;

import androidx.compose.material3.b2_2;

import app.effects.VoiceEffect;

public final class VoiceEffectLabel implements q8.e_2 {
    public final int kind;
    public final VoiceEffect effect;

    public VoiceEffectLabel(VoiceEffect statsState, int kind) {
        this.kind = kind;
        this.effect = statsState;
    }

    @Override
    public final Object B(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                i0.p_2 composer = (i0.p_2) composerArg;
                // The body runs unless the low two bits of changedArg equal 2 and composer.E() is
                // true; then composer.Q() is called instead.
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.E()) {
                    d1.f_2 icon = n5.u9.a();
                    VoiceEffect statsState = this.effect;
                    // Any effect other than ORIGINAL gets z0.p_2.f as its tint, while ORIGINAL
                    // gets the fixed colour from z0.c0_2.c. The description is 变声效果: (voice
                    // effect) followed by the label.
                    b2_2.b(icon, "变声效果: ".concat(statsState.label), null, statsState != VoiceEffect.ORIGINAL ? z0.p_2.f : z0.c0_2.c(4285887861L), composer, 0, 4);
                } else {
                    composer.Q();
                }
                break;
            default:
                i0.p_2 composer2 = (i0.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer2.E()) {
                    d1.f_2 icon2 = n5.u9.a();
                    VoiceEffect statsState2 = this.effect;
                    b2_2.b(icon2, "变声效果: ".concat(statsState2.label), null, statsState2 != VoiceEffect.ORIGINAL ? z0.p_2.f : z0.c0_2.c(4285887861L), composer2, 0, 4);
                } else {
                    composer2.Q();
                }
                break;
        }
        return c8.j_2.a;
    }
}
