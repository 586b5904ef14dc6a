/*
 * Builds one long-lived instance of each dialog content lambda and each button label, wraps each
 * one with f_2.c under an int key, and exposes them as public static final fields, with getters
 * for a subset. All construction happens in the static initializer, which the JVM runs once,
 * before the first field read or getter call. Every caller therefore shares the same wrapped
 * object for a given field. Numbered fields wrap ChatDialogContent, DialogContentLambda,
 * DialogContent or DialogButtonContent with the variant given by their name suffix. The named
 * fields wrap SlotLabelContent or ButtonLabelContent holding a literal label.
 */
package app.settings;

import chat.ChatDialogContent;
import app.dialog.DialogContentLambda;
import q0.b_2;
import q0.f_2;

// Shared composable lambda instances used by the settings dialogs.
public abstract class DialogSlots {
    /**
     * Declaration order here differs from assignment order in the static block. Only the block's
     * order decides when each f_2.c call runs, and every assignment finishes before any outside
     * code can read a field.
     */
    public static final b_2 chatDialogContent8;
    public static final b_2 chatDialogContent10;
    public static final b_2 dialogContentLambda24;
    public static final b_2 dialogContent0;
    public static final b_2 chatDialogContent28;
    public static final b_2 dialogContent4;
    public static final b_2 dialogContent7;
    /**
     * DialogButtonContent variant 14, the 删除 (Delete) label.
     */
    public static final b_2 dialogButtonContent14;
    /**
     * Variant 15, 保存并应用 (Save and apply).
     */
    public static final b_2 dialogButtonContent15;
    public static final b_2 dialogContent8;
    public static final b_2 dialogContentLambda21;
    public static final b_2 chatDialogContent18;
    public static final b_2 chatDialogContent25;
    /**
     * Variant 4, 恢复默认短语 (Restore default phrase).
     */
    public static final b_2 dialogButtonContent4;
    /**
     * Variant 13, 确定 (OK), the same text as variant 11.
     */
    public static final b_2 dialogButtonContent13;
    /**
     * Variant 16, 取消 (Cancel), drawn by the same call as variants 0, 2, 5, 7, 9 and 10.
     */
    public static final b_2 dialogButtonContent16;
    public static final b_2 dialogContent9;
    public static final b_2 dialogContent10;
    /**
     * Variant 17, also 取消, but the only button label that reads composer.k(u0_2.a) and passes its
     * e() value to f6.b.
     */
    public static final b_2 dialogButtonContent17;
    public static final b_2 chatDialogContent9;
    public static final b_2 chatDialogContent11;
    public static final b_2 dialogContentLambda16;
    public static final b_2 dialogContentLambda17;
    public static final b_2 chatDialogContent12;
    public static final b_2 chatDialogContent13;
    public static final b_2 dialogContentLambda18;
    public static final b_2 dialogContentLambda19;
    public static final b_2 dialogContentLambda20;
    public static final b_2 dialogContentLambda22;
    public static final b_2 dialogContentLambda23;
    public static final b_2 chatDialogContent14;
    public static final b_2 chatDialogContent15;
    public static final b_2 chatDialogContent16;
    public static final b_2 chatDialogContent17;
    public static final b_2 dialogContentLambda25;
    public static final b_2 dialogContentLambda26;
    public static final b_2 dialogContentLambda27;
    public static final b_2 dialogContentLambda28;
    public static final b_2 chatDialogContent19;
    public static final b_2 dialogContentLambda29;
    public static final b_2 dialogContent1;
    public static final b_2 chatDialogContent20;
    public static final b_2 chatDialogContent21;
    public static final b_2 chatDialogContent22;
    public static final b_2 chatDialogContent23;
    public static final b_2 chatDialogContent24;
    public static final b_2 dialogContent2;
    public static final b_2 dialogContent3;
    public static final b_2 chatDialogContent26;
    public static final b_2 chatDialogContent27;
    public static final b_2 chatDialogContent29;
    public static final b_2 dialogButtonContent0;
    /**
     * Variant 1, 下一步 (Next), the same text as the named generateNextLabel, though this one goes
     * through DialogButtonContent.
     */
    public static final b_2 dialogButtonContent1;
    public static final b_2 dialogButtonContent2;
    /**
     * Variant 3, 生成密钥 (Generate key).
     */
    public static final b_2 dialogButtonContent3;
    public static final b_2 dialogButtonContent5;
    /**
     * Variant 6, 确认解除 (Confirm removal); successConfirmLabel shows the same text through
     * ButtonLabelContent.
     */
    public static final b_2 dialogButtonContent6;
    public static final b_2 dialogButtonContent7;
    /**
     * Variant 8, 确认 (Confirm), a different string from the 确定 of variants 11 and 13.
     */
    public static final b_2 dialogButtonContent8;
    public static final b_2 dialogButtonContent9;
    public static final b_2 dialogContent5;
    public static final b_2 dialogButtonContent10;
    public static final b_2 dialogButtonContent11;
    /**
     * Variant 12, 选择图片 (Choose image).
     */
    public static final b_2 dialogButtonContent12;
    public static final b_2 dialogContent6;

