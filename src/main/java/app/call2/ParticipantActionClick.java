package app.call2;

import app.meeting.MeetingLiveMember;

import functions.Action;

import kotlin.jvm.functions.Function2;

/**
 * The click of a row's button in ParticipantListContent (授权共享 / 取消共享权): hands the row's
 * member and whether it holds the share permission now (the button's label) to the list's
 * onAction, which decides what to do.
 */
public final class ParticipantActionClick implements Action {
    public final Function2 onAction;
    public final MeetingLiveMember member;
    public final boolean allowed;

    public ParticipantActionClick(Function2 onAction, MeetingLiveMember member, boolean allowed) {
        this.onAction = onAction;
        this.member = member;
        this.allowed = allowed;
    }

    @Override
    public final Object invoke() {
        return onAction.invoke(member, allowed);
    }
}
