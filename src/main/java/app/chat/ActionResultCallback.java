package app.chat;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.call.MessageManager;

import java.util.List;

/**
 * Callback with two modes chosen by the constructor. Mode 0 handles a delete result and mode 1
 * shows a picked list. The fields context and visibleState change type between the modes.
 */
public final class ActionResultCallback implements q8.e_2 {
    public final int stateIndex;
    public final Object context;
    public final i0.t0_2 listState;
    public final i0.t0_2 messageState;
    public final Object visibleState;

    public ActionResultCallback(
        Context context,
        i0.t0_2 listState,
        i0.t0_2 messageState,
        i0.t0_2 visibleState
    ) {
        this.stateIndex = 1;
        this.context = context;
        this.listState = listState;
        this.messageState = messageState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object B(Object first, Object second) {
        switch (this.stateIndex) {
            case 0:
                boolean booleanValue = ((Boolean) first).booleanValue();
                String str = (String) second;
                str.getClass();
                if (booleanValue) {
                    // On success the list is reloaded from the manager for the chat id, not edited
                    // in place.
                    this.listState.setValue(((MessageManager) this.context).getUnexpiredMessages((String) this.visibleState));
                } else {
                    this.messageState.setValue("删除失败: " + str);
                }
                return c8.j_2.a;
            default:
                List list = (List) first;
                int intValue = ((Number) second).intValue();
                list.getClass();
                Context context = (Context) this.context;
                Object systemService = context.getSystemService("input_method");
                systemService.getClass();
                InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                // context must be an Activity or this cast fails. When no view has focus, a null
                // token is passed.
                View currentFocus = ((Activity) context).getCurrentFocus();
                inputMethodManager.hideSoftInputFromWindow(currentFocus != null ? currentFocus.getWindowToken() : null, 0);
                this.listState.setValue(list);
                this.messageState.setValue(Integer.valueOf(intValue));
                ((i0.t0_2) this.visibleState).setValue(Boolean.TRUE);
                return c8.j_2.a;
        }
    }

    public ActionResultCallback(
        i0.t0_2 listState,
        i0.t0_2 messageState,
        MessageManager messageManager,
        String chatId
    ) {
        // Mode 0 stores the manager in context and the chat id in visibleState.
        this.stateIndex = 0;
        this.context = messageManager;
        this.visibleState = chatId;
        this.listState = listState;
        this.messageState = messageState;
    }
}
