/*
 * Takes the date the user picked and writes year, month and day into the shared Calendar. It then
 * opens a 24-hour time picker preset to that Calendar's hour and minute. The three modes differ
 * only in the mode passed to TimeSetListener: 0 gives 2, 1 gives 0 and any other value gives 1.
 * The Calendar is changed in place, so the listener and the code that created this callback share
 * one object holding the new date and the old time of day.
 */
package app.chat;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;

public final class DatePickerCallback implements DatePickerDialog.OnDateSetListener {
    public final int mode;
    public final Calendar calendar;
    public final Context context;
    /**
     * Both states are cast to app.state.MutableState when passed on. They must be of that type, or
     * a ClassCastException is thrown when the date is set.
     */
    public final i0.t0_2 valueState, targetState;

    public DatePickerCallback(Calendar calendar, Context context, i0.t0_2 valueState, i0.t0_2 targetState, int i) {
        this.mode = i;
        this.calendar = calendar;
        this.context = context;
        this.valueState = valueState;
        this.targetState = targetState;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        switch (this.mode) {
            case 0: {
                Calendar b = this.calendar;
                // Only these three fields are set, so the Calendar keeps its hour and minute,
                // which then seed the time picker below.
                b.set(Calendar.YEAR, year);
                b.set(Calendar.MONTH, month);
                b.set(Calendar.DAY_OF_MONTH, day);

                i0.t0_2 value = this.valueState;
                i0.t0_2 target = this.targetState;
                // Mode 0 passes mode 2 on to the time listener.
                TimeSetListener listener = new TimeSetListener(b, (app.state.MutableState) value, (app.state.MutableState) target, 2);

                int hour = b.get(Calendar.HOUR_OF_DAY);
                int minute = b.get(Calendar.MINUTE);
                // The final true selects 24-hour display in the time picker.
                new TimePickerDialog(context, listener, hour, minute, true).show();
                break;
            }
            case 1: {
                Calendar b = this.calendar;
                b.set(Calendar.YEAR, year);
                b.set(Calendar.MONTH, month);
                b.set(Calendar.DAY_OF_MONTH, day);

                i0.t0_2 value = this.valueState;
                i0.t0_2 target = this.targetState;
                // Mode 1 passes mode 0 on to the time listener.
                TimeSetListener listener = new TimeSetListener(b, (app.state.MutableState) value, (app.state.MutableState) target, 0);

                int hour = b.get(Calendar.HOUR_OF_DAY);
                int minute = b.get(Calendar.MINUTE);
                new TimePickerDialog(context, listener, hour, minute, true).show();
                break;
            }
            default: {
                Calendar b = this.calendar;
                b.set(Calendar.YEAR, year);
                b.set(Calendar.MONTH, month);
                b.set(Calendar.DAY_OF_MONTH, day);

                i0.t0_2 value = this.valueState;
                i0.t0_2 target = this.targetState;
                // Every other mode passes mode 1 on to the time listener.
                TimeSetListener listener = new TimeSetListener(b, (app.state.MutableState) value, (app.state.MutableState) target, 1);

                int hour = b.get(Calendar.HOUR_OF_DAY);
                int minute = b.get(Calendar.MINUTE);
                new TimePickerDialog(context, listener, hour, minute, true).show();
                break;
            }
        }
    }
}