    // Named slots read by the dialogs (their bodies are plain labels, see SlotLabelContent).
    /** Label of the sample bubble inside the light bubble preview (DialogContentLambda). */
    public static final standin.compose.HostLambda dismissSlot;
    /** Label of the sample bubble inside the theme preview (ActionDialogContent). */
    public static final standin.compose.HostLambda selectSlot;
    /** Label of the usage card button (UsageCardRenderer). */
    public static final standin.compose.HostLambda closeSlot;
    /** Label of the active button of the audio settings (AudioSettingsPanel). */
    public static final standin.compose.HostLambda linkSlot;
    /** Label of the outlined button of the audio settings (AudioSettingsPanel). */
    public static final standin.compose.HostLambda statusSlot;
    /** Label of the password field label (PasswordSettingsContent). */
    public static final standin.compose.HostLambda labelSlot;
    /** Label of the first button, which closes the check (PasswordSettingsContent). */
    public static final standin.compose.HostLambda cardSlot;
    /** Label of the confirm button (PasswordSettingsContent). */
    public static final standin.compose.HostLambda listSlot;
    /** Label of the camera button of the avatar picker (AvatarPickerContent). */
    public static final standin.compose.HostLambda cancelSlot;
    /** Label of the gallery button of the avatar picker (AvatarPickerContent). */
    public static final standin.compose.HostLambda backSlot;
    /** Label of the reset button (ChatComposeLambda2). */
    public static final standin.compose.HostLambda pauseSlot;
    /** Label of the confirm button of the invite dialog (InviteContentLambda). */
    public static final standin.compose.HostLambda confirmAltSlot;
    /** Label of the button next to a shown value (SettingsComposeLambda). */
    public static final standin.compose.HostLambda helpSlot;
    /** Label of the button that opens the folder picker (KeyGenerateContent). */
    public static final standin.compose.HostLambda chooseLocationLabel;
    /** Label of the cancel button of key generation step 1 (KeyGenerateContent). */
    public static final standin.compose.HostLambda generateDismissLabel;
    /** Label of the next button of key generation step 1 (KeyGenerateContent). */
    public static final standin.compose.HostLambda generateNextLabel;
    /** Label of the cancel button after a successful key check (KeyVerifyContent). */
    public static final standin.compose.HostLambda successDismissLabel;
    /** Label of the confirm-removal button after a successful key check (KeyVerifyContent). */
    public static final standin.compose.HostLambda successConfirmLabel;
    /** Label of the cancel button after a failed key check (KeyVerifyContent). */
    public static final standin.compose.HostLambda failureDismissLabel;
    /** Label of the retry button after a failed key check (KeyVerifyContent). */
    public static final standin.compose.HostLambda failureRetryLabel;
    /** Label of the cancel button while the key check runs (KeyVerifyContent). */
    public static final standin.compose.HostLambda pendingDismissLabel;

