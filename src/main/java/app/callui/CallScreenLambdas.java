package app.callui;

import app.settings.SlotLabelContent;

/**
 * Content lambdas (button and field labels) of the call-screen pieces in CallControlsLambda, each
 * made once with its own key. Their bodies are plain labels (SlotLabelContent); the texts are
 * short fitting ones, since the original label bodies are not in the tree.
 */
public final class CallScreenLambdas {
    private CallScreenLambdas() {
    }

    public static final q0.b_2 toggleButtonLabel = q0.f_2.c(-710001, new SlotLabelContent("切换"), false);
    public static final q0.b_2 secondaryActionLabel = q0.f_2.c(-710002, new SlotLabelContent("取消"), false);
    public static final q0.b_2 muteActionLabel = q0.f_2.c(-710003, new SlotLabelContent("静音"), false);
    public static final q0.b_2 meetingIdLabel = q0.f_2.c(-710004, new SlotLabelContent("会议号"), false);
    public static final q0.b_2 switchActionLabel = q0.f_2.c(-710005, new SlotLabelContent("切换"), false);
    public static final q0.b_2 actionButtonLabel = q0.f_2.c(-710006, new SlotLabelContent("确定"), false);
    public static final q0.b_2 statusFieldLabel = q0.f_2.c(-710007, new SlotLabelContent("状态"), false);
    public static final q0.b_2 volumeActionLabel = q0.f_2.c(-710008, new SlotLabelContent("音量"), false);
    public static final q0.b_2 borderedActionLabel = q0.f_2.c(-710009, new SlotLabelContent("取消"), false);
}
