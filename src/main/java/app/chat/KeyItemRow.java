package app.chat;

import app.call.MessageManager;

import java.util.List;

/**
 * Row content of a lazy list (called with the item scope, the index, the composer and the change
 * flags). Kind 0 is the message row of the group screen that AnnouncementListRenderer builds: one
 * row per regular (non-announcement) message, with the group id, the service, the context, the
 * title, a flag, a callback and the screen's states.
 * The row body is not known here, so invoking it throws.
 */
public final class KeyItemRow implements q8.g {
    public final int kind;
    public final List items;
    public final String groupId;
    public final s0.t_2 repository;
    public final MessageManager service;
    public final android.content.Context context;
    public final String title;
    public final boolean flagQ;
    public final q8.a_2 callback;
    public final i0.t0_2 adminState;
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

    public KeyItemRow(List items, String groupId, s0.t_2 repository, MessageManager service, android.content.Context context,
            String title, boolean flagQ, q8.a_2 callback, i0.t0_2 adminState, i0.t0_2 stateS, i0.t0_2 stateT,
            i0.t0_2 stateU, i0.t0_2 stateV, i0.t0_2 stateW, i0.t0_2 stateX, i0.t0_2 stateY, i0.t0_2 stateZ,
            i0.t0_2 stateA, i0.t0_2 stateB, i0.t0_2 stateC, i0.t0_2 stateD) {
        this.kind = 0;
        this.items = items;
        this.groupId = groupId;
        this.repository = repository;
        this.service = service;
        this.context = context;
        this.title = title;
        this.flagQ = flagQ;
        this.callback = callback;
        this.adminState = adminState;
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
    public final Object i0(Object scope, Object index, Object composer, Object changed) {
        throw new IllegalStateException("KeyItemRow kind " + this.kind + " (message row): body not known");
    }
}
