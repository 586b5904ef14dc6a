/*
 * Picks the button label from the meeting status and mutedState, then draws it with f6.b.
 */
package app.chat2;

import androidx.compose.material3.f6;

/**
 * 会议按钮内的文字，按会议状态选择文案。
 */
public final class MeetingStatusText implements q8.f_2 {
    public final app.meeting.MeetingInfo meetingState;
    public final boolean mutedState;

    public MeetingStatusText(app.meeting.MeetingInfo meetingState, boolean mutedState) {
        this.meetingState = meetingState;
        this.mutedState = mutedState;
    }

    @Override
    public Object z(Object col, Object composer, Object flags) {
        String text;
        // "live" is tested first. Otherwise "starting" or a false mutedState gives the view label,
        // and only a true mutedState with any other status gives the start label.
        if (r8.h_2.a(meetingState.status, "live")) {
            text = "进入会议";
        } else if (r8.h_2.a(meetingState.status, "starting") || !mutedState) {
            text = "查看会议";
        } else {
            text = "开始会议";
        }
        // The label is chosen before this check, so it is computed even when (flags & 0x11) is 16
        // and composer.E() leads to composer.Q().
        if ((((Integer) flags).intValue() & 0x11) == 16 && ((i0.p_2) composer).E()) {
            ((i0.p_2) composer).Q();
        } else {
            f6.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (i0.p_2) composer, 0, 0, 131070);
        }
        return c8.j_2.a;
    }
}
