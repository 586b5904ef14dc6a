/*
 * Runs one of two deferred actions, fixed by which constructor built it: kind 0 writes a file-send
 * progress message into a state, and kind 1 passes a position and value to a callback. The fields
 * target and argument hold different types for each kind.
 */
package app.chat;

import java.util.List;

import app.callback.CallbackHolder;
import app.listener.IndexedCallback;
import app.state.MutableState;

// kind 0 shows file-send progress in a state; kind 1 forwards a position and value to a callback.
public final class FileSendTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int position;
    public final Object argument;

    public FileSendTask(int i, MutableState mutableState, List list) {
        this.kind = 0;
        this.position = i;
        this.target = list;
        this.argument = mutableState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                List list = (List) this.target;
                MutableState mutableState = (MutableState) this.argument;
                // The position counts from zero, so it is shown plus one; position 2 of a
                // five-item list reads "3/5".
                mutableState.setValue("正在发送文件 " + (this.position + 1) + "/" + list.size() + "...");
                return;
            default:
                ((IndexedCallback) ((CallbackHolder) this.target).callback).onResult(this.position, this.argument);
                return;
        }
    }

    /**
     * Its argument order differs from the kind 0 constructor.
     */
    public FileSendTask(CallbackHolder callbackHolder, int i, Object obj) {
        this.kind = 1;
        this.target = callbackHolder;
        this.position = i;
        this.argument = obj;
    }
}
