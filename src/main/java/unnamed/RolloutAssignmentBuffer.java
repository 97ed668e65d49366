/*
 * Synchronized list of rollout assignments with a position field used two ways. replaceAll treats
 * it as a cap, while push, pop, nextIndex and get treat it as a stack pointer. The mode-2
 * constructor starts position at 0, any other mode at 128, and the list constructor leaves it at
 * 0. Each stack method wraps its body in a catch-all that rethrows through sneakyThrow.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RolloutAssignmentBuffer {
    public final ArrayList assignments;
    public int position;

    /**
     * Mode 2 starts with position 0; every other mode uses 128, which replaceAll treats as the
     * maximum number of entries kept.
     */
    public RolloutAssignmentBuffer(int mode) {
        switch (mode) {
            case 2:
                this.assignments = new ArrayList();
                this.position = 0;
                return;
            default:
                this.position = 128;
                this.assignments = new ArrayList();
                return;
        }
    }

    public RolloutAssignmentBuffer(ArrayList assignments) {
        // position keeps its default of 0 here, so a later replaceAll would keep no entries.
        this.assignments = assignments;
    }

    public final synchronized List getAssignments() {
        // Returns a read-only snapshot copy, so callers never see later changes and cannot modify
        // the buffer through it.
        return Collections.unmodifiableList(new ArrayList(this.assignments));
    }

    public final boolean hasNext() {
        // True while position is below the list size, that is, while stored entries remain at or
        // beyond the current position.
        return position < assignments.size();
    }

    public final synchronized boolean replaceAll(List list) {
        assignments.clear();
        // Worked example: with position 128 and 200 incoming entries, only the first 128 are kept
        // and a warning is logged.
        if (list.size() > position) {
            Log.w("FirebaseCrashlytics", "Ignored " + 0 + " entries when adding rollout assignments. Maximum allowable: " + position, /* tr= */ null);
            list = list.subList(0, position);
        }
        // addAll returns true only when at least one entry was added, so an empty list or a zero
        // cap yields false.
        return assignments.addAll(list);
    }

    public final int nextIndex(long offset) {
        try {
            // 由常量数组计算出的偏移，再换算为列表索引
            int[] parts = {};
            int part0 = parts[0];
            int part1 = parts[1];
            int part2 = parts[2];
            int part3 = parts[3];
            int part4 = parts[4];
            int part5 = parts[5];
            int part6 = parts[6];
            int part7 = parts[7];
            int mixed = ExceptionFactory.mix(part1 & ~part0 | part2, part0 & part3 | part4, part5, part6);
            int remainder = part7 % 84353895;
            long[] longParts = {};
            long longPart0 = longParts[0];
            long longPart1 = longParts[1];
            long longPart2 = longParts[2];
            long longPart3 = longParts[3];
            long longPart4 = longParts[4];
            long longPart5 = longParts[5];
            long longPart6 = longParts[6];
            long longPart7 = longParts[7];
            long mixedLong = (~longPart0 & longPart1 | longPart2) + (longPart0 & longPart3 | longPart4) - longPart5 + longPart6;
            long longRemainder = longPart7 % 438792350L;
            long index;
            // For offset >= 0 the index is position plus a computed adjustment minus offset; for a
            // negative offset it is a computed base plus the offset's magnitude.
            if (offset >= 0L) {
                index = position + (mixed ^ remainder) - offset;
            } else {
                index = (mixedLong ^ longRemainder) + -offset;
            }
            // Any index outside 0 to position - 1 throws BufferIndexException, so only entries
            // below the current position can be addressed.
            if (index < 0L || index >= position) {
                throw new BufferIndexException();
            }
            return (int) index;
        } catch (Throwable thrown) {
            // Catches every Throwable, including the buffer exceptions above, and rethrows it
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public final void push(BufferEntry entry) {
        try {
            int[] parts = {};
            int part0 = parts[0];
            int part1 = parts[1];
            int part2 = parts[2];
            int part3 = parts[3];
            int part4 = parts[4];
            int part5 = parts[5];
            int part6 = parts[6];
            int part7 = parts[7];
            int mixed = ExceptionFactory.mix(part1 & ~part0 | part2, part0 & part3 | part4, part5, part6);
            int remainder = part7 % 937558955;
            int position = this.position;
            // Pushing fails with BufferFullException once position reaches the computed limit.
            if (position >= (remainder ^ mixed)) {
                throw new BufferFullException();
            }
            ArrayList assignments = this.assignments;
            // Appends when position is at the list end and otherwise overwrites the slot at
            // position, reusing storage left by earlier pops.
            if (position == assignments.size()) {
                assignments.add(entry);
            } else {
                assignments.set(this.position, entry);
            }
            this.position++;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final BufferEntry pop() {
        try {
            int[] parts = {};
            int part0 = parts[0];
            int part1 = parts[1];
            int part2 = parts[2];
            int part3 = parts[3];
            int part4 = parts[4];
            int part5 = parts[5];
            int part6 = parts[6];
            int part7 = parts[7];
            int mixed = ExceptionFactory.mix(part1 & ~part0 | part2, part0 & part3 | part4, part5, part6);
            int remainder = part7 % 459541652;
            int position = this.position;
            // Popping when position is 0 or less throws BufferIndexException.
            if (position <= 0) {
                throw new BufferIndexException();
            }
            int step = remainder ^ mixed;
            ArrayList assignments = this.assignments;
            // Reads the slot at position plus the computed step, clears that slot so the list no
            // longer holds the entry, then moves position by the same step.
            BufferEntry entry = (BufferEntry) assignments.get(position + step);
            assignments.set(this.position + step, null);
            this.position += step;
            return entry;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final BufferEntry get(long offset) {
        // nextIndex checks bounds and throws before the list is read.
        return (BufferEntry) assignments.get(nextIndex(offset));
    }

    // 原样重新抛出，不做包装
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked exceptions escape without being declared or
        // wrapped; the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
