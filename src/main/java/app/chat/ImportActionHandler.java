/*
 * Wraps a fixed set of ChatScreen arguments as a two-argument function. The constructor captures
 * them, and each invoke call passes them unchanged to ChatScreenKt.ChatScreen, with the first
 * argument cast to i0.p_2 and used as the composer.
 */
package app.chat;

import android.content.Context;

import app.call.MessageManager;
import app.chat.ui.ChatScreenKt;

public final class ImportActionHandler implements kotlin.jvm.functions.Function2 {
    public final MessageManager request;
    public final String path;
    public final String name;
    public final kotlin.jvm.functions.Function0 onPick;
    public final Context context;
    public final String mime;
    public final q8.g onDone;
    public final q8.i_2 onError;
    public final kotlin.jvm.functions.Function2 next;
    public final q8.c_2 callback;
    public final kotlin.jvm.functions.Function0 fallback;
    public final boolean enabled;

    public ImportActionHandler(MessageManager request, String path, String name, kotlin.jvm.functions.Function0 onPick, Context context, String mime, q8.g onDone, q8.i_2 onError, kotlin.jvm.functions.Function2 next, q8.c_2 callback, kotlin.jvm.functions.Function0 fallback, boolean enabled, int changed) {
        this.request = request;
        this.path = path;
        this.name = name;
        this.onPick = onPick;
        this.context = context;
        this.mime = mime;
        this.onDone = onDone;
        this.onError = onError;
        this.next = next;
        this.callback = callback;
        this.fallback = fallback;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        i0.p_2 composer = (i0.p_2) obj;
        // The flag value comes from i0.q_2.T(3073) on every call rather than from either argument,
        // so each call passes the same value.
        int changedFlags = i0.q_2.T(3073);
        ChatScreenKt.ChatScreen(request, path, name, onPick, context, mime, onDone, onError, next, callback, fallback, enabled, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
