/*
 * Runnable that resets upload UI state according to a mode code. Modes 0 and 1 write false to the
 * first holder and 0.0f to the second. Modes 2 to 4, and any other value, set the first holder to
 * a size-limit message and write false to the second. Modes 2 and default use the video wording
 * (max 1000MB, try a shorter video), and modes 3 and 4 use the photo wording.
 */
package app.chat;

import app.chat.ui.ChatScreenKt;

import app.state.t0_2;

public final class ErrorMessageTask2 implements Runnable {
    public final int mode;
    public final t0_2 messageState;
    public final t0_2 loadingState;

    public ErrorMessageTask2(t0_2 messageState, t0_2 loadingState, int mode) {
        this.mode = mode;
        this.messageState = messageState;
        this.loadingState = loadingState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // MediaLoadTask posts modes 0 and 1 as ErrorMessageTask2(loadingState, errorState,
                // ...). Its loadingState therefore receives false here, and its errorState
                // receives the float 0.0f.
                ChatScreenKt.writeBooleanState(this.messageState, false);
                ChatScreenKt.writeFloatState(this.loadingState, 0.0f);
                return;
            case 1:
                ChatScreenKt.writeBooleanState(this.messageState, false);
                ChatScreenKt.writeFloatState(this.loadingState, 0.0f);
                return;
            case 2:
                this.messageState.setValue("视频大小超过限制，最大支持1000MB。请尝试拍摄更短的视频");
                ChatScreenKt.writeBooleanState(this.loadingState, false);
                return;
            case 3:
                this.messageState.setValue("照片大小超过限制，最大支持1000MB");
                ChatScreenKt.writeBooleanState(this.loadingState, false);
                return;
            case 4:
                this.messageState.setValue("照片大小超过限制，最大支持1000MB");
                ChatScreenKt.writeBooleanState(this.loadingState, false);
                return;
            default:
                this.messageState.setValue("视频大小超过限制，最大支持1000MB。请尝试拍摄更短的视频");
                ChatScreenKt.writeBooleanState(this.loadingState, false);
                return;
        }
    }
}
