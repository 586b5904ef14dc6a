package app.call;

/**
 * Label of the key-verification screen's verify button (kind 0, the only kind): it reads the
 * verifying state on every composition and shows the in-progress text while a verification runs,
 * in the theme's button text colour. Called as button content with (scope, composer, changed).
 * The label texts are not in the decompiled sources; these are stand-in texts.
 */
public final class KeyVerifyButtonContent implements q8.f_2 {
    public final i0.t0_2 verifyingState;
    public final int kind;
    public final KeyVerifyTheme theme;

    public KeyVerifyButtonContent(i0.t0_2 verifyingState, int kind, KeyVerifyTheme theme) {
        this.verifyingState = verifyingState;
        this.kind = kind;
        this.theme = theme;
    }

    @Override
    public final Object z(Object scope, Object composerArg, Object changedArg) {
        if (this.kind != 0) {
            throw new IllegalStateException("KeyVerifyButtonContent: unknown kind " + this.kind);
        }
        i0.p_2 composer = (i0.p_2) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 17) == 16 && composer.E()) {
            composer.Q();
        } else {
            boolean verifying = (Boolean) this.verifyingState.getValue();
            androidx.compose.material3.f6.b(verifying ? "验证中..." : "验证", null, this.theme.buttonTextColor, 0L,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        }
        return c8.j_2.a;
    }
}
