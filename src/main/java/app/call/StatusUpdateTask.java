/*
 * Writes one fixed update into a single holder when run, with the id given at construction
 * choosing the value: call end, false, one of two sending-progress texts, or an increment.
 */
package app.call;

import com.secure.messenger.MainActivity;

import app.call2.CallState;
import app.settings.CallSettingsScreen;

public final class StatusUpdateTask implements Runnable {

    public final i0.t0_2 valueState;
    public final int $statusId;

    public StatusUpdateTask(int statusId, i0.t0_2 valueState) {
        this.$statusId = statusId;
        this.valueState = valueState;
    }

    @Override
    public final void run() {
        // Ids 1, 6, 7 and 8 all store false; 2 and 5 store the video-sending text, and 3 and 4 the
        // photo-sending text.
        switch (this.$statusId) {
            case 0: {
                String[] permissions = MainActivity.PERMISSIONS;
                valueState.setValue(CallState.ENDED);
                break;
            }
            case 1: {
                String[] permissions2 = MainActivity.PERMISSIONS;
                valueState.setValue(false);
                break;
            }
            case 2: {
                valueState.setValue("发送视频中...");
                break;
            }
            case 3: {
                valueState.setValue("发送照片中...");
                break;
            }
            case 4: {
                valueState.setValue("发送照片中...");
                break;
            }
            case 5: {
                valueState.setValue("发送视频中...");
                break;
            }
            case 6: {
                valueState.setValue(false);
                break;
            }
            case 7: {
                valueState.setValue(false);
                break;
            }
            case 8: {
                valueState.setValue(false);
                break;
            }
            // Any other id, including negative ones, adds one to the current value, which must be
            // a Number. For example, 2 becomes 3, and a non-number throws ClassCastException.
            default: {
                z8.e_2 pattern = ConnectionScreensKt.endpointPattern;
                valueState.setValue(((Number) valueState.getValue()).intValue() + 1);
                break;
            }
        }
    }
}