    static {
        // Each call passes a key, a freshly built lambda and false to f_2.c, and stores the result
        // in a final field, so that wrapper never changes afterwards. Across this block,
        // ChatDialogContent takes every variant from 8 to 29, DialogContentLambda from 16 to 29,
        // DialogContent from 0 to 10 and DialogButtonContent from 0 to 17, each exactly once.
        chatDialogContent8 = f_2.c(-1877224399, new ChatDialogContent(8), false);
        chatDialogContent10 = f_2.c(-1982151832, new ChatDialogContent(10), false);
        dialogContentLambda24 = f_2.c(-1449416853, new DialogContentLambda(24), false);
        dialogContent0 = f_2.c(1850373642, new DialogContent(0), false);
        chatDialogContent28 = f_2.c(119024283, new ChatDialogContent(28), false);
        dialogContent4 = f_2.c(341794050, new DialogContent(4), false);
        dialogContent7 = f_2.c(516182817, new DialogContent(7), false);
        // The first DialogButtonContent wrappers; the variants that render 取消 appear several times
        // under different keys, so each field is a separate object even where the text matches.
        dialogButtonContent14 = f_2.c(-1002219781, new DialogButtonContent(14), false);
        dialogButtonContent15 = f_2.c(597501992, new DialogButtonContent(15), false);
        dialogContent8 = f_2.c(-304618508, new DialogContent(8), false);
        dialogContentLambda21 = f_2.c(-284572189, new DialogContentLambda(21), false);
        chatDialogContent18 = f_2.c(-1143601761, new ChatDialogContent(18), false);
        chatDialogContent25 = f_2.c(1481945366, new ChatDialogContent(25), false);
        dialogButtonContent4 = f_2.c(-655767980, new DialogButtonContent(4), false);
        dialogButtonContent13 = f_2.c(1213755672, new DialogButtonContent(13), false);
        dialogButtonContent16 = f_2.c(494931030, new DialogButtonContent(16), false);
        dialogContent9 = f_2.c(722596849, new DialogContent(9), false);
        dialogContent10 = f_2.c(-1784299120, new DialogContent(10), false);
        dialogButtonContent17 = f_2.c(-55954994, new DialogButtonContent(17), false);
        chatDialogContent9 = f_2.c(-1625038383, new ChatDialogContent(9), false);
        chatDialogContent11 = f_2.c(-925784689, new ChatDialogContent(11), false);
        dialogContentLambda16 = f_2.c(-1182264726, new DialogContentLambda(16), false);
        dialogContentLambda17 = f_2.c(-832637879, new DialogContentLambda(17), false);
        chatDialogContent12 = f_2.c(-1968044067, new ChatDialogContent(12), false);
        chatDialogContent13 = f_2.c(1386467782, new ChatDialogContent(13), false);
        dialogContentLambda18 = f_2.c(-268654187, new DialogContentLambda(18), false);
        dialogContentLambda19 = f_2.c(-539813098, new DialogContentLambda(19), false);
        dialogContentLambda20 = f_2.c(1512863336, new DialogContentLambda(20), false);
        dialogContentLambda22 = f_2.c(-986480642, new DialogContentLambda(22), false);
        dialogContentLambda23 = f_2.c(422810943, new DialogContentLambda(23), false);
        chatDialogContent14 = f_2.c(114192250, new ChatDialogContent(14), false);
        chatDialogContent15 = f_2.c(-251757135, new ChatDialogContent(15), false);
        chatDialogContent16 = f_2.c(-1234840576, new ChatDialogContent(16), false);
        chatDialogContent17 = f_2.c(-549069431, new ChatDialogContent(17), false);
        dialogContentLambda25 = f_2.c(-818687692, new DialogContentLambda(25), false);
        dialogContentLambda26 = f_2.c(1715609400, new DialogContentLambda(26), false);
        dialogContentLambda27 = f_2.c(910109294, new DialogContentLambda(27), false);
        dialogContentLambda28 = f_2.c(-1707834675, new DialogContentLambda(28), false);
        chatDialogContent19 = f_2.c(-13823574, new ChatDialogContent(19), false);
        dialogContentLambda29 = f_2.c(341751294, new DialogContentLambda(29), false);
        dialogContent1 = f_2.c(-1171035531, new DialogContent(1), false);
        chatDialogContent20 = f_2.c(-753232582, new ChatDialogContent(20), false);
        chatDialogContent21 = f_2.c(-235529359, new ChatDialogContent(21), false);
        chatDialogContent22 = f_2.c(483895726, new ChatDialogContent(22), false);
        chatDialogContent23 = f_2.c(1980932428, new ChatDialogContent(23), false);
        chatDialogContent24 = f_2.c(-1975747318, new ChatDialogContent(24), false);
        dialogContent2 = f_2.c(-1600926214, new DialogContent(2), false);
        dialogContent3 = f_2.c(-1715494774, new DialogContent(3), false);
        chatDialogContent26 = f_2.c(-518564904, new ChatDialogContent(26), false);
        chatDialogContent27 = f_2.c(1396627132, new ChatDialogContent(27), false);
        chatDialogContent29 = f_2.c(92894771, new ChatDialogContent(29), false);
        dialogButtonContent0 = f_2.c(877511845, new DialogButtonContent(0), false);
        dialogButtonContent1 = f_2.c(2121163356, new DialogButtonContent(1), false);
        dialogButtonContent2 = f_2.c(-2078692028, new DialogButtonContent(2), false);
        dialogButtonContent3 = f_2.c(-835040517, new DialogButtonContent(3), false);
        dialogButtonContent5 = f_2.c(1328380183, new DialogButtonContent(5), false);
        dialogButtonContent6 = f_2.c(24647822, new DialogButtonContent(6), false);
        dialogButtonContent7 = f_2.c(1093046272, new DialogButtonContent(7), false);
        dialogButtonContent8 = f_2.c(-1958269513, new DialogButtonContent(8), false);
        dialogButtonContent9 = f_2.c(-1402194949, new DialogButtonContent(9), false);
        dialogContent5 = f_2.c(-299986312, new DialogContent(5), false);
        dialogButtonContent10 = f_2.c(858757812, new DialogButtonContent(10), false);
        dialogButtonContent11 = f_2.c(-804216533, new DialogButtonContent(11), false);
        dialogButtonContent12 = f_2.c(1431568046, new DialogButtonContent(12), false);
        dialogContent6 = f_2.c(-274763950, new DialogContent(6), false);
        // The named slots use keys that count up by one, from -700000 to -699980 in the order
        // listed, so their 21 keys never repeat among themselves. The first thirteen wrap
        // SlotLabelContent. 示例消息 (Sample message) is shared by dismissSlot and selectSlot.
        dismissSlot = f_2.c(-700000, new SlotLabelContent("示例消息"), false);
        selectSlot = f_2.c(-699999, new SlotLabelContent("示例消息"), false);
        // 关闭 (Close).
        closeSlot = f_2.c(-699998, new SlotLabelContent("关闭"), false);
        // Shows 确定 (OK); statusSlot on the next line shows 取消 (Cancel).
        linkSlot = f_2.c(-699997, new SlotLabelContent("确定"), false);
        statusSlot = f_2.c(-699996, new SlotLabelContent("取消"), false);
        // 密码 (Password).
        labelSlot = f_2.c(-699995, new SlotLabelContent("密码"), false);
        // cardSlot and listSlot repeat the 取消 and 确定 pair held by statusSlot and linkSlot.
        cardSlot = f_2.c(-699994, new SlotLabelContent("取消"), false);
        listSlot = f_2.c(-699993, new SlotLabelContent("确定"), false);
        // 拍照 (Take photo); backSlot next holds 从相册选择 (Choose from album).
        cancelSlot = f_2.c(-699992, new SlotLabelContent("拍照"), false);
        backSlot = f_2.c(-699991, new SlotLabelContent("从相册选择"), false);
        // 重置 (Reset).
        pauseSlot = f_2.c(-699990, new SlotLabelContent("重置"), false);
        confirmAltSlot = f_2.c(-699989, new SlotLabelContent("确定"), false);
        // 复制 (Copy), the last SlotLabelContent.
        helpSlot = f_2.c(-699988, new SlotLabelContent("复制"), false);
        // From here on the labels wrap ButtonLabelContent instead of SlotLabelContent; the key
        // sequence continues without a gap at -699987.
        chooseLocationLabel = f_2.c(-699987, new ButtonLabelContent("选择保存位置"), false);
        generateDismissLabel = f_2.c(-699986, new ButtonLabelContent("取消"), false);
        // 下一步 (Next), the same text as DialogButtonContent variant 1.
        generateNextLabel = f_2.c(-699985, new ButtonLabelContent("下一步"), false);
        successDismissLabel = f_2.c(-699984, new ButtonLabelContent("取消"), false);
        // 确认解除 (Confirm removal).
        successConfirmLabel = f_2.c(-699983, new ButtonLabelContent("确认解除"), false);
        failureDismissLabel = f_2.c(-699982, new ButtonLabelContent("取消"), false);
        // 重试 (Retry).
        failureRetryLabel = f_2.c(-699981, new ButtonLabelContent("重试"), false);
        // Last key of the sequence, -699980; four of the eight ButtonLabelContent labels are 取消.
        pendingDismissLabel = f_2.c(-699980, new ButtonLabelContent("取消"), false);
    }

