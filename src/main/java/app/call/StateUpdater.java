/*
 * Single-argument callback that writes an incoming value into one state holder. The index given at
 * construction picks the way it is written. Most indexes store the value unchanged. Others add a
 * timestamp and trim a log list, add an error prefix, keep only digits, enforce a length limit, or
 * write an integer into a copy of the chat background settings. Index 27 ignores the value and
 * posts a status task to the main looper, and any unmatched index stores a Boolean.
 */
package app.call;

import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class StateUpdater implements q8.c_2 {

    /**
     * Fixed at construction; values 0 through 28 have their own branch, and any other value falls
     * to the Boolean default.
     */
    public final int which;

    public final i0.t0_2 state;

    public StateUpdater(int which, i0.t0_2 state) {
        this.which = which;
        this.state = state;
    }

    @Override
    public final Object I(Object o) {
        int which = this.which;
        kotlin.Unit unit = c8.j_2.a;
        i0.t0_2 state = this.state;
        switch (which) {
            case 0:
                {
                    String line = (String) o;
                    // Each entry is prefixed with the device-locale time, e.g. "[14:03:07]
                    // connected".
                    String time = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());
                    ArrayList list = d8.n_2.G((List) state.getValue(), "[" + time + "] " + line);
                    int size = list.size();
                    List lastLines;
                    // keep only the most recent 40 lines
                    if (40 >= size) {
                        lastLines = d8.n_2.M(list);
                    } else {
                        // With 41 entries the loop copies indices 1 to 40, dropping the single
                        // oldest line.
                        ArrayList tail = new ArrayList<>(40);
                        for (int i = size - 40; i < size; i++) {
                            tail.add(list.get(i));
                        }
                        lastLines = tail;
                    }
                    state.setValue(lastLines);
                    return unit;
                }
            case 1:
                state.setValue((String) o);
                return unit;
            case 2:
                // Stores the message with the "错误: " prefix, e.g. "timeout" becomes "错误: timeout";
                // index 28 does the same.
                state.setValue("错误: ".concat((String) o));
                return unit;
            case 3:
                state.setValue((String) o);
                return unit;
            case 4:
                state.setValue((String) o);
                return unit;
            case 5:
                {
                    String s = (String) o;
                    // keep only the digits, at most 12 of them
                    StringBuilder builder = new StringBuilder();
                    int length = s.length();
                    // Character.isDigit accepts any Unicode decimal digit, not just ASCII.
                    // "138-0013-8000" becomes "13800138000".
                    for (int i = 0; i < length; i++) {
                        char c = s.charAt(i);
                        if (Character.isDigit(c)) {
                            builder.append(c);
                        }
                    }
                    state.setValue(z8.f_2.P(12, builder.toString()));
                    return unit;
                }
            case 6:
                state.setValue((String) o);
                return unit;
            case 7:
                state.setValue((Integer) o);
                return unit;
            case 8:
                state.setValue((String) o);
                return unit;
            case 9:
                state.setValue((app.meeting.ChatBackgroundSettings) o);
                return unit;
            case 10:
                {
                    String s = (String) o;
                    // Input longer than 8 characters is dropped rather than cut, so the holder
                    // keeps its previous value; index 13 applies the same rule.
                    if (s.length() <= 8) {
                        state.setValue(s);
                    }
                    return unit;
                }
            case 11:
                {
                    float floatValue = (Float) o;
                    // The float is cast to int, truncating toward zero, so 37.9 is stored as 37;
                    // the rest of the settings are carried over by copy.
                    state.setValue(app.meeting.ChatBackgroundSettings.copy((app.meeting.ChatBackgroundSettings) state.getValue(), null, 0, (int) floatValue, null, 23));
                    return unit;
                }
            case 12:
                {
                    float floatValue = (Float) o;
                    state.setValue(app.meeting.ChatBackgroundSettings.copy((app.meeting.ChatBackgroundSettings) state.getValue(), null, (int) floatValue, 0, null, 27));
                    return unit;
                }
            case 13:
                {
                    String s = (String) o;
                    if (s.length() <= 8) {
                        state.setValue(s);
                    }
                    return unit;
                }
            case 14:
                state.setValue((String) o);
                return unit;
            case 15:
                state.setValue((String) o);
                return unit;
            case 16:
                state.setValue((String) o);
                return unit;
            case 17:
                state.setValue((Boolean) o);
                return unit;
            case 18:
                state.setValue((app.meeting.ChatBackgroundSettings) o);
                return unit;
            case 19:
                state.setValue((Boolean) o);
                return unit;
            case 20:
                state.setValue((String) o);
                return unit;
            case 21:
                {
                    String s = (String) o;
                    // Text over 500 characters is rejected whole, leaving the earlier text in
                    // place.
                    if (s.length() <= 500) {
                        state.setValue(s);
                    }
                    return unit;
                }
            case 22:
                state.setValue((String) o);
                return unit;
            case 23:
                state.setValue((String) o);
                return unit;
            case 24:
                // Indexes 24 to 26 delegate the integer write to StateSetters instead of storing
                // it directly.
                app.settings.StateSetters.setInteger((Integer) o, state);
                return unit;
            case 25:
                app.settings.StateSetters.setInteger((Integer) o, state);
                return unit;
            case 26:
                app.settings.StateSetters.setInteger((Integer) o, state);
                return unit;
            case 27:
                // The state changes later on the main thread, not during this call, and the passed
                // value is never used.
                new Handler(Looper.getMainLooper()).post(new StatusUpdateTask(9, state));
                return unit;
            case 28:
                state.setValue("错误: ".concat((String) o));
                return unit;
            default:
                state.setValue((Boolean) o);
                return unit;
        }
    }
}
