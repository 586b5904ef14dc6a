package app.callback;

/**
 * Reports the outcome of sending an SMS to the dialog that asked for it: the text given to
 * onResult (an error or a status line) becomes the value of the dialog's state.
 */
public final class ResultCallback {
    public final i0.t0_2 dialogState;

    public ResultCallback(i0.t0_2 dialogState) {
        this.dialogState = dialogState;
    }

    public final void onResult(String message) {
        this.dialogState.setValue(message);
    }
}
