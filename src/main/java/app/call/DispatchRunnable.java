/*
 * Implements a Runnable that delivers one integer to a receiver chosen by mode. Mode 0 writes it
 * into a mutable state, mode 1 moves a side sheet behavior's current view using it, and any other
 * mode passes it to a progress sink's h method. Each branch casts the receiver without a check, so
 * the receiver type must match the mode.
 */
package app.call;

import android.view.View;

import app.state.MutableState;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.secure.messenger.MainActivity;
import w2.ProgressSink;

public final class DispatchRunnable implements Runnable {
    public final int mode;
    public final int value;
    public final Object receiver;

    public DispatchRunnable(Object receiver, int value, int mode) {
        this.mode = mode;
        this.receiver = receiver;
        this.value = value;
    }

    /**
     * Shortcut for mode 0, which writes value into the given state when run.
     */
    public DispatchRunnable(int value, MutableState receiver) {
        this.mode = 0;
        this.value = value;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        int value = this.value;
        Object receiver = this.receiver;
        switch (mode) {
            case 0: {
                MutableState state = (MutableState) receiver;
                String[] permissions = MainActivity.PERMISSIONS;
                state.setValue(value);
                return;
            }
            case 1: {
                SideSheetBehavior behavior = (SideSheetBehavior) receiver;
                // The behavior keeps its view in n and reads it through get(). When that yields
                // null the run does nothing, so a sheet without a view is not moved.
                View view = (View) behavior.n.get();
                if (view != null) {
                    behavior.t(view, value, false);
                    return;
                }
                return;
            }
            default:
                ((ProgressSink) receiver).h(value);
                return;
        }
    }
}
