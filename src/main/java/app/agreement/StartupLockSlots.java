package app.agreement;

import app.settings.SlotLabelContent;

import q0.f_2;

/** Composable slots of the startup passcode screen (PasscodeScreen variant 0). */
public abstract class StartupLockSlots {
    /** The passcode field's label: a plain text. */
    public static final standin.compose.HostLambda placeholder = f_2.c(-699900, new SlotLabelContent("请输入密码"), false);
}
