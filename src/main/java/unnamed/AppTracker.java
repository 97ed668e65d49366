/*
 * Holds a single static instance slot and an immutable kind tag; the class itself creates nothing.
 */
package unnamed;

/**
 * The process-wide tracker App creates once at start-up (App.onCreate holds the creation under the
 * class lock); kind tells the merged roles apart, App's is 0.
 */
public final class AppTracker {
    public static AppTracker instance;
    public final int kind;

    public AppTracker(int kind) {
        this.kind = kind;
    }
}
