package app.chat;

import androidx.compose.material3.f6;

import app.state.p_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Shared composable lambda bodies with no parameters (label texts), picked by kind; the
// instances live in ComposableLambdaKeys. Only the kinds whose instances are read have a body:
// 2, 8, 15, 16 and 17 are file-menu entries of FileSectionContent.
public final class ChatLambdaContents implements q8.e_2 {
    /** Picks the body run by invoke; kinds without a body throw IllegalStateException. */
    public final int kind;

    public ChatLambdaContents(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object B(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        String label;
        switch (this.kind) {
            case 2:
                label = "传输进度";
                break;
            case 8:
                label = "文件标题";
                break;
            case 15:
                label = "文件说明";
                break;
            case 16:
                label = "文件数量";
                break;
            case 17:
                label = "文件大小";
                break;
            default:
                throw new IllegalStateException("ChatLambdaContents: no body for kind " + this.kind);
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
