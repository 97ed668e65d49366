/*
 * A process-wide singleton with one channel that keeps only the latest posted value. Each post
 * overwrites it, and getValue never clears it.
 */
package unnamed;

/**
 * The editor's event centre: one channel whose last posted value is kept for whoever reads it next. ImageEditActivity
 * posts null on create, so a new editor starts from no pending event.
 */
public final class EventCenter {
    private static final EventCenter INSTANCE = new EventCenter();

    public final Channel channel = new Channel();

    public static EventCenter getInstance() {
        return INSTANCE;
    }

    /** Holds the last value posted to it. */
    public static final class Channel {
        /**
         * Volatile, so a value posted on one thread is seen by reads on another.
         */
        private volatile Object value;

        public final void post(Object value) {
            this.value = value;
        }

        public final Object getValue() {
            return value;
        }
    }
}
