package app.ui;

import androidx.compose.material3.f6;

import app.state.p_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Shared composable lambda bodies with no parameters (label texts), picked by kind; the
// instances live in app.chat.ComposableLambdaKeys. Only the kinds whose instances are read have
// a body: 22 and 29 are the first two file-menu entries of app.chat.FileSectionContent.
public final class LambdaContents implements q8.e_2 {
    /** Picks the body run by invoke; kinds without a body throw IllegalStateException. */
    public final int kind;

    public LambdaContents(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object B(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        String label;
        switch (this.kind) {
            case 22:
                label = "选择文件";
                break;
            case 29:
                label = "从会话中选择";
                break;
            default:
                throw new IllegalStateException("LambdaContents: no body for kind " + this.kind);
        }
        // The label is skipped while the composer may skip unchanged content.
        if ((changed & 3) != 2 || !composer.E()) {
            f6.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
