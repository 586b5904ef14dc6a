package app.chat;

import app.call.GroupVote;
import app.call.Message;
import app.call.MessageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the rows of the group screen. Active votes come first, then regular messages, and
 * announcement messages are left out.
 */
public final class AnnouncementListRenderer implements q8.c_2 {
    public final boolean showActive;
    public final i0.t0_2 activeList;
    public final MessageManager service;
    public final String groupId;
    public final String groupName;
    public final boolean isAdmin;
    public final i0.t0_2 adminState;
    public final i0.t0_2 announcementList;
    public final s0.t_2 repository;
    public final android.content.Context context;
    public final String title;
    public final boolean flagQ;
    public final q8.a_2 callback;
    public final i0.t0_2 stateS;
    public final i0.t0_2 stateT;
    public final i0.t0_2 stateU;
    public final i0.t0_2 stateV;
    public final i0.t0_2 stateW;
    public final i0.t0_2 stateX;
    public final i0.t0_2 stateY;
    public final i0.t0_2 stateZ;
    public final i0.t0_2 stateA;
    public final i0.t0_2 stateB;
    public final i0.t0_2 stateC;
    public final i0.t0_2 stateD;

    public AnnouncementListRenderer(
        boolean showActive,
        i0.t0_2 activeList,
        MessageManager service,
        String groupId,
        String groupName,
        boolean isAdmin,
        i0.t0_2 adminState,
        i0.t0_2 announcementList,
        s0.t_2 repository,
        android.content.Context context,
        String title,
        boolean flagQ,
        q8.a_2 callback,
        i0.t0_2 stateS,
        i0.t0_2 stateT,
        i0.t0_2 stateU,
        i0.t0_2 stateV,
        i0.t0_2 stateW,
        i0.t0_2 stateX,
        i0.t0_2 stateY,
        i0.t0_2 stateZ,
        i0.t0_2 stateA,
        i0.t0_2 stateB,
        i0.t0_2 stateC,
        i0.t0_2 stateD
    ) {
        this.showActive = showActive;
        this.activeList = activeList;
        this.service = service;
        this.groupId = groupId;
        this.groupName = groupName;
        this.isAdmin = isAdmin;
        this.adminState = adminState;
        this.announcementList = announcementList;
        this.repository = repository;
        this.context = context;
        this.title = title;
        this.flagQ = flagQ;
        this.callback = callback;
        this.stateS = stateS;
        this.stateT = stateT;
        this.stateU = stateU;
        this.stateV = stateV;
        this.stateW = stateW;
        this.stateX = stateX;
        this.stateY = stateY;
        this.stateZ = stateZ;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    @Override
    public final Object I(Object obj) {
        v.f_2 scope = (v.f_2) obj;
        scope.getClass();
        // Votes are listed only when showActive is set and the vote list is not empty.
        if (this.showActive) {
            i0.t0_2 activeList = this.activeList;
            if (!((List) activeList.getValue()).isEmpty()) {
                // The time is read once, so every vote is compared against the same instant.
                long currentTimeMillis = System.currentTimeMillis();
                Iterable votes = (List) activeList.getValue();
                ArrayList activeVotes = new ArrayList();
                for (Object next : votes) {
                    long endTime = ((GroupVote) next).resultDisplayEndTime;
                    // votes whose result display time has passed are hidden
                    if (!(endTime != -1 && currentTimeMillis > endTime)) {
                        activeVotes.add(next);
                    }
                }
                // The filtered list, not the state value, goes to both the count and the row
                // builder, so indexes line up.
                scope.e(activeVotes.size(), null, new app.call2.ListItemLambda(6, activeVotes),
                    q0.f_2.c(-632812321, new GroupMemberList(activeVotes, this.service, this.groupId, this.groupName, this.isAdmin, this.adminState, activeList), true));
            }
        }
        Iterable messages = (List) this.announcementList.getValue();
        ArrayList regularMessages = new ArrayList();
        for (Object next : messages) {
            // Messages carrying the announcement prefix that ChatSuspendAction puts on posts are
            // left out here.
            if (!z8.m_2.k(((Message) next).content, "[群公告] ", false)) {
                regularMessages.add(next);
            }
        }
        scope.e(regularMessages.size(), null, new app.call2.ListItemLambda(7, regularMessages),
            q0.f_2.c(
                -632812321,
                new KeyItemRow(regularMessages, this.groupId, this.repository, this.service, this.context, this.title, this.flagQ, this.callback, this.adminState, this.stateS, this.stateT, this.stateU, this.stateV, this.stateW, this.stateX, this.stateY, this.stateZ, this.stateA, this.stateB, this.stateC, this.stateD),
                true
            ));
        return c8.j_2.a;
    }
}
