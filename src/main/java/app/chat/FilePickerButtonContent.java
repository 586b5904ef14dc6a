/*
 * Renders one entry through ChatScreenKt.VoiceMessageRow with two fixed label strings and a
 * PickFileTask as its Function-like handler. The task is built from the context, the launcher and
 * four of the held states. visibleState and the two flags only decide the boolean passed alongside
 * it. The task is either reused from it.G() or rebuilt and handed to it.h0.
 */
package app.chat;

import android.content.Context;

import app.call.PickFileTask;
import app.chat.ui.ChatScreenKt;

public final class FilePickerButtonContent implements kotlin.jvm.functions.Function3 {
    private final Context context;
    private final i0.t0_2 loadingState;
    private final boolean enabledFlag;
    private final i0.t0_2 pickedFileState;
    private final b.i_2 launcher;
    private final i0.t0_2 visibleState;
    private final i0.t0_2 errorState;
    private final i0.t0_2 selectedState;
    private final boolean secondaryFlag;

    public FilePickerButtonContent(Context context, b.i_2 mediaPick, boolean enabledFlag, boolean secondaryFlag, i0.t0_2 pickedFile, i0.t0_2 loading, i0.t0_2 error, i0.t0_2 selected, i0.t0_2 visible) {
        this.context = context;
        this.launcher = mediaPick;
        this.enabledFlag = enabledFlag;
        this.secondaryFlag = secondaryFlag;
        this.pickedFileState = pickedFile;
        this.loadingState = loading;
        this.errorState = error;
        this.selectedState = selected;
        this.visibleState = visible;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        i0.p_2 it = (i0.p_2) obj2;
        int changedFlags = (Integer) obj3;
        // When the low flag bits equal 16 and it.E() is true, the body is skipped and only it.Q()
        // runs.
        if ((changedFlags & 17) != 16 || !it.E()) {
            it.V(-1224400529);
            Context context = this.context;
            boolean changed = it.h(context);
            b.i_2 onResult = this.launcher;
            // The bitwise | makes both it.h calls run every time, so the launcher check still
            // happens when the context check already reports true.
            boolean keysChanged = changed | it.h(onResult);
            Object onClick = it.G();
            // A new PickFileTask is built only if either check reported true or the stored value
            // is i0.k_2.a; otherwise the earlier object from it.G() is reused.
            if (keysChanged || onClick == i0.k_2.a) {
                onClick = new PickFileTask(context, onResult, pickedFileState, loadingState, errorState, selectedState, 2);
                it.h0(onClick);
            }
            it.s(false);
            // The boolean argument is visibleState && (!enabledFlag || secondaryFlag). For
            // example, visible true, enabledFlag true and secondaryFlag false gives false, while
            // visible true and enabledFlag false gives true. visibleState must hold a non-null
            // Boolean, because the cast value is unboxed.
            ChatScreenKt.VoiceMessageRow("\uD83D\uDCC1", "\u6587\u4EF6", (q8.a_2) onClick, (Boolean) visibleState.getValue() && (!this.enabledFlag || this.secondaryFlag), 0L, 0.0F, it, 54, 112);
        } else {
            it.Q();
        }
        return kotlin.Unit.INSTANCE;
    }
}
