// Left out of StarRatingController (R8-merged second role: a progress store built from a Context, with
// listener records notified on their executors). Nothing calls it, and ContextInitTask/ListenerRecord/
// NotifyTask(int, Object)/ResultKt2.newExecutor, the work it starts, have no file to say what they do.
    public static StarRatingController instance;

    /**
     * All four fields are assigned before the ContextInitTask is handed to stars, which is cast to
     * Executor for the call.
     */
    public StarRatingController(Context context) {
        stars = ResultKt2.newExecutor();
        handler = new CopyOnWriteArrayList<>();
        lock = new Object();
        progress = 0;
        ((Executor) stars).execute(new ContextInitTask(this, 8, context));
    }

    /**
     * Synchronized, so callers racing on the first call share one instance; once it exists, the
     * context passed by later calls is never used.
     */
    public static synchronized StarRatingController getInstance(Context context) {
        if (instance == null) {
            instance = new StarRatingController(context);
        }
        return instance;
    }

    /**
     * Reads under the same lock that dispatchProgress writes under, so it returns the last stored
     * value, or 0 before any dispatch.
     */
    public int getProgress() {
        synchronized (lock) {
            return progress;
        }
    }

    /**
     * Example: with 5 already dispatched, dispatchProgress(5) only prunes and notifies nobody,
     * while dispatchProgress(6) stores 6 and posts one task per listed record.
     */
    public void dispatchProgress(int progress) {
        CopyOnWriteArrayList<ListenerRecord> listeners = (CopyOnWriteArrayList<ListenerRecord>) (handler);
        for (ListenerRecord wrapper : listeners) {
            // Records whose listener has been collected are pruned first; a CopyOnWriteArrayList
            // allows removal during this loop.
            if ((wrapper).listenerRef.get() == null) {
                (listeners).remove(wrapper);
            }
        }
        // A CopyOnWriteArrayList iterator is a snapshot, so records added after the lock is
        // released are not notified of this value.
        Iterator<ListenerRecord> it;
        synchronized (lock) {
            // A repeated value is skipped only after a first dispatch, so the first call always
            // notifies even if it equals the stored progress.
            if (dirty && this.progress == progress) {
                return;
            }

            dirty = true;
            this.progress = progress;

            // The iterator is taken under the lock, but listeners run on their own executors
            // outside it.
            it = ((CopyOnWriteArrayList<ListenerRecord>) (handler)).iterator();
        }

        while (it.hasNext()) {
            var obj = it.next();
            // getClass() throws NullPointerException for a null record before its executor field
            // is read.
            obj.getClass();
            var task = new NotifyTask(0, obj);
            // Each record gets a fresh NotifyTask(0, record), handed to that record's own
            // executor.
            obj.executor.execute(task);
        }
    }