    /**
     * Returns the shared wrapper; calling any getter first runs the static block if the class is
     * not yet initialized.
     */
    public static b_2 getChatDialogContent18() {
        return chatDialogContent18;
    }

    public static b_2 getDialogContentLambda16() {
        return dialogContentLambda16;
    }

    public static b_2 getDialogContentLambda24() {
        return dialogContentLambda24;
    }

    public static b_2 getDialogContent10() {
        return dialogContent10;
    }

    public static b_2 getChatDialogContent15() {
        return chatDialogContent15;
    }

    public static b_2 getDialogContentLambda18() {
        return dialogContentLambda18;
    }

    public static b_2 getDialogContentLambda19() {
        return dialogContentLambda19;
    }

    /**
     * Returns the wrapper for the 恢复默认短语 label.
     */
    public static b_2 getDialogButtonContent4() {
        return dialogButtonContent4;
    }

    public static b_2 getDialogContentLambda25() {
        return dialogContentLambda25;
    }

    public static b_2 getDialogContentLambda17() {
        return dialogContentLambda17;
    }

    public static b_2 getDialogContentLambda22() {
        return dialogContentLambda22;
    }

    public static b_2 getChatDialogContent14() {
        return chatDialogContent14;
    }

    /**
     * Returns the wrapper for the 选择图片 label.
     */
    public static b_2 getDialogButtonContent12() {
        return dialogButtonContent12;
    }

    public static b_2 getChatDialogContent25() {
        return chatDialogContent25;
    }

    public static b_2 getDialogContentLambda20() {
        return dialogContentLambda20;
    }

    public static b_2 getDialogContentLambda26() {
        return dialogContentLambda26;
    }

    /**
     * Returns the same object on every call; no new wrapper is ever made here.
     */
    public static b_2 getDialogContent0() {
        return dialogContent0;
    }

    public static b_2 getDialogContentLambda23() {
        return dialogContentLambda23;
    }

    /**
     * Returns the wrapper for the 保存并应用 label.
     */
    public static b_2 getDialogButtonContent15() {
        return dialogButtonContent15;
    }

    /**
     * Fields without a getter are still public static, so they can be read directly.
     */
    public static b_2 getDialogContent9() {
        return dialogContent9;
    }
}
