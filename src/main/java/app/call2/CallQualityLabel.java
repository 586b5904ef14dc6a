/*
 * Draws one of two small indicators from an int held in state, chosen by kind. Kind 0 shows a
 * cached vector icon described as blur off when the value is 0, and otherwise a one-character
 * strength label. Every other kind maps the value to a resolution tag. Both paths read state.e()
 * during the call, so the output follows the current value, and both return the kotlin.Unit from
 * c8.j_2.a.
 */
package app.call2;

import androidx.compose.material3.b2_2;
import androidx.compose.material3.f6;

public final class CallQualityLabel implements q8.e_2 {
    /**
     * 0 selects the blur indicator; any other value selects the resolution tag.
     */
    public final int kind;
    /**
     * Supplies the int read through e(). Each kind interprets its range differently.
     */
    public final i0.x0_2 state;

    public CallQualityLabel(i0.x0_2 intState, int kind) {
        this.kind = kind;
        this.state = intState;
    }

    @Override
    public final Object B(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                i0.p_2 composer = (i0.p_2) composerArg;
                // The body runs unless the low two bits of changedArg equal 2 and composer.E()
                // returns true. In that case only composer.Q() is called. Example: changedArg 2
                // with E() true skips, while changedArg 0 always draws.
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.E()) {
                    // state.e() is read here to choose the branch and read again in the else
                    // branch to pick the label.
                    if (this.state.e() == 0) {
                        // Each branch opens with composer.V under its own key and closes with
                        // composer.s(false). Keep the pairs matched and the keys distinct when
                        // editing either branch.
                        composer.V(1970763135);
                        // The icon is stored in the static n5.h9_2.a. It is built only while that
                        // field is null and reused by later calls.
                        d1.f_2 icon = n5.h9_2.a;
                        if (icon == null) {
                            // The builder carries the name Filled.BlurOn and 24-unit size and
                            // viewport values.
                            d1.e_2 builder = new d1.e_2("Filled.BlurOn", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                            int fillType = d1.m0_2.a;
                            // The fill wraps the colour z0.p_2.b and is later passed to d1.e_2.a
                            // together with the path data.
                            z0.i0_2 fill = new z0.i0_2(z0.p_2.b);
                            // The path is made of 24 closed sub-shapes. Each starts with path.k at
                            // a fixed point, continues with one path.f and three path.m segments,
                            // and ends with path.d. All coordinates lie within the 24-unit
                            // viewport.
                            d1.g path = new d1.g(0);
                            path.k(6.0f, 13.0f);
                            path.f(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            path.m(0.45f, 1.0f, 1.0f, 1.0f);
                            path.m(1.0f, -0.45f, 1.0f, -1.0f);
                            path.m(-0.45f, -1.0f, -1.0f, -1.0f);
                            path.d();
                            path.k(6.0f, 17.0f);
                            path.f(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            path.m(0.45f, 1.0f, 1.0f, 1.0f);
                            path.m(1.0f, -0.45f, 1.0f, -1.0f);
                            path.m(-0.45f, -1.0f, -1.0f, -1.0f);
                            path.d();
                            path.k(6.0f, 9.0f);
                            path.f(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            path.m(0.45f, 1.0f, 1.0f, 1.0f);
                            path.m(1.0f, -0.45f, 1.0f, -1.0f);
                            path.m(-0.45f, -1.0f, -1.0f, -1.0f);
                            path.d();
                            path.k(3.0f, 9.5f);
                            path.f(-0.28f, 0.0f, -0.5f, 0.22f, -0.5f, 0.5f);
                            path.m(0.22f, 0.5f, 0.5f, 0.5f);
                            path.m(0.5f, -0.22f, 0.5f, -0.5f);
                            path.m(-0.22f, -0.5f, -0.5f, -0.5f);
                            path.d();
                            path.k(6.0f, 5.0f);
                            path.f(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            path.m(0.45f, 1.0f, 1.0f, 1.0f);
                            path.m(1.0f, -0.45f, 1.0f, -1.0f);
                            path.m(-0.45f, -1.0f, -1.0f, -1.0f);
                            path.d();
                            path.k(21.0f, 10.5f);
                            path.f(0.28f, 0.0f, 0.5f, -0.22f, 0.5f, -0.5f);
                            path.m(-0.22f, -0.5f, -0.5f, -0.5f);
                            path.m(-0.5f, 0.22f, -0.5f, 0.5f);
                            path.m(0.22f, 0.5f, 0.5f, 0.5f);
                            path.d();
                            path.k(14.0f, 7.0f);
                            path.f(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            path.m(-0.45f, -1.0f, -1.0f, -1.0f);
                            path.m(-1.0f, 0.45f, -1.0f, 1.0f);
                            path.m(0.45f, 1.0f, 1.0f, 1.0f);
                            path.d();
                            path.k(14.0f, 3.5f);
                            path.f(0.28f, 0.0f, 0.5f, -0.22f, 0.5f, -0.5f);
                            path.m(-0.22f, -0.5f, -0.5f, -0.5f);
                            path.m(-0.5f, 0.22f, -0.5f, 0.5f);
                            path.m(0.22f, 0.5f, 0.5f, 0.5f);
                            path.d();
                            path.k(3.0f, 13.5f);
                            path.f(-0.28f, 0.0f, -0.5f, 0.22f, -0.5f, 0.5f);
                            path.m(0.22f, 0.5f, 0.5f, 0.5f);
                            path.m(0.5f, -0.22f, 0.5f, -0.5f);
                            path.m(-0.22f, -0.5f, -0.5f, -0.5f);
                            path.d();
                            path.k(10.0f, 20.5f);
                            path.f(-0.28f, 0.0f, -0.5f, 0.22f, -0.5f, 0.5f);
                            path.m(0.22f, 0.5f, 0.5f, 0.5f);
                            path.m(0.5f, -0.22f, 0.5f, -0.5f);
                            path.m(-0.22f, -0.5f, -0.5f, -0.5f);
                            path.d();
                            path.k(10.0f, 3.5f);
                            path.f(0.28f, 0.0f, 0.5f, -0.22f, 0.5f, -0.5f);
                            path.m(-0.22f, -0.5f, -0.5f, -0.5f);
                            path.m(-0.5f, 0.22f, -0.5f, 0.5f);
                            path.m(0.22f, 0.5f, 0.5f, 0.5f);
                            path.d();
                            path.k(10.0f, 7.0f);
                            path.f(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            path.m(-0.45f, -1.0f, -1.0f, -1.0f);
                            path.m(-1.0f, 0.45f, -1.0f, 1.0f);
                            path.m(0.45f, 1.0f, 1.0f, 1.0f);
                            path.d();
                            path.k(10.0f, 12.5f);
                            path.f(-0.83f, 0.0f, -1.5f, 0.67f, -1.5f, 1.5f);
                            path.m(0.67f, 1.5f, 1.5f, 1.5f);
                            path.m(1.5f, -0.67f, 1.5f, -1.5f);
                            path.m(-0.67f, -1.5f, -1.5f, -1.5f);
                            path.d();
                            path.k(18.0f, 13.0f);
                            path.f(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            path.m(0.45f, 1.0f, 1.0f, 1.0f);
                            path.m(1.0f, -0.45f, 1.0f, -1.0f);
                            path.m(-0.45f, -1.0f, -1.0f, -1.0f);
                            path.d();
                            path.k(18.0f, 17.0f);
                            path.f(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            path.m(0.45f, 1.0f, 1.0f, 1.0f);
                            path.m(1.0f, -0.45f, 1.0f, -1.0f);
                            path.m(-0.45f, -1.0f, -1.0f, -1.0f);
                            path.d();
                            path.k(18.0f, 9.0f);
                            path.f(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            path.m(0.45f, 1.0f, 1.0f, 1.0f);
                            path.m(1.0f, -0.45f, 1.0f, -1.0f);
                            path.m(-0.45f, -1.0f, -1.0f, -1.0f);
                            path.d();
                            path.k(18.0f, 5.0f);
                            path.f(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            path.m(0.45f, 1.0f, 1.0f, 1.0f);
                            path.m(1.0f, -0.45f, 1.0f, -1.0f);
                            path.m(-0.45f, -1.0f, -1.0f, -1.0f);
                            path.d();
                            path.k(21.0f, 13.5f);
                            path.f(-0.28f, 0.0f, -0.5f, 0.22f, -0.5f, 0.5f);
                            path.m(0.22f, 0.5f, 0.5f, 0.5f);
                            path.m(0.5f, -0.22f, 0.5f, -0.5f);
                            path.m(-0.22f, -0.5f, -0.5f, -0.5f);
                            path.d();
                            path.k(14.0f, 17.0f);
                            path.f(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            path.m(0.45f, 1.0f, 1.0f, 1.0f);
                            path.m(1.0f, -0.45f, 1.0f, -1.0f);
                            path.m(-0.45f, -1.0f, -1.0f, -1.0f);
                            path.d();
                            path.k(14.0f, 20.5f);
                            path.f(-0.28f, 0.0f, -0.5f, 0.22f, -0.5f, 0.5f);
                            path.m(0.22f, 0.5f, 0.5f, 0.5f);
                            path.m(0.5f, -0.22f, 0.5f, -0.5f);
                            path.m(-0.22f, -0.5f, -0.5f, -0.5f);
                            path.d();
                            path.k(10.0f, 8.5f);
                            path.f(-0.83f, 0.0f, -1.5f, 0.67f, -1.5f, 1.5f);
                            path.m(0.67f, 1.5f, 1.5f, 1.5f);
                            path.m(1.5f, -0.67f, 1.5f, -1.5f);
                            path.m(-0.67f, -1.5f, -1.5f, -1.5f);
                            path.d();
                            path.k(10.0f, 17.0f);
                            path.f(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            path.m(0.45f, 1.0f, 1.0f, 1.0f);
                            path.m(1.0f, -0.45f, 1.0f, -1.0f);
                            path.m(-0.45f, -1.0f, -1.0f, -1.0f);
                            path.d();
                            path.k(14.0f, 12.5f);
                            path.f(-0.83f, 0.0f, -1.5f, 0.67f, -1.5f, 1.5f);
                            path.m(0.67f, 1.5f, 1.5f, 1.5f);
                            path.m(1.5f, -0.67f, 1.5f, -1.5f);
                            path.m(-0.67f, -1.5f, -1.5f, -1.5f);
                            path.d();
                            path.k(14.0f, 8.5f);
                            path.f(-0.83f, 0.0f, -1.5f, 0.67f, -1.5f, 1.5f);
                            path.m(0.67f, 1.5f, 1.5f, 1.5f);
                            path.m(1.5f, -0.67f, 1.5f, -1.5f);
                            path.m(-0.67f, -1.5f, -1.5f, -1.5f);
                            path.d();
                            // path.f and the fill are passed to d1.e_2.a. Then builder.b() yields
                            // the icon, which is cached for later calls.
                            d1.e_2.a(builder, path.f, fill);
                            icon = builder.b();
                            n5.h9_2.a = icon;
                        }
                        // The icon goes to b2_2.b with the description 背景虚化: 关闭 (background blur:
                        // off) and a fixed colour from z0.c0_2.c.
                        b2_2.b(icon, "背景虚化: 关闭", null, z0.c0_2.c(4285887861L), composer, 3120, 4);
                        composer.s(false);
                    } else {
                        composer.V(1971140436);
                        // Levels map 1 to 弱 (weak), 2 to 中 (medium) and 3 to 强 (strong). Any other
                        // non-zero value, negatives included, leaves the empty string. Example:
                        // level 2 passes the first test, fails level != 2 and lands on 中.
                        int level = this.state.e();
                        String levelLabel;
                        if (level != 1) {
                            levelLabel = "";
                            if (level != 2) {
                                if (level == 3) {
                                    levelLabel = "强";
                                }
                            } else {
                                levelLabel = "中";
                            }
                        } else {
                            levelLabel = "弱";
                        }
                        // The label goes to f6.b with colour z0.p_2.f and size n5.ab.b(18). The
                        // resolution branch passes the same arguments except for size 14.
                        f6.b(levelLabel, null, z0.p_2.f, n5.ab.b(18), z1.k_2.k, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                        composer.s(false);
                    }
                } else {
                    composer.Q();
                }
                return c8.j_2.a;
            default:
                i0.p_2 composer2 = (i0.p_2) composerArg;
                // Applies the same skip test as kind 0, here to composer2.
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer2.E()) {
                    // state.e() is read once here, so the tag reflects the value at this moment.
                    int quality = this.state.e();
                    // Codes map 1 to SD, 2 to VGA, 3 to HD and 4 to FHD. Every other value, 0 and
                    // negatives included, falls back to HD. Example: 4 fails the first three
                    // inequalities and yields FHD; 7 passes all four and reaches the final HD.
                    String qualityLabel = quality != 1 ? quality != 2 ? quality != 3 ? quality != 4 ? "HD" : "FHD" : "HD" : "VGA" : "SD";
                    f6.b(qualityLabel, null, z0.p_2.f, n5.ab.b(14), z1.k_2.k, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 200064, 0, 131026);
                } else {
                    composer2.Q();
                }
                // Unlike kind 0, this branch opens no V/s group, so it has nothing to close before
                // returning.
                return c8.j_2.a;
        }
    }
}
