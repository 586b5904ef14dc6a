/*
 * Sets three states in one step, chosen by the mode fixed at construction. Each mode either sets
 * progressVisible to true with a loading text, or sets it to false and clears the text.
 * progressValue is reset to 0.0f in every mode.
 */
package app.chat;

import app.chat.ui.ChatScreenKt;

public final class ProgressResetTask2 implements Runnable {
    private final i0.t0_2 progressVisible;
    private final int mode;
    private final i0.t0_2 messageState;
    private final i0.t0_2 progressValue;

    /**
     * The constructor order differs from the field order: progressValue is the second argument and
     * messageState the third.
     */
    public ProgressResetTask2(i0.t0_2 progressVisible, i0.t0_2 progressValue, i0.t0_2 messageState, int mode) {
        this.mode = mode;
        this.progressVisible = progressVisible;
        this.progressValue = progressValue;
        this.messageState = messageState;
    }

    @Override
    public void run() {
        // Modes 0 and 6 write one text, and modes 2 and 4 write another. Modes 1, 3 and 5, and any
        // other int such as 7 or -1, take the hide path, which writes false and null.
        switch (mode) {
            case 0:
                ChatScreenKt.writeBooleanState(this.progressVisible, true);
                ChatScreenKt.writeFloatState(this.progressValue, 0.0f);
                this.messageState.setValue("读取视频中...");
                return;
            case 1:
                ChatScreenKt.writeBooleanState(this.progressVisible, false);
                ChatScreenKt.writeFloatState(this.progressValue, 0.0f);
                // The hide path clears the text with null, so anything reading messageState must
                // accept a null value.
                this.messageState.setValue(null);
                return;
            case 2:
                ChatScreenKt.writeBooleanState(this.progressVisible, true);
                ChatScreenKt.writeFloatState(this.progressValue, 0.0f);
                this.messageState.setValue("读取照片中...");
                return;
            case 3:
                ChatScreenKt.writeBooleanState(this.progressVisible, false);
                ChatScreenKt.writeFloatState(this.progressValue, 0.0f);
                this.messageState.setValue(null);
                return;
            case 4:
                ChatScreenKt.writeBooleanState(this.progressVisible, true);
                ChatScreenKt.writeFloatState(this.progressValue, 0.0f);
                this.messageState.setValue("读取照片中...");
                return;
            case 5:
                ChatScreenKt.writeBooleanState(this.progressVisible, false);
                ChatScreenKt.writeFloatState(this.progressValue, 0.0f);
                this.messageState.setValue(null);
                return;
            case 6:
                ChatScreenKt.writeBooleanState(this.progressVisible, true);
                ChatScreenKt.writeFloatState(this.progressValue, 0.0f);
                this.messageState.setValue("读取视频中...");
                return;
            default:
                ChatScreenKt.writeBooleanState(this.progressVisible, false);
                ChatScreenKt.writeFloatState(this.progressValue, 0.0f);
                this.messageState.setValue(null);
                return;
        }
    }
}
