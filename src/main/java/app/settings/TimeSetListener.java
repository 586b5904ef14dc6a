package app.settings;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import kotlin.jvm.functions.Function1;

/**
 * Hands the picked time to onTimeSet as "HH:mm" text, the form the stored times are read back
 * from (TimeParser.parseMinutes). Kind 0 is the sleep time's listener and kind 1 the wake time's;
 * both report the same way.
 */
public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final int kind;
    public final Function1 onTimeSet;

    public TimeSetListener(Function1 onTimeSet, int kind) {
        this.kind = kind;
        this.onTimeSet = onTimeSet;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hour, int minute) {
        this.onTimeSet.invoke(String.format("%02d:%02d", hour, minute));
    }
}
