/*
 * Receives the hour and minute chosen in an Android time picker dialog and writes them into a
 * shared Calendar. It then publishes the resulting epoch milliseconds to one state and clears a
 * text state, and every kind runs the same steps.
 */
package app.chat;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final int kind;
    /**
     * Mutated in place on each pick, so the caller that holds it also sees the new time. Its date,
     * seconds and milliseconds are left as they were.
     */
    public final Calendar calendar;
    public final app.state.MutableState timeMillis;
    public final app.state.MutableState timeText;

    public TimeSetListener(Calendar calendar, app.state.MutableState timeMillis, app.state.MutableState timeText, int kind) {
        this.kind = kind;
        this.calendar = calendar;
        this.timeMillis = timeMillis;
        this.timeText = timeText;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        switch (this.kind) {
            case 0: {
                Calendar calendar = this.calendar;
                // Fields 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE, so the picker's
                // 0–23 hour is used as given. For example, 14 and 5 give 14:05 on the calendar's
                // current date.
                calendar.set(11, hour);
                calendar.set(12, minute);
                this.timeMillis.setValue(Long.valueOf(calendar.getTimeInMillis()));
                // The text state is emptied after each pick rather than formatted from the new
                // time.
                this.timeText.setValue("");
                return;
            }
            case 1: {
                Calendar calendar = this.calendar;
                calendar.set(11, hour);
                calendar.set(12, minute);
                this.timeMillis.setValue(Long.valueOf(calendar.getTimeInMillis()));
                this.timeText.setValue("");
                return;
            }
            default: {
                Calendar calendar = this.calendar;
                calendar.set(11, hour);
                calendar.set(12, minute);
                this.timeMillis.setValue(Long.valueOf(calendar.getTimeInMillis()));
                this.timeText.setValue("");
                return;
            }
        }
    }
}
