/*
 * Handles a confirmed date by building a fresh Calendar from the millisecond value in valueState
 * and replacing its date with the chosen one. It then opens a 24-hour time picker whose answer
 * goes to a TimePickerListener holding that Calendar and valueState. Mode 0 and any other mode
 * differ only in the mode given to TimePickerListener, 0 or 1.
 */
package app.chat;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;

public final class DateThenTimeListener implements DatePickerDialog.OnDateSetListener {
    public final int mode;
    public final Context context;
    public final Calendar calendar;
    public final i0.t0_2 valueState;

    public DateThenTimeListener(Context context, Calendar calendar, i0.t0_2 valueState, int i) {
        this.mode = i;
        this.context = context;
        this.calendar = calendar;
        this.valueState = valueState;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        switch (this.mode) {
            case 0: {
                Calendar instance = Calendar.getInstance();
                // valueState must hold a Number, which is read as epoch milliseconds. Starting
                // from it keeps that value's time of day while year, month and day are replaced.
                instance.setTimeInMillis(((Number) this.valueState.getValue()).longValue());
                instance.set(Calendar.YEAR, year);
                instance.set(Calendar.MONTH, month);
                instance.set(Calendar.DAY_OF_MONTH, day);

                TimePickerListener listener = new TimePickerListener(instance, this.valueState, 0);
                // The starting hour and minute come from the calendar field, not from the instance
                // built above. The picker can therefore open at a different time than the one
                // valueState holds.
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                new TimePickerDialog(context, listener, hour, minute, true).show();
                break;
            }
            default: {
                Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis(((Number) this.valueState.getValue()).longValue());
                instance.set(Calendar.YEAR, year);
                instance.set(Calendar.MONTH, month);
                instance.set(Calendar.DAY_OF_MONTH, day);

                // Same steps as mode 0, except that TimePickerListener gets mode 1.
                TimePickerListener listener = new TimePickerListener(instance, this.valueState, 1);
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                new TimePickerDialog(context, listener, hour, minute, true).show();
                break;
            }
        }
    }
}
