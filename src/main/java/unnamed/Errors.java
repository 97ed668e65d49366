/*
 * Stateless static helpers grouped by use: string building, process exit, hash steps, fragment
 * lookup and preset-list building. The hash helpers are chained by a caller, each one taking the
 * running hash the previous step produced.
 */
package unnamed;

import java.util.ArrayList;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Small static helpers the shrinker outlined from many call sites: exception builders and
 * throwers, data-class hashCode steps, toString tails and a few fragment and view helpers.
 */
public final class Errors {

    private Errors() {
    }

    /** Appends the value and the suffix and returns the finished text. */
    public static String appendAndBuild(StringBuilder sb, long value, String suffix) {
        // Appends into the caller's builder, so the builder keeps the added text after the call.
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Starts a builder holding the five parts in order. */
    public static StringBuilder join(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /**
     * Halts the process with the given status; the returned exception is only thrown when
     * System.exit returns, which it is not supposed to do.
     */
    public static RuntimeException create(int status, String message) {
        // The exit happens at call time, and this method throws nothing itself.
        System.exit(status);
        return new RuntimeException(message);
    }

    /** Same as {@link #create(int, String)}. */
    public static RuntimeException newError(int status, String message) {
        return create(status, message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** One data-class hashCode step: (hash + hash of the value) * multiplier. */
    public static int hashFloat(float value, int hash, int multiplier) {
        // int multiplication wraps on overflow and raises no exception.
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int hashLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        // Boolean.hashCode gives 1231 for true, so hash 0 with multiplier 31 and true gives 38161.
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** The fragment added under the given tag, or null. */
    public static Fragment findFragment(FragmentActivity activity, String tag) {
        // Looks only in the activity's support fragment manager, so fragments added to a child
        // manager are not found.
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Adds the filled preset to the list and hands out a fresh one for the next entry (TextColorFragment's preset lists). */
    public static Config2 createConfig(ArrayList list, Config2 config) {
        // The passed config goes into the list as it is, so the caller must stop filling it after
        // this call.
        list.add(config);
        // A fresh Config2 with default fields; nothing is copied from the previous one.
        return new Config2();
    }
}
