/*
 * Renders one of many indexed dialog fragments through a single three-argument method. The index
 * fixed at construction picks a switch case, the three arguments are cast to a scope, a composer
 * and an int of change flags, and the chosen case emits text through f6.b. Every case applies the
 * same guard on the change flags and composer.E() before emitting anything, and every case returns
 * c8.j_2.a. Case 18 builds a nested row and column by hand, with explicit group, node and hash
 * calls, and every other case emits a single text, some with a theme color read through
 * composer.k.
 */
package app.chat;

import androidx.compose.material3.f6;

import app.chat.ui.ab;
import app.chat.ui.zc;

/**
 * The final index is the only state, so a given instance always renders the same case no matter
 * how often z is called.
 */
public final class DialogActionContent implements q8.f_2 {
    /**
     * Selects the switch case in z. Values 0 to 28 have their own case, and any other value,
     * negatives included, reaches the default case.
     */
    public final int index;

    /**
     * No range check is made, so an out-of-range index is accepted here and renders the default
     * case instead of failing.
     */
    public DialogActionContent(int index) {
        this.index = index;
    }

    // Each case renders the content of one dialog element; 18 is the "add directory" row, the rest are button labels.
    @Override
    public final Object z(Object obj, Object obj2, Object obj3) {
        // Each case casts obj to a scope, obj2 to the composer and obj3 to the change flags. A
        // wrongly typed argument throws ClassCastException at the cast, and a null obj3 throws
        // NullPointerException when it is unboxed to int.
        switch (this.index) {
            case 0: {
                u.t0_2 scope = (u.t0_2) obj;
                i0.p_2 composer = (i0.p_2) obj2;
                int changed = (Integer) obj3;
                // getClass() forces a NullPointerException when scope is null; the scope is not
                // otherwise used in this case.
                scope.getClass();
                // Skip recomposition when nothing changed
                if ((changed & 0x11) == 16 && composer.E()) {
                    // Reached only when bit 0x10 is set, bit 0x01 is clear and composer.E()
                    // returns true. For example, changed = 16 masks to 16 and can land here, while
                    // changed = 17 masks to 17 and changed = 0 masks to 0, so both of those always
                    // take the text call.
                    composer.Q();
                } else {
                    // Passes 0L as the third argument, and the trailing 6, 0 and 131070 go with
                    // this argument set; cases 1 to 8, 13 and 14 repeat it and change only the
                    // string.
                    f6.b("\u53d6\u6d88", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                // Both guard branches return this same value, so a caller cannot tell from the
                // result whether text was emitted.
                return c8.j_2.a;
            }
            // Same argument set as case 0, with a different label string.
            case 1: {
                u.t0_2 scope = (u.t0_2) obj;
                i0.p_2 composer = (i0.p_2) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.E()) {
                    composer.Q();
                } else {
                    f6.b("\u786e\u8ba4\u9884\u7ea6", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return c8.j_2.a;
            }
            // Identical in string and arguments to cases 0, 6 and 8, so these four indexes render
            // the same output.
            case 2: {
                u.t0_2 scope = (u.t0_2) obj;
                i0.p_2 composer = (i0.p_2) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.E()) {
                    composer.Q();
                } else {
                    f6.b("\u53d6\u6d88", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return c8.j_2.a;
            }
            case 3: {
                u.t0_2 scope = (u.t0_2) obj;
                i0.p_2 composer = (i0.p_2) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.E()) {
                    composer.Q();
                } else {
                    f6.b("\u8bed\u97f3\u4f1a\u8bae", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return c8.j_2.a;
            }
            case 4: {
                u.t0_2 scope = (u.t0_2) obj;
                i0.p_2 composer = (i0.p_2) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.E()) {
                    composer.Q();
                } else {
                    f6.b("\u89c6\u9891\u4f1a\u8bae", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return c8.j_2.a;
            }
            case 5: {
                u.t0_2 scope = (u.t0_2) obj;
                i0.p_2 composer = (i0.p_2) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.E()) {
                    composer.Q();
                } else {
                    f6.b("\u52a0\u5165\u4f1a\u8bae", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return c8.j_2.a;
            }
            case 6: {
                u.t0_2 scope = (u.t0_2) obj;
                i0.p_2 composer = (i0.p_2) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.E()) {
                    composer.Q();
                } else {
                    f6.b("\u53d6\u6d88", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return c8.j_2.a;
            }
            // Another 0L-color label; only the string separates it from case 1.
            case 7: {
                u.t0_2 scope = (u.t0_2) obj;
                i0.p_2 composer = (i0.p_2) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.E()) {
                    composer.Q();
                } else {
                    f6.b("\u786e\u8ba4\u53d1\u9001", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return c8.j_2.a;
            }
            case 8: {
                u.t0_2 scope = (u.t0_2) obj;
                i0.p_2 composer = (i0.p_2) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.E()) {
                    composer.Q();
                } else {
                    f6.b("\u53d6\u6d88", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return c8.j_2.a;
            }
            // From here on most single-text cases pass a color from
            // composer.k(androidx.compose.material3.u0_2.a) through e() as the third argument. The
            // last integer then becomes 131066, which is 4 less than the 131070 used with 0L, so
            // keep the two changes paired.
            case 9: {
                u.t0_2 scope = (u.t0_2) obj;
                i0.p_2 composer = (i0.p_2) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.E()) {
                    composer.Q();
                } else {
                    // The string starts with a surrogate pair and a space, and the two halves of
                    // the pair must stay adjacent when the label is edited.
                    f6.b("\ud83d\udcf7 \u62cd\u7167", null, ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return c8.j_2.a;
            }
            case 10: {
                u.t0_2 scope = (u.t0_2) obj;
                i0.p_2 composer = (i0.p_2) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.E()) {
                    composer.Q();
                } else {
                    // Same call shape as case 9, with a longer label that also starts with a
                    // surrogate pair.
                    f6.b("\ud83c\udfa5 \u5f55\u5236\u89c6\u9891(60\u79d2)", null, ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return c8.j_2.a;
            }
            case 11: {
                u.t0_2 scope = (u.t0_2) obj;
                i0.p_2 composer = (i0.p_2) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.E()) {
                    composer.Q();
                } else {
                    // Same string as case 0 but with the theme color argument; cases 15, 16, 20,
                    // 27 and the default case repeat this exact call.
                    f6.b("\u53d6\u6d88", null, ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return c8.j_2.a;
            }
            case 12: {
                u.t0_2 scope = (u.t0_2) obj;
                i0.p_2 composer = (i0.p_2) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.E()) {
                    composer.Q();
                } else {
                    // Among the single-text cases this is the only one that sets a size. ab.b(16)
                    // goes in the fourth argument, and with it the integers change from 6 and
                    // 131066 to 3078 and 131058.
                    long fontSize = ab.b(16);
                    f6.b("\u53d6\u6d88", null, ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).e(), fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                }
                return c8.j_2.a;
            }
            case 13: {
                u.t0_2 scope = (u.t0_2) obj;
                i0.p_2 composer = (i0.p_2) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.E()) {
                    composer.Q();
                } else {
                    // Cases 13 and 14 return to the 0L color form of cases 0 to 8.
                    f6.b("\u6253\u5f00\u6587\u4ef6", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return c8.j_2.a;
            }
            case 14: {
                u.t0_2 scope = (u.t0_2) obj;
                i0.p_2 composer = (i0.p_2) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.E()) {
                    composer.Q();
                } else {
                    f6.b("\u64ad\u653e\u8bed\u97f3", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return c8.j_2.a;
            }
            case 15: {
                u.t0_2 scope = (u.t0_2) obj;
                i0.p_2 composer = (i0.p_2) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.E()) {
                    composer.Q();
                } else {
                    f6.b("\u53d6\u6d88", null, ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return c8.j_2.a;
            }
            case 16: {
                u.t0_2 scope = (u.t0_2) obj;
                i0.p_2 composer = (i0.p_2) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.E()) {
                    composer.Q();
                } else {
                    f6.b("\u53d6\u6d88", null, ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return c8.j_2.a;
            }
            case 17: {
                u.t0_2 scope = (u.t0_2) obj;
                i0.p_2 composer = (i0.p_2) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.E()) {
                    composer.Q();
                } else {
                    // Cases 17, 21 and 23 make this same call with the same string.
                    f6.b("\u786e\u5b9a", null, ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return c8.j_2.a;
            }
            case 18: {
                // The first argument is cast to u.t_2 here, not u.t0_2 as in every other case, so
                // a caller using index 18 must supply a scope of that type or the cast fails.
                u.t_2 columnScope = (u.t_2) obj;
                i0.p_2 composer = (i0.p_2) obj2;
                int changed = (Integer) obj3;
                // Boxed once and passed to both i0.z0_2.y calls below.
                Integer zero = 0;
                columnScope.getClass();
                if ((changed & 0x11) == 16 && composer.E()) {
                    composer.Q();
                } else {
                    u0.j_2 companion = u0.j_2.b;
                    // rowModifier is built from companion with 1.0F and then 16. It goes through
                    // zc.b into rowContent instead of being applied directly, and rowContent runs
                    // later in i0.z0_2.y.
                    u0.m_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d.d(companion, 1.0F), 16);
                    u0.c_2 alignment = u0.a_2.p;
                    // Outer row: icon followed by the text column
                    composer.V(693286680);
                    m1.c0_2 rowPolicy = u.s0_2.a(u.i_2.a, alignment, composer);
                    // The second key, -1323940314, is opened here, and the inner column opens the
                    // same key again at its own second V call.
                    composer.V(-1323940314);
                    // Read before Y and node creation. It is compared afterwards with composer.G()
                    // to decide whether p.a_2.p runs.
                    int rowHash = composer.O;
                    q0.d rowLocals = composer.n();
                    o1.j_2.d.getClass();
                    // nodeFactory, setPolicy, setLocals and setHash are fetched once here and
                    // reused unchanged by the column block below.
                    o1.n_2 nodeFactory = o1.i_2.b;
                    q0.b_2 rowContent = zc.b(rowModifier);
                    composer.Y();
                    // Exactly one branch runs per pass: m(nodeFactory) when composer.N is true,
                    // otherwise j0().
                    if (composer.N) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    o1.h_2 setPolicy = o1.i_2.f;
                    // The policy is stored through S before the locals, and both are stored before
                    // the hash check; the column block keeps the same order.
                    i0.q_2.S(composer, rowPolicy, setPolicy);
                    o1.h_2 setLocals = o1.i_2.e;
                    i0.q_2.S(composer, rowLocals, setLocals);
                    o1.h_2 setHash = o1.i_2.i;
                    // p.a_2.p runs when composer.N is true or when r8.h_2.a(composer.G(), rowHash)
                    // returns false. With N false and the check true, the hash step is skipped.
                    if (composer.N || !r8.h_2.a(composer.G(), rowHash)) {
                        p.a_2.p(rowHash, composer, rowHash, setHash);
                    }
                    // rowContent is invoked only after the node and its stored values are set up
                    // above, with the boxed zero and the key 2058660585.
                    i0.z0_2.y(composer, rowContent, composer, zero, 2058660585);
                    // The icon size is ab.b(24), the largest in this case; the title uses 16, and
                    // the hint and button use 12.
                    long iconSize = ab.b(24);
                    // Only the third of the four float values is nonzero, 12, and the trailing 11
                    // is passed alongside it.
                    u0.m_2 iconModifier = androidx.compose.foundation.layout.a_2.n(companion, 0.0F, 0.0F, 12, 0.0F, 11);
                    // Kept in colorLocal so the icon, title, hint and button all read the same
                    // local through composer.k.
                    i0.a2_2 colorLocal = androidx.compose.material3.u0_2.a;
                    // With a modifier and a size supplied, the integers become 3126 and 131056,
                    // not the 6 and 131070 of a bare label.
                    f6.b("\u2795", iconModifier, ((androidx.compose.material3.s0_2) composer.k(colorLocal)).e(), iconSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
                    // Unlike the row's modifier, this one is built from companion alone through
                    // u.t0_2.a.
                    u0.m_2 columnModifier = u.t0_2.a(companion);
                    // Inner column: title and hint
                    composer.V(-483455358);
                    // Mirrors the row setup, with u.s_2.a, u.i_2.c and u0.a_2.q standing where
                    // u.s0_2.a, u.i_2.a and alignment (u0.a_2.p) stood.
                    m1.c0_2 columnPolicy = u.s_2.a(u.i_2.c, u0.a_2.q, composer);
                    composer.V(-1323940314);
                    // Read again after the row's content has started, so columnHash can differ
                    // from rowHash, and each block compares against its own value.
                    int columnHash = composer.O;
                    q0.d columnLocals = composer.n();
                    q0.b_2 columnContent = zc.b(columnModifier);
                    composer.Y();
                    // Same create-or-j0 choice as the row, reusing the row's nodeFactory.
                    if (composer.N) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    i0.q_2.S(composer, columnPolicy, setPolicy);
                    i0.q_2.S(composer, columnLocals, setLocals);
                    if (composer.N || !r8.h_2.a(composer.G(), columnHash)) {
                        p.a_2.p(columnHash, composer, columnHash, setHash);
                    }
                    i0.z0_2.y(composer, columnContent, composer, zero, 2058660585);
                    // fontWeight is shared by the title here and the button text further down.
                    long titleSize = ab.b(16);
                    z1.k_2 fontWeight = z1.k_2.i;
                    // The title passes both a size and fontWeight, so its integers are 199686 and
                    // 131026, while the hint, with a size only, has 3078 and 131058.
                    f6.b("\u6dfb\u52a0\u65b0\u76ee\u5f55", null, ((androidx.compose.material3.s0_2) composer.k(colorLocal)).e(), titleSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                    long hintSize = ab.b(12);
                    // The hint color is the title's e() color passed through z0.p_2.b with 0.7F,
                    // so a change to the theme local moves both together.
                    f6.b("\u6388\u6743\u8bbf\u95ee\u65b0\u7684\u5b58\u50a8\u76ee\u5f55", null, z0.p_2.b(0.7F, ((androidx.compose.material3.s0_2) composer.k(colorLocal)).e()), hintSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                    // This first p.a_2.t call follows the column's title and hint, and the button
                    // text below is emitted after it, outside that inner block.
                    p.a_2.t(composer, false, true, false, false);
                    long buttonSize = ab.b(12);
                    // The button text and background both start from h() instead of the e() used
                    // above, and the background is that color passed through z0.p_2.b with 0.1F.
                    long buttonColor = ((androidx.compose.material3.s0_2) composer.k(colorLocal)).h();
                    long buttonBackground = z0.p_2.b(0.1F, ((androidx.compose.material3.s0_2) composer.k(colorLocal)).h());
                    // spacing = 4 feeds both a0.e_2.b and the last argument of a_2.k, whose other
                    // numeric argument is 8.
                    float spacing = 4;
                    // The button adds a modifier the title lacks, and its last integer, 131024, is
                    // 2 less than the title's 131026, while the other flags match.
                    f6.b("\u70b9\u51fb\u9009\u62e9", androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.a(companion, buttonBackground, a0.e_2.b(spacing)), 8, spacing), buttonColor, buttonSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131024);
                    // The second p.a_2.t call mirrors the row's opening sequence, so the two
                    // closing calls stand in reverse order to the two openings above.
                    p.a_2.t(composer, false, true, false, false);
                }
                // As in the single-text cases, the result is the same whether the layout was
                // emitted or skipped.
                return c8.j_2.a;
            }
            case 19: {
                u.t0_2 scope = (u.t0_2) obj;
                i0.p_2 composer = (i0.p_2) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.E()) {
                    composer.Q();
                } else {
                    // The label is the literal "<" with the theme color, the only plain ASCII
                    // label among these cases.
                    f6.b("<", null, ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return c8.j_2.a;
            }
            case 20: {
                u.t0_2 scope = (u.t0_2) obj;
                i0.p_2 composer = (i0.p_2) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.E()) {
                    composer.Q();
                } else {
                    f6.b("\u53d6\u6d88", null, ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return c8.j_2.a;
            }
            case 21: {
                u.t0_2 scope = (u.t0_2) obj;
                i0.p_2 composer = (i0.p_2) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.E()) {
                    composer.Q();
                } else {
                    f6.b("\u786e\u5b9a", null, ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return c8.j_2.a;
            }
            case 22: {
                u.t0_2 scope = (u.t0_2) obj;
                i0.p_2 composer = (i0.p_2) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.E()) {
                    composer.Q();
                } else {
                    // Cases 22, 24, 26 and 28 share this themed call shape and differ only by
                    // string.
                    f6.b("\u8f6c\u53d1", null, ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return c8.j_2.a;
            }
            case 23: {
                u.t0_2 scope = (u.t0_2) obj;
                i0.p_2 composer = (i0.p_2) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.E()) {
                    composer.Q();
                } else {
                    f6.b("\u786e\u5b9a", null, ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return c8.j_2.a;
            }
            case 24: {
                u.t0_2 scope = (u.t0_2) obj;
                i0.p_2 composer = (i0.p_2) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.E()) {
                    composer.Q();
                } else {
                    f6.b("\u4fee\u6539", null, ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return c8.j_2.a;
            }
            case 25: {
                u.t0_2 scope = (u.t0_2) obj;
                i0.p_2 composer = (i0.p_2) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.E()) {
                    composer.Q();
                } else {
                    // This is the only case that reads b() instead of e() for its color, so this
                    // label is colored unlike its neighbours, cases 24 and 26.
                    f6.b("\u5220\u9664", null, ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).b(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return c8.j_2.a;
            }
            case 26: {
                u.t0_2 scope = (u.t0_2) obj;
                i0.p_2 composer = (i0.p_2) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.E()) {
                    composer.Q();
                } else {
                    f6.b("\u4fdd\u5b58", null, ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return c8.j_2.a;
            }
            case 27: {
                u.t0_2 scope = (u.t0_2) obj;
                i0.p_2 composer = (i0.p_2) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.E()) {
                    composer.Q();
                } else {
                    f6.b("\u53d6\u6d88", null, ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return c8.j_2.a;
            }
            case 28: {
                u.t0_2 scope = (u.t0_2) obj;
                i0.p_2 composer = (i0.p_2) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.E()) {
                    composer.Q();
                } else {
                    f6.b("\u53d1\u9001", null, ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return c8.j_2.a;
            }
            // Reached for an index of 29 or above or for any negative index. Its call matches
            // cases 11, 15, 16, 20 and 27 exactly.
            default: {
                u.t0_2 scope = (u.t0_2) obj;
                i0.p_2 composer = (i0.p_2) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.E()) {
                    composer.Q();
                } else {
                    f6.b("\u53d6\u6d88", null, ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return c8.j_2.a;
            }
        }
    }
}
