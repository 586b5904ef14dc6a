/*
 * Opens a DatePickerDialog on the time stored in dateState and hands the picked result to a
 * DateThenTimeListener that shares the same Calendar and state. Mode 0 passes 1 as the listener's
 * final argument and every other mode passes 0; nothing else differs.
 */
package app.chat;

import android.app.DatePickerDialog;
import android.content.Context;

import app.state.MutableState;

import java.util.Calendar;

import kotlin.Unit;
import functions.Action;

public final class DatePickerTask implements Action {
    public final int mode;
    public final Context context;
    public final MutableState dateState;

    public DatePickerTask(Context context, MutableState dateState, int mode) {
        this.mode = mode;
        this.context = context;
        this.dateState = dateState;
    }
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Calendar calendar = Calendar.getInstance();
                // dateState must hold a Number of epoch milliseconds, read in the device's default
                // time zone, so the dialog opens on that stored date.
                calendar.setTimeInMillis(((Number) this.dateState.getValue()).longValue());
                DateThenTimeListener dateThenTimeListener = new DateThenTimeListener(this.context, calendar, this.dateState, 1);
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is
                // zero-based, as DatePickerDialog expects, so March arrives as 2 and is shown as
                // March.
                int y = calendar.get(1);
                int m = calendar.get(2);
                int d = calendar.get(5);
                new DatePickerDialog(this.context, dateThenTimeListener, y, m, d).show();
                break;
            default:
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTimeInMillis(((Number) this.dateState.getValue()).longValue());
                DateThenTimeListener dateThenTimeListener2 = new DateThenTimeListener(this.context, calendar2, this.dateState, 0);
                int y2 = calendar2.get(1);
                int m2 = calendar2.get(2);
                int d2 = calendar2.get(5);
                new DatePickerDialog(this.context, dateThenTimeListener2, y2, m2, d2).show();
                break;
        }
        return Unit.INSTANCE;
    }
}
