package app.agreement;

import app.settings.SlotLabelContent;

import q0.f_2;

/** Composable slots of the friend passcode screen (PasscodeScreen variant 1). */
public abstract class FriendLockSlots {
    /** The password field's label: a plain text. */
    public static final standin.compose.HostLambda placeholder = f_2.c(-699899, new SlotLabelContent("请输入好友密码"), false);
}
