package app.chat;

import app.settings.SlotLabelContent;

/**
 * Content lambdas (button labels) of chat-screen pieces, each made once with its own key. Their
 * bodies are plain labels (SlotLabelContent); the texts are short fitting ones, since the original
 * label bodies are not in the tree.
 */
public final class ChatScreenLambdas {
    private ChatScreenLambdas() {
    }

    /** Dismiss button of the forward dialog (TransferScreenContent); a button's row content. */
    public static final q0.b_2 dismissLabel = q0.f_2.c(-720001,
            (q8.f_2) (row, composer, changed) -> new SlotLabelContent("取消").B(composer, 0), false);
    /** Confirm button of the forward dialog (TransferScreenContent); it forwards the message. */
    public static final q0.b_2 confirmLabel = q0.f_2.c(-720002,
            (q8.f_2) (row, composer, changed) -> new SlotLabelContent("转发").B(composer, 0), false);
    /** Button of ActionButtonContent mode 0, which disbands the group (GroupExitAction id 0). */
    public static final q0.b_2 actionLabel = q0.f_2.c(-720003, new SlotLabelContent("解散群组"), false);
    /** Button of ActionButtonContent's other mode, which exits the group (GroupExitAction id 1). */
    public static final q0.b_2 secondaryActionLabel = q0.f_2.c(-720004, new SlotLabelContent("退出群组"), false);
}
