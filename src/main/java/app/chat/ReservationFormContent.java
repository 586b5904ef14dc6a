/*
 * Defers a call to ChatScreenKt.renderMessage until a composer is supplied. The constructor stores
 * twenty values, and invoke passes them back in constructor order together with the composer and a
 * fixed T(3457) value. Nothing is computed or checked in between, so the stored values reach
 * renderMessage exactly as given.
 */
package app.chat;

import android.content.Context;

import app.call.Message;
import app.call.MessageManager;
import app.chat.ui.ChatScreenKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds every argument of ChatScreenKt.renderMessage so the form can be passed around as a
 * two-argument composable.
 */
@SuppressWarnings("all")
public final class ReservationFormContent implements Function2 {
    public final Message repository;
    public final boolean enabled;
    public final Map values;
    public final Function1 onChangeA;
    public final Function1 onChangeB;
    public final MessageManager session;
    public final Context context;
    public final Function2 onAction;
    public final Function1 onSubmit;
    public final String label;
    public final boolean checked;
    public final Function0 icon;
    public final Function1 slotA;
    public final Function1 slotB;
    public final Function1 slotC;
    public final long timestamp;
    public final String message;
    public final Function0 trailing;
    public final Function3 actions;
    public final Function1 footer;

    /**
     * Each argument is stored as given, with no copying or null checks. The trailing int is not
     * kept.
     */
    public ReservationFormContent(Message messageRepository, boolean z, Map agreementCache, Function1 onChangeA, Function1 onChangeB, MessageManager chatManager, Context mContext, Function2 composerScope, Function1 recomposer, String str, boolean z2, Function0 action, Function1 scope, Function1 factory, Function1 resolver, long j, String str2, Function0 action2, Function3 requesterContext, Function1 wallpaperColor, int flags) {
        this.repository = messageRepository;
        this.enabled = z;
        this.values = agreementCache;
        this.onChangeA = onChangeA;
        this.onChangeB = onChangeB;
        this.session = chatManager;
        this.context = mContext;
        this.onAction = composerScope;
        this.onSubmit = recomposer;
        this.label = str;
        this.checked = z2;
        this.icon = action;
        this.slotA = scope;
        this.slotB = factory;
        this.slotC = resolver;
        this.timestamp = j;
        this.message = str2;
        this.trailing = action2;
        this.actions = requesterContext;
        this.footer = wallpaperColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is only dereferenced, so a null second argument throws. Its value never reaches
        // renderMessage.
        i0.p_2 composer = (i0.p_2) obj;
        ((Integer) obj2).getClass();
        int i = i0.q_2.T(3457);
        // Function-typed fields are cast to the q8 types renderMessage declares. A stored function
        // that does not implement the matching q8 interface fails with ClassCastException here,
        // not when the object is built.
        ChatScreenKt.renderMessage(this.repository, this.enabled, this.values, (q8.c_2) this.onChangeA, (q8.c_2) this.onChangeB, this.session, this.context, (q8.e_2) this.onAction, (q8.c_2) this.onSubmit, this.label, this.checked, (q8.a_2) this.icon, (q8.c_2) this.slotA, (q8.c_2) this.slotB, (q8.c_2) this.slotC, this.timestamp, this.message, (q8.a_2) this.trailing, (q8.f_2) this.actions, (q8.c_2) this.footer, composer, i);
        return Unit.INSTANCE;
    }
}
