/*
 * When run, writes a failure message into messageState: a fixed Chinese prefix chosen by mode,
 * followed by the exception's message. Modes 3 and 4 share one prefix, and mode 2 shares its
 * prefix with every mode outside 0 to 4.
 */
package app.chat;

public final class ErrorMessageTask implements Runnable {
    public final int mode;
    public final Exception error;
    public final i0.t0_2 messageState;

    public ErrorMessageTask(Exception e, i0.t0_2 state, int i) {
        this.mode = i;
        this.error = e;
        this.messageState = state;
    }

    @Override
    public final void run() {
        String s;
        switch (this.mode) {
            case 0:
                // String concatenation turns a null getMessage() into the text "null", so a
                // message is still set when the exception carries none.
                s = "发送失败: " + (this.error.getMessage());
                this.messageState.setValue(s);
                break;
            case 1:
                s = "发送文件失败: " + (this.error.getMessage());
                this.messageState.setValue(s);
                break;
            case 2:
                s = "读取视频失败: " + (this.error.getMessage());
                this.messageState.setValue(s);
                break;
            case 3:
                s = "读取照片失败: " + (this.error.getMessage());
                this.messageState.setValue(s);
                break;
            case 4:
                s = "读取照片失败: " + (this.error.getMessage());
                this.messageState.setValue(s);
                break;
            default:
                s = "读取视频失败: " + (this.error.getMessage());
                this.messageState.setValue(s);
                break;
        }
    }
}
