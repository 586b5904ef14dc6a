/*
 * Callback that applyTheme stores in its scope: B calls SecureMessengerTheme.applyTheme again with
 * the saved name, scale, content and defaults bits on the given composer.
 */
package app.theme;

import c8.j_2;

import app.state.p_2;
import app.state.q_2;

import q8.e_2;

public final class ThemeLambda implements e_2 {

    public final String themeName;
    public final float scale;
    public final e_2 content;
    public final int flags;

    public ThemeLambda(String themeName, float scale, e_2 content, int changedBits, int flags) {
        this.themeName = themeName;
        this.scale = scale;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object B(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        ((Integer) changedArg).intValue();
        // The changed bits come from q_2.T(385); flags carries the original defaults mask, so the
        // same arguments count as omitted on each replay.
        SecureMessengerTheme.applyTheme(this.themeName, this.scale, this.content, composer,
                q_2.T(385), this.flags);
        return j_2.a;
    }
}
