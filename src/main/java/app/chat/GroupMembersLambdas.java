package app.chat;

import app.settings.SlotLabelContent;

import q0.f_2;

/** Composable slots of the group members screen (GroupMembersScreen). */
public abstract class GroupMembersLambdas {
    /** The member search field's placeholder: a plain text (a placeholder wording). */
    public static final standin.compose.HostLambda placeholder = f_2.c(-950920557, new SlotLabelContent("搜索成员"), false);
}
