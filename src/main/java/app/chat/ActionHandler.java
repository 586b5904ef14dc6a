/*
 * Runs one click action chosen by mode. Modes 0, 1 and 2 each open a date picker that starts on
 * today's date. Each wires a DatePickerCallback whose own mode is 2, 0 and 1 respectively, and
 * that callback passes the chosen date on to a time picker. Any other mode joins the list held in
 * logState with newlines, puts it on the system clipboard as plain text and writes a confirmation
 * message into toastState.
 */
package app.chat;

import android.app.DatePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.Calendar;
import java.util.List;

public final class ActionHandler implements q8.a_2 {
    /**
     * Values 0 to 2 start a date-then-time flow; any other value copies the log.
     */
    public final int mode;
    public final Context context;
    public final i0.t0_2 logState, toastState;

    public ActionHandler(Context context, i0.t0_2 logState, i0.t0_2 toastState, int i) {
        this.mode = i;
        this.context = context;
        this.logState = logState;
        this.toastState = toastState;
    }

    @Override
    public final Object f() {
        switch (this.mode) {
            case 0:
                // A fresh Calendar supplies the current date as the dialog's first selection. The
                // same instance goes to the callback, which overwrites its date fields once the
                // user confirms.
                Calendar instance = Calendar.getInstance();
                Context dialogContext = this.context;
                i0.t0_2 firstState = this.logState;
                i0.t0_2 secondState = this.toastState;

                // The mode mapping is shifted: handler mode 0 creates callback mode 2.
                DatePickerCallback listener = new DatePickerCallback(instance, dialogContext, firstState, secondState, 2);

                int year = instance.get(Calendar.YEAR);
                int month = instance.get(Calendar.MONTH);
                int day = instance.get(Calendar.DAY_OF_MONTH);
                // Calendar.MONTH is zero-based, which is what DatePickerDialog takes, so month is
                // passed unchanged.
                new DatePickerDialog(dialogContext, listener, year, month, day).show();
                break;
            case 1:
                Calendar instance2 = Calendar.getInstance();
                Context dialogContext2 = this.context;
                i0.t0_2 firstState2 = this.logState;
                i0.t0_2 secondState2 = this.toastState;

                // Handler mode 1 creates callback mode 0.
                DatePickerCallback listener2 = new DatePickerCallback(instance2, dialogContext2, firstState2, secondState2, 0);

                int year2 = instance2.get(Calendar.YEAR);
                int month2 = instance2.get(Calendar.MONTH);
                int day2 = instance2.get(Calendar.DAY_OF_MONTH);
                new DatePickerDialog(dialogContext2, listener2, year2, month2, day2).show();
                break;
            case 2:
                Calendar instance3 = Calendar.getInstance();
                Context dialogContext3 = this.context;
                i0.t0_2 firstState3 = this.logState;
                i0.t0_2 secondState3 = this.toastState;

                // Handler mode 2 creates callback mode 1.
                DatePickerCallback listener3 = new DatePickerCallback(instance3, dialogContext3, firstState3, secondState3, 1);

                int year3 = instance3.get(Calendar.YEAR);
                int month3 = instance3.get(Calendar.MONTH);
                int day3 = instance3.get(Calendar.DAY_OF_MONTH);
                new DatePickerDialog(dialogContext3, listener3, year3, month3, day3).show();
                break;
            default:
                // logState must hold a List, because it is cast before being passed to d8.n_2.B
                // with "\n" to build the copied text.
                String text = d8.n_2.B((List) this.logState.getValue(), "\n", null, null, null, 62);
                ClipboardManager clipboard = this.context.getSystemService(ClipboardManager.class);
                // getSystemService can return null. In that case nothing is copied, yet the
                // confirmation text below is still set.
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("日志文本", text));
                }
                this.toastState.setValue("所有日志已复制到剪贴板");
                break;
        }
        return c8.j_2.a;
    }
}
