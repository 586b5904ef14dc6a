/*
 * Opens a 24-hour time picker seeded from a stored time. run parses timeKey into a minute count,
 * splits it into hour and minute, and shows a TimePickerDialog. The dialog's listener is a
 * TimeSetListener carrying onTimeSet and the same kind.
 */
package app.settings;

import android.app.TimePickerDialog;
import android.content.Context;

import app.chat.ui2.TimeParser;

import app.function.Action;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class TimePickerAction implements Action {
    public final int kind;
    public final String timeKey;
    public final Context context;
    public final Function1 onTimeSet;

    public TimePickerAction(String timeKey,
                            Context context,
                            Function1 onTimeSet,
                            int kind) {
        this.kind = kind;
        this.timeKey = timeKey;
        this.context = context;
        this.onTimeSet = onTimeSet;
    }

    @Override
    public final Object run() {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                Integer storedTime = TimeParser.parseMinutes(this.timeKey);
                // When parseMinutes returns null, the kind-0 picker starts at 1380: 1380 / 60 = 23
                // and 1380 % 60 = 0, so 23:00.
                int currentTime = storedTime != null ? storedTime : 1380;
                int startHour = currentTime / 60;
                int startMinute = currentTime % 60;
                TimeSetListener listener = new TimeSetListener(this.onTimeSet, 0);

                // The final true selects 24-hour display. context must be able to host a dialog
                // for show to work.
                TimePickerDialog dialog =
                        new TimePickerDialog(
                                this.context,
                                listener,
                                startHour,
                                startMinute,
                                true);
                dialog.show();
                break;
            }
            default: {
                Integer storedTime = TimeParser.parseMinutes(this.timeKey);
                // Any other kind falls back to 420: 420 / 60 = 7 and 420 % 60 = 0, so 07:00.
                int currentTime = storedTime != null ? storedTime : 420;

                int startHour = currentTime / 60;
                int startMinute = currentTime % 60;
                TimeSetListener listener = new TimeSetListener(this.onTimeSet, 1);
                TimePickerDialog dialog = new TimePickerDialog(
                        this.context,
                        listener,
                        startHour,
                        startMinute,
                        true);
                dialog.show();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
