/*
 * Compose content lambda whose kind, fixed by the chosen constructor, selects between two screens.
 * Kind 0 hands a usage status, a flag and three callbacks to the usage-exhausted screen. Kind 1
 * lays out a column showing a meeting's title, its number and group, a summary with the host id,
 * and a button that runs the callback with the meeting detail. Both kinds share untyped fields
 * that are cast back to the types their constructor stored.
 */
package app.call;

import androidx.compose.material3.f6;

import app.chat.ui.ab;
import app.chat.ui.oe;
import app.chat.ui.zc;

public final class MeetingInfoContent implements q8.e_2 {

    /**
     * 0 is set by the usage-status constructor and 1 by the meeting constructor; the switch sends
     * every value other than 0 to the meeting branch.
     */
    public final int kind;

    /**
     * Meaning depends on kind. For 0: status, then three callbacks in argument, action and extra.
     * For 1: MeetingInfo, summary text, the click callback taking one value, and MeetingDetail.
     */
    public final Object subject;

    public final Object argument;

    public final c8.a_2 action;

    public final Object extra;

    public final boolean flag;

    public MeetingInfoContent(app.meeting.MeetingInfo subject, String argument, q8.c_2 action, app.meeting.MeetingDetail extra, boolean flag) {
        this.kind = 1;
        this.subject = subject;
        this.argument = argument;
        this.action = action;
        this.extra = extra;
        this.flag = flag;
    }

    public MeetingInfoContent(app.meeting.UserUsageDisplayStatus subject, boolean flag, q8.a_2 argument, q8.a_2 action, q8.a_2 extra, int changed) {
        this.kind = 0;
        this.subject = subject;
        this.flag = flag;
        this.argument = argument;
        this.action = action;
        this.extra = extra;
    }

    @Override
    public final Object B(Object obj, Object obj2) {
        int kind = this.kind;
        kotlin.Unit unit = c8.j_2.a;
        Object extra = this.extra;
        c8.a_2 a_2Var = this.action;
        Object argument = this.argument;
        Object subject = this.subject;
        switch (kind) {
            case 0:
                {
                    i0.p_2 composer = (i0.p_2) obj;
                    int changedFlags = i0.q_2.T(3073);
                    ConnectionScreensKt.showUsageExhaustedScreen((app.meeting.UserUsageDisplayStatus) subject, this.flag, (q8.a_2) argument, (q8.a_2) a_2Var, (q8.a_2) extra, composer, changedFlags);
                    return unit;
                }
            default:
                {
                    app.meeting.MeetingInfo meetingInfo = (app.meeting.MeetingInfo) subject;
                    String summary = (String) argument;
                    q8.c_2 callback = (q8.c_2) a_2Var;
                    app.meeting.MeetingDetail meetingDetail = (app.meeting.MeetingDetail) extra;
                    i0.p_2 composer2 = (i0.p_2) obj;
                    // Compose's skip convention: when the lowest two changed bits equal 2 and the
                    // composer permits skipping, no content is emitted this pass.
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer2.E()) {
                        composer2.Q();
                    } else {
                        u0.m_2 modifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d.d(u0.j_2.b, 1.0f), 12);
                        u.f_2 arrangement = u.i_2.h(6);
                        composer2.V(-483455358);
                        m1.c0_2 measurePolicy = u.s_2.a(arrangement, u0.a_2.q, composer2);
                        composer2.V(-1323940314);
                        int compositeKeyHash = composer2.O;
                        q0.d localMap = composer2.n();
                        o1.n_2 nodeFactory = o1.i_2.b;
                        q0.b_2 content = zc.b(modifier);
                        // Inline layout emission: when the composer is inserting, a new node is
                        // created through the node factory; otherwise the current node is reused.
                        // The measure policy and composition locals are then written to it.
                        composer2.Y();
                        if (composer2.N) {
                            composer2.m(nodeFactory);
                        } else {
                            composer2.j0();
                        }
                        i0.q_2.S(composer2, measurePolicy, o1.i_2.f);
                        i0.q_2.S(composer2, localMap, o1.i_2.e);
                        o1.h_2 setKeyHash = o1.i_2.i;
                        // The composite key hash is rewritten only on insert or when the stored
                        // value differs, which avoids redundant writes during recomposition.
                        if (composer2.N || !r8.h_2.a(composer2.G(), Integer.valueOf(compositeKeyHash))) {
                            p.a_2.p(compositeKeyHash, composer2, compositeKeyHash, setKeyHash);
                        }
                        p.a_2.q(0, content, new i0.o1_2(composer2), composer2, 2058660585);
                        String str = meetingInfo.title;
                        // When this check on the title succeeds, the fixed label "会议" is shown in
                        // its place.
                        if (z8.f_2.A(str)) {
                            str = "会议";
                        }
                        long titleSize = ab.b(15);
                        z1.k_2 fontWeight = z1.k_2.i;
                        i0.a2_2 colorScheme = androidx.compose.material3.u0_2.a;
                        f6.b(str, null, ((androidx.compose.material3.s0_2) composer2.k(colorScheme)).e(), titleSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131026);
                        // The second line joins the meeting number and group, falling back to the
                        // group id under the same check. Meeting number 123 with group name "A"
                        // gives "会议号 123  ·  A".
                        StringBuilder sb = new StringBuilder("会议号 ");
                        sb.append(meetingInfo.meetingNo);
                        sb.append("  ·  ");
                        String str2 = meetingInfo.groupName;
                        if (z8.f_2.A(str2)) {
                            str2 = meetingInfo.groupId;
                        }
                        sb.append(str2);
                        String string = sb.toString();
                        long textSize = ab.b(13);
                        long secondaryColor = app.theme.ColorPalette.gray;
                        f6.b(string, null, secondaryColor, textSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3456, 0, 131058);
                        // The third line appends the host uid after the summary, e.g. "<summary>
                        // ·  主持人 42".
                        f6.b(summary + "  ·  主持人 " + meetingInfo.hostUid, null, secondaryColor, ab.b(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3456, 0, 131058);
                        r.p_2 border = oe.a(1, ((androidx.compose.material3.s0_2) composer2.k(colorScheme)).e());
                        androidx.compose.material3.u_2 buttonColors = androidx.compose.material3.v_2.b(0L, ((androidx.compose.material3.s0_2) composer2.k(colorScheme)).e(), composer2, 13);
                        composer2.V(-1633490746);
                        // Remembered click handler: it is rebuilt only when the callback or detail
                        // changed, or when the slot still holds the empty marker. Otherwise the
                        // cached instance is reused, so the button does not see a new lambda on
                        // each pass.
                        boolean changed = composer2.f(callback) | composer2.h(meetingDetail);
                        Object objG = composer2.G();
                        if (changed || objG == i0.k_2.a) {
                            objG = new app.chat2.ActionInvoker(callback, meetingDetail, 1);
                            composer2.h0(objG);
                        }
                        q8.a_2 onClick = (q8.a_2) objG;
                        composer2.s(false);
                        // The button's content is a nested composable showing status text built
                        // from the same meeting info and flag.
                        androidx.compose.material3.y0_2.i(onClick, null, false, null, buttonColors, border, null, null, q0.f_2.b(composer2, -1933760516, new app.chat2.MeetingStatusText(meetingInfo, this.flag)), composer2, 805306368, 430);
                        // Closes the groups opened for the column and its layout; this must stay
                        // balanced with the groups started above or the composer's group structure
                        // breaks.
                        p.a_2.t(composer2, false, true, false, false);
                    }
                    return unit;
                }
        }
    }
}
