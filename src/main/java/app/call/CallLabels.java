/*
 * Holds the call screens' label lambdas as static constants, one for each CallLabelContent kind
 * from 0 to 24, all built in the same way: a key of 1131540480 plus the kind, a new
 * CallLabelContent of that kind, and false. Java builds them together, in declaration order, when
 * the class is first initialized.
 */
package app.call;

/**
 * Label lambdas of the call screens (button, card and text-field contents) that the screens read
 * by name, each built once with its own group key. The keys (1131540480 + kind) were chosen here;
 * the kind picks the body in {@link CallLabelContent}.
 */
public final class CallLabels {
    /**
     * Private, so no instance is ever made; every member is static.
     */
    private CallLabels() {
    }

    /**
     * Key and kind go up together. This field is base plus 0 and kind 0, and each field below adds
     * one to both, so a key's offset from 1131540480 is the kind it shows.
     */
    public static final q0.b_2 FIELD_LABEL = q0.f_2.c(1131540480, new CallLabelContent(0), false);
    public static final q0.b_2 BUTTON_CONTENT = q0.f_2.c(1131540481, new CallLabelContent(1), false);
    public static final q0.b_2 titleFieldLabel = q0.f_2.c(1131540482, new CallLabelContent(2), false);
    /**
     * Worked example: 1131540483 is offset 3, which is kind 3, and CallLabelContent shows that
     * kind as the text 语音.
     */
    public static final q0.b_2 voiceOptionLabel = q0.f_2.c(1131540483, new CallLabelContent(3), false);
    public static final q0.b_2 videoOptionLabel = q0.f_2.c(1131540484, new CallLabelContent(4), false);
    public static final q0.b_2 searchFieldLabel = q0.f_2.c(1131540485, new CallLabelContent(5), false);
    public static final q0.b_2 searchFieldPlaceholder = q0.f_2.c(1131540486, new CallLabelContent(6), false);
    public static final q0.b_2 cardContent = q0.f_2.c(1131540487, new CallLabelContent(7), false);
    public static final q0.b_2 groupActionLabel = q0.f_2.c(1131540488, new CallLabelContent(8), false);
    public static final q0.b_2 messageActionLabel = q0.f_2.c(1131540489, new CallLabelContent(9), false);
    public static final q0.b_2 iconButtonContent = q0.f_2.c(1131540490, new CallLabelContent(10), false);
    public static final q0.b_2 groupApprovalContent = q0.f_2.c(1131540491, new CallLabelContent(11), false);
    /**
     * stateKey23 carries kind 12 and key 1131540492, so the number in its name matches neither.
     */
    public static final q0.b_2 stateKey23 = q0.f_2.c(1131540492, new CallLabelContent(12), false);
    public static final q0.b_2 firstOptionLabel = q0.f_2.c(1131540493, new CallLabelContent(13), false);
    public static final q0.b_2 secondOptionLabel = q0.f_2.c(1131540494, new CallLabelContent(14), false);
    public static final q0.b_2 thirdOptionLabel = q0.f_2.c(1131540495, new CallLabelContent(15), false);
    public static final q0.b_2 fourthOptionLabel = q0.f_2.c(1131540496, new CallLabelContent(16), false);
    public static final q0.b_2 accentButtonLabel = q0.f_2.c(1131540497, new CallLabelContent(17), false);
    public static final q0.b_2 textButtonLabel = q0.f_2.c(1131540498, new CallLabelContent(18), false);
    public static final q0.b_2 otherTextButtonLabel = q0.f_2.c(1131540499, new CallLabelContent(19), false);
    public static final q0.b_2 fileButtonContent = q0.f_2.c(1131540500, new CallLabelContent(20), false);
    public static final q0.b_2 groupButtonContent = q0.f_2.c(1131540501, new CallLabelContent(21), false);
    public static final q0.b_2 borderedButtonContent = q0.f_2.c(1131540502, new CallLabelContent(22), false);
    public static final q0.b_2 redButtonContent = q0.f_2.c(1131540503, new CallLabelContent(23), false);
    /**
     * Last constant: kind 24 with key 1131540504, the top of the run of keys.
     */
    public static final q0.b_2 plainButtonContent = q0.f_2.c(1131540504, new CallLabelContent(24), false);
}
