package app.call;

import androidx.compose.material3.f6;

import kotlin.jvm.functions.Function2;

/**
 * Bodies of the call screens' label lambdas held in {@link CallLabels}, picked by kind. Button and
 * card contents are called with a scope, the composer and the changed flags (z); text-field labels
 * and placeholders with the composer and the flags (invoke). Kinds 0 to 7 show a plain Text whose
 * wording was chosen from the caller (the field, button or card it labels). The callers of kinds 8 to 24
 * show nothing of their label, so those kinds fail, naming the kind.
 */
public final class CallLabelContent implements q8.f_2, Function2 {
    public final int kind;

    public CallLabelContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object z(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String text;
        switch (this.kind) {
            case 0:
                text = "用户ID";
                break;
            case 1:
                text = "添加好友";
                break;
            case 2:
                text = "会议主题";
                break;
            case 3:
                text = "语音";
                break;
            case 4:
                text = "视频";
                break;
            case 5:
                text = "搜索";
                break;
            case 6:
                text = "输入昵称或ID";
                break;
            case 7:
                // the storage-location screen's first card, which picks another folder
                text = "添加存储位置";
                break;
            default:
                throw new IllegalStateException("CallLabelContent: no label known for kind " + this.kind);
        }
        runtime.UiComposer composer = (runtime.UiComposer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if ((changed & 3) == 2 && composer.E()) {
            composer.Q();
        } else {
            f6.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
