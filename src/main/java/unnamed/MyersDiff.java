package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class MyersDiff {
    public final RemoteConfig sequences;
    public final boolean findMovedLines;
    public final ArrayList hunks;
    public final int oldLength;
    public final int newLength;
    // Each status packs the matched position above the low four bits, which hold the match kind.
    public final int[] oldMatches;
    public final int[] newMatches;

    public MyersDiff(RemoteConfig remoteConfig, ArrayList arrayList, int[] oldStatuses, int[] newStatuses) {
        this.hunks = arrayList;
        this.oldMatches = oldStatuses;
        this.newMatches = newStatuses;
        Arrays.fill(oldStatuses, 0);
        Arrays.fill(newStatuses, 0);
        this.sequences = remoteConfig;
        this.oldLength = remoteConfig.oldSize();
        this.newLength = remoteConfig.newSize();
        this.findMovedLines = true;
        Hunk hunk;
        if (arrayList.isEmpty()) {
            hunk = null;
        } else {
            hunk = (Hunk) arrayList.get(0);
        }
        if (hunk == null || hunk.oldStart != 0 || hunk.newStart != 0) {
            arrayList.add(0, new Hunk(0, 0, 0));
        }
        arrayList.add(new Hunk(this.oldLength, this.newLength, 0));
        for (Object item : arrayList) {
            Hunk hunk2 = (Hunk) item;
            int length = hunk2.length;
            for (int offset = 0; offset < length; offset++) {
                int oldIndex = hunk2.oldStart + offset;
                int newIndex = hunk2.newStart + offset;
                int kind = remoteConfig.isEqual(oldIndex, newIndex) ? 1 : 2;
                oldStatuses[oldIndex] = newIndex << 4 | kind;
                newStatuses[newIndex] = oldIndex << 4 | kind;
            }
        }
        if (this.findMovedLines) {
            Iterator it = this.hunks.iterator();
            int oldIndex = 0;
            while (it.hasNext()) {
                Hunk hunk3 = (Hunk) it.next();
                while (oldIndex < hunk3.oldStart) {
                    if (oldStatuses[oldIndex] == 0) {
                        Iterator it2 = this.hunks.iterator();
                        int newIndex = 0;
                        search:
                        while (true) {
                            if (!it2.hasNext()) {
                                break;
                            }
                            Hunk hunk4 = (Hunk) it2.next();
                            int candidate = newIndex;
                            while (candidate < hunk4.newStart) {
                                if (newStatuses[candidate] == 0 && this.sequences.canMatch(oldIndex, candidate)) {
                                    int kind = this.sequences.isEqual(oldIndex, candidate) ? 8 : 4;
                                    this.oldMatches[oldIndex] = candidate << 4 | kind;
                                    this.newMatches[candidate] = (oldIndex << 4) | kind;
                                    break search;
                                }
                                candidate++;
                            }
                            newIndex = hunk4.newStart + hunk4.length;
                        }
                    }
                    oldIndex++;
                }
                oldIndex = hunk3.oldStart + hunk3.length;
            }
        }
    }

    public final void applyEdits(EditSink editSink) {
        MoveAwareSink moveAwareSink;
        if (editSink instanceof MoveAwareSink) {
            moveAwareSink = (MoveAwareSink) editSink;
        } else {
            moveAwareSink = new MoveAwareSink(editSink);
        }
        ArrayDeque arrayDeque = new ArrayDeque();
        int currentSize = this.oldLength;
        int oldPos = this.oldLength;
        int newPos = this.newLength;
        int hunkIndex = this.hunks.size() - 1;
        while (hunkIndex >= 0) {
            Hunk hunk = (Hunk) this.hunks.get(hunkIndex);
            int oldStart = hunk.oldStart;
            int length = hunk.length;
            int newStart = hunk.newStart;
            int newEnd = newStart + length;
            int oldEnd = oldStart + length;
            while (oldPos > oldEnd) {
                oldPos--;
                int oldStatus = this.oldMatches[oldPos];
                if ((oldStatus & 12) != 0) {
                    int matchedNew = oldStatus >> 4;
                    PendingMove pollMatchingEntry = pollMatchingEntry(arrayDeque, matchedNew, false);
                    if (pollMatchingEntry != null) {
                        int target = (currentSize - pollMatchingEntry.offset) - 1;
                        moveAwareSink.move(oldPos, target);
                        if ((oldStatus & 4) != 0) {
                            moveAwareSink.markMoved(target, this.sequences.getContent(oldPos, matchedNew), 1);
                        }
                    } else {
                        arrayDeque.add(new PendingMove(oldPos, (currentSize - oldPos) - 1, true));
                    }
                } else {
                    moveAwareSink.delete(oldPos, 1);
                    currentSize--;
                }
            }
            while (newPos > newEnd) {
                newPos--;
                int newStatus = this.newMatches[newPos];
                if ((newStatus & 12) != 0) {
                    int matchedOld = newStatus >> 4;
                    PendingMove pollMatchingEntry2 = pollMatchingEntry(arrayDeque, matchedOld, true);
                    if (pollMatchingEntry2 == null) {
                        arrayDeque.add(new PendingMove(newPos, currentSize - oldPos, false));
                    } else {
                        moveAwareSink.move((currentSize - pollMatchingEntry2.offset) - 1, oldPos);
                        if ((newStatus & 4) != 0) {
                            moveAwareSink.markMoved(oldPos, this.sequences.getContent(matchedOld, newPos), 1);
                        }
                    }
                } else {
                    moveAwareSink.insert(oldPos, 1);
                    currentSize++;
                }
            }
            int remaining = length;
            int oldIndex = oldStart;
            int newIndex = newStart;
            while (remaining > 0) {
                if ((this.oldMatches[oldIndex] & 15) == 2) {
                    moveAwareSink.markMoved(oldIndex, this.sequences.getContent(oldIndex, newIndex), 1);
                }
                oldIndex++;
                newIndex++;
                remaining--;
            }
            oldPos = oldStart;
            hunkIndex--;
            newPos = newStart;
        }
        moveAwareSink.finish();
    }

    public static PendingMove pollMatchingEntry(ArrayDeque arrayDeque, int index, boolean insertion) {
        Iterator it = arrayDeque.iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            PendingMove pendingMove = (PendingMove) it.next();
            if (pendingMove.index == index && pendingMove.insertion == insertion) {
                it.remove();
                while (it.hasNext()) {
                    PendingMove pendingMove2 = (PendingMove) it.next();
                    if (insertion) {
                        pendingMove2.offset--;
                    } else {
                        pendingMove2.offset++;
                    }
                }
                return pendingMove;
            }
        }
    }
}
