/*
 * Writes a time chosen in a TimePickerDialog into a shared Calendar and publishes the resulting
 * epoch milliseconds to a MutableState.
 */
package app.chat;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import androidx.compose.runtime.MutableState;

import java.util.Calendar;

@SuppressWarnings("all")
public final class TimePickerListener implements TimePickerDialog.OnTimeSetListener {

    public final int mode;
    public final Calendar calendar;
    public final MutableState timeState;

    public TimePickerListener(Calendar calendar, MutableState mutableState, int i) {
        this.mode = i;
        this.calendar = calendar;
        this.timeState = mutableState;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        // Both branches perform the same updates.
        switch (this.mode) {
            case 0:
                Calendar calendar = this.calendar;
                // Fields 11, 12 and 13 are Calendar.HOUR_OF_DAY, MINUTE and SECOND. Picking 14:30
                // sets 14, 30 and 0, while the date and MILLISECOND stay as they were.
                calendar.set(11, i);
                calendar.set(12, i2);
                calendar.set(13, 0);
                Long mTimeInMillis = Long.valueOf(calendar.getTimeInMillis());
                // The Calendar is changed in place, so whoever else holds it sees the new time
                // too.
                this.timeState.setValue(mTimeInMillis);
                return;
            default:
                Calendar calendar2 = this.calendar;
                calendar2.set(11, i);
                calendar2.set(12, i2);
                calendar2.set(13, 0);
                Long mTimeInMillis2 = Long.valueOf(calendar2.getTimeInMillis());
                this.timeState.setValue(mTimeInMillis2);
                return;
        }
    }
}
