package unnamed;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Set;

/** Maps between Priority values and their integer codes in both directions. */
public abstract class PriorityMapping {
    /** Maps integer codes to their Priority. */
    public static final SparseArray valueToPriority = new SparseArray<>();

    /** Maps each Priority to its integer code. */
    public static final HashMap priorityToValue = new HashMap<>();

    /** Converts the given Priority to its integer code, or 0 if it has none. */
    public static final int toValue(Priority priority) {
        Integer value = (Integer) priorityToValue.get(priority);
        if (value != null) {
            return value.intValue();
        } else {
            Logger2.warn(priority, "PriorityMapping is missing known Priority value ");
            return 0;
        }
    }

    /** Converts the given integer code to its Priority. */
    public static final Priority fromValue(int value) {
        Priority priority = (Priority) valueToPriority.get(value);
        if (priority == null) {
            LoggerRegistry.throwIllegalArgument(Errors.concat(value, "Unknown Priority for value "));
        }
        return priority;
    }

    static {
        priorityToValue.put(Priority.DEFAULT, Integer.valueOf(0));
        priorityToValue.put(Priority.VERY_LOW, Integer.valueOf(1));
        priorityToValue.put(Priority.HIGHEST, Integer.valueOf(2));

        for (Priority key : (Set<Priority>) priorityToValue.keySet()) {
            valueToPriority.append((Integer) priorityToValue.get(key), key);
        }
    }
}
