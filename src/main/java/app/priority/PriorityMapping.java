/*
 * Converts between Priority and int codes using two static tables filled once at class load;
 * misses are reported, not thrown.
 */
package app.priority;

import helper.OperationHelper;

import util.IntHashing;

import android.util.SparseArray;

import event.Priority;

import java.util.HashMap;

import org.webrtc.f_2;

public abstract class PriorityMapping {
    public static final SparseArray<Priority> valueToPriority = new SparseArray<Priority>();
    public static final HashMap<Priority, Integer> priorityToValue = new HashMap<Priority, Integer>();
    static {
        priorityToValue.put(Priority.DEFAULT, 0);
        priorityToValue.put(Priority.VERY_LOW, 1);
        priorityToValue.put(Priority.HIGHEST, 2);

        // Built from the forward table; SparseArray.append accepts keys in the HashMap's unsorted
        // order by falling back to a sorted insert.
        for (Priority priority : priorityToValue.keySet()) {
            valueToPriority.append(priorityToValue.get(priority), priority);
        }
    }

    public static int toValue(Priority priority) {
        Integer value = priorityToValue.get(priority);
        if (value != null) {
            return value;
        } else {
            // An unmapped or null priority is reported and yields 0, the same code as DEFAULT, so
            // callers cannot tell the two apart.
            OperationHelper.reportMissingValue(priority, "PriorityMapping is missing known Priority value ");
            return 0;
        }
    }

    public static Priority fromValue(int priorityValue) {
        Priority priority = valueToPriority.get(priorityValue);
        if (priority != null) {
            return priority;
        } else {
            // An unknown code such as 5 is reported through f_2.o with a joined message, and null
            // is returned.
            f_2.o(IntHashing.join(priorityValue, "Unknown Priority for value "));
            return null;
        }
    }
}
