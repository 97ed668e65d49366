/*
 * Plain mutable holder with no logic of its own; the evicted list is final, so every caller adds
 * to the one list created here.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;

/** Limits of an LruPageCache: at most maxSize pages; the (key, value) pairs it evicts are collected in evicted. */
public final class PageCacheConfig {
    public int maxSize;
    public final ArrayList<Pair<String, Object>> evicted = new ArrayList<>();
}
