// Left out of MathUtil (R8-merged): immersive-orientation/notch helper (unidentified library), coroutine scope node lookup, kotlin.time duration and kotlin.ranges progression internals, kotlinx channel flow factory, Play services Dynamite class-loader/module loader and StrictMode error reporting, abstract media3 ExtractorsFactory/event roles, their object pool fields; they reach internal classes those libraries don't publish.

public abstract class MathUtil implements ExtractorsFactory {

    /**
     * Holds the "GmsDynamite" thread once getDynamiteClassLoader has found or started it. While it
     * is non-null, later lookups skip the thread-group search entirely.
     */
    public static Thread loaderThread;
    /**
     * getDynamiteClassLoader fills this from the cached thread's context class loader and returns
     * it as is on every later call once it is non-null.
     */
    public static ClassLoader dynamiteClassLoader;

    public static final ObjectPool pool;
    static {
        pool = new ObjectPool(14);
    }
    
    /**
     * One shared handler instance, and newFlow passes this same object to every WorkTaskExecutor
     * it builds.
     */
    public static final DefaultMethodHandler DEFAULT_INSTANCE = new DefaultMethodHandler();

    public static void enableImmersiveOrientation(final HostActivity hostActivity, final Callback objectCallback) {
        // The activity is handed to the OEM handler from the StorageObjectMetadata singleton
        // before any window flag or orientation state is set up.
        StorageObjectMetadata.getInstance().getOemHandler().attachActivity(hostActivity);
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN. 1028 combines
        // View.SYSTEM_UI_FLAG_FULLSCREEN (4) with SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN (1024).
        hostActivity.getWindow().addFlags(1024);
        hostActivity.getWindow().getDecorView().setSystemUiVisibility(1028);
        // The same state object goes to the listener below. After the listener is enabled,
        // rotation is checked to see whether a reading has already been stored in it.
        final OrientationState orientationState = new OrientationState();
        // -1 marks the rotation as not yet reported.
        orientationState.rotation = -1;
        orientationState.level = -1;
        // mirrored stays false during setup and is set to true only after the first
        // applyOrientation call below.
        orientationState.mirrored = false;
        // The listener and the initial applyOrientation call share one Callback2, so
        // objectCallback is reached through the same wrapper in both paths.
        final Callback2 callback2 = new Callback2(hostActivity, 29, objectCallback);
        final DeviceOrientationListener ruleCompatCallback = new DeviceOrientationListener(orientationState, hostActivity, hostActivity, callback2);
        // When orientation cannot be detected, the listener is never enabled, so rotation keeps
        // its -1 and the display-rotation fallback below applies.
        if (ruleCompatCallback.canDetectOrientation()) {
            ruleCompatCallback.enable();
        }
        // Still -1 means no reading arrived, for example when orientation cannot be detected. The
        // display rotation is used instead and stored in both fields.
        if (orientationState.rotation == -1) {
            orientationState.level = (orientationState.rotation = OrientationState.getDisplayRotation(hostActivity));
        }
        // The starting orientation goes to the callback right away rather than waiting for the
        // first listener event.
        OrientationState.applyOrientation(orientationState.rotation, callback2);
        orientationState.mirrored = true;
        // Callbacks registered on the Application receive lifecycle events for every activity in
        // the app, not only hostActivity. The listener and the activity are handed to them.
        hostActivity.getApplication().registerActivityLifecycleCallbacks(new LifecycleCallbacks(hostActivity, ruleCompatCallback));
    }
    
    public static final Node2 toNode(final Scope2 referenceStrategy) {
        // getClass() here only forces a NullPointerException on a null argument.
        referenceStrategy.getClass();
        Node2 node2;
        // Nested ScopeWrapper2 layers are unwrapped recursively.
        if (referenceStrategy instanceof ScopeWrapper2) {
            node2 = toNode(((ScopeWrapper2)referenceStrategy).wrapped);
        }
        else {
            // A scope that is not a ScopeWrapper2 ends the unwrapping with null, and each
            // enclosing recursive call returns that null.
            node2 = null;
        }
        return node2;
    }
    
    /**
     * Zero counts as positive.
     */
    public static final long signOf(final long n) {
        long n2;
        // Both branches return one of two DurationHolder constants, and minusDuration passes the
        // result to DurationHolder.ofNanos.
        if (n < 0L) {
            final DefaultMethodHandler companion = DurationHolder.defaultHandler;
            n2 = DurationHolder.NEGATIVE;
        }
        else {
            final DefaultMethodHandler companion2 = DurationHolder.defaultHandler;
            n2 = DurationHolder.POSITIVE;
        }
        return n2;
    }
    
    public static final long minusDuration(final long n, final long n2) {
        // n and n2 are nanosecond counts, and a long overflow can happen only when they differ in
        // sign. For example, Long.MAX_VALUE - (-1) wraps to Long.MIN_VALUE, whose sign differs
        // from n, so the check below comes out negative.
        final long n3 = n - n2;
        final DurationUnit nanoseconds = DurationUnit.NANOSECONDS;
        // The subtraction overflowed.
        if (((n3 ^ n) & ~(n3 ^ n2)) < 0L) {
            final DurationUnit milliseconds = DurationUnit.MILLISECONDS;
            // Both operands are constants, so the result of this comparison depends only on the
            // DurationUnit declaration order, never on n or n2.
            if (nanoseconds.compareTo(milliseconds) < 0) {
                // Subtracting whole milliseconds and leftover nanoseconds separately keeps both
                // parts in range. For example, n = 2,500,000 and n2 = 1,000,001 give 1 ms and
                // 499,999 ns.
                final long n4 = n / 1000000L - n2 / 1000000L;
                // Java's % keeps the sign of the dividend, so n5 lies strictly between -2,000,000
                // and 2,000,000 and may be negative. plus() combines it with the millisecond part.
                final long n5 = n % 1000000L - n2 % 1000000L;
                final DefaultMethodHandler companion = DurationHolder.defaultHandler;
                return DurationHolder.plus(AppContextProvider.convert(n4, milliseconds), AppContextProvider.convert(n5, nanoseconds));
            }
            return DurationHolder.ofNanos(signOf(n3));
        }
        // Without overflow the nanosecond difference is converted directly. For example, 3,000 -
        // 1,000 gives a 2,000 ns duration.
        return AppContextProvider.convert(n3, nanoseconds);
    }
    
    /**
     * A step of zero or less throws. The progression's direction is kept, so stepping a descending
     * progression by 3 yields step -3.
     */
    public static IntRange2 stepBy(final IntProgression intProgression, int step) {
        intProgression.getClass();
        final Integer n = step;
        final boolean b = step > 0;
        final Integer n2 = n;
        if (b) {
            final int first = intProgression.first;
            final int last = intProgression.last;
            final int step2 = intProgression.step;
            step = n;
            // A source step of zero or less marks the progression as descending. first and last
            // are copied unchanged, so 10 downTo 1 stepped by 3 becomes IntRange2(10, 1, -3).
            if (step2 <= 0) {
                step = -n;
            }
            return new IntRange2(first, last, step);
        }
        // The rejected value appears in the message, so stepBy(p, 0) fails with "Step must be
        // positive, was: 0.".
        throw new IllegalArgumentException("Step must be positive, was: " + n2 + ".");
    }
    
    public static WorkTaskExecutor newFlow(final int n, final Producer producer) {
        // Each call builds its own Channel from n and pairs it with the producer and the shared
        // DEFAULT_INSTANCE handler.
        return new WorkTaskExecutor(11, (Channel) new Channel(n), producer, MathUtil.DEFAULT_INSTANCE);
    }
    
    public static IntProgression rangeOf(final int n, final int n2) {
        IntProgression intProgression;
        // The upper bound is exclusive: rangeOf(2, 5) covers 2..4. For Integer.MIN_VALUE, n2 - 1
        // would wrap to MAX_VALUE, so the empty progression is returned instead.
        if (n2 > Integer.MIN_VALUE) {
            intProgression = new IntProgression(n, n2 - 1, 1);
        }
        else {
            final IntProgression empty = IntProgression.EMPTY;
            intProgression = IntProgression.EMPTY;
        }
        return intProgression;
    }
    
    public static int nextIntOrThrow(final IntProgression intProgression) {
        final Logger4 logger = LoggerHolder.logger;
        try {
            // Only IllegalArgumentException is translated, and any other exception from randomInt
            // reaches the caller unchanged.
            return CommonUtils.randomInt(intProgression);
        }
        catch (IllegalArgumentException ex) {
            // Callers see NoSuchElementException instead; the message is kept.
            throw new NoSuchElementException(ex.getMessage());
        }
    }
    
    // Finds or starts the "GmsDynamite" thread and caches its context class loader.
    public static synchronized ClassLoader getDynamiteClassLoader() {
        // Only a non-null loader counts as cached, so a failed lookup is retried on every call.
        // Class-level synchronization lets only one caller run the lookup at a time.
        if (MathUtil.dynamiteClassLoader == null) {
            // When a thread is already cached, the whole search block is skipped and the method
            // goes straight to reading its class loader under the thread's monitor.
            Thread loaderThread = MathUtil.loaderThread;
            ClassLoader classLoader = null;
            lookup: {
                if (loaderThread == null) {
                    // The search starts from the main thread's group, so a newly created
                    // "dynamiteLoader" group becomes a direct child of it.
                    final ThreadGroup threadGroup = Looper.getMainLooper().getThread().getThreadGroup();
                    // Thread.getThreadGroup returns null for a thread that has terminated. In that
                    // case nothing is searched, null is cached and the method returns null.
                    if (threadGroup == null) {
                        loaderThread = null;
                    }
                    else {
                        // The search and any thread creation run under the Void.class monitor, so
                        // they are serialized with any other code locking that class.
                        synchronized (Void.class) {
                            try {
                                final int groupCount = threadGroup.activeGroupCount();
                                final ThreadGroup[] array = new ThreadGroup[groupCount];
                                // enumerate(ThreadGroup[]) descends into subgroups, so a
                                // "dynamiteLoader" group is found at any depth below the main
                                // group, as far as the array size allows.
                                threadGroup.enumerate(array);
                                ThreadGroup threadGroup2 = null;
                                for (int i = 0; i < groupCount; i++) {
                                    if ("dynamiteLoader".equals(array[i].getName())) {
                                        threadGroup2 = array[i];
                                        break;
                                    }
                                }
                                if (threadGroup2 == null) {
                                    threadGroup2 = new ThreadGroup(threadGroup, "dynamiteLoader");
                                }
                                final int threadCount = threadGroup2.activeCount();
                                final Thread[] array2 = new Thread[threadCount];
                                // enumerate(Thread[]) is recursive as well, and the first thread
                                // named "GmsDynamite" in enumeration order wins.
                                threadGroup2.enumerate(array2);
                                Thread thread = null;
                                for (int i = 0; i < threadCount; i++) {
                                    if ("GmsDynamite".equals(array2[i].getName())) {
                                        thread = array2[i];
                                        break;
                                    }
                                }
                                loaderThread = thread;
                                if (loaderThread == null) {
                                    // The new thread's context class loader starts null and is
                                    // read back below under the thread's monitor.
                                    loaderThread = new DynamiteThread(threadGroup2, "GmsDynamite");
                                    loaderThread.setContextClassLoader(null);
                                    loaderThread.start();
                                }
                            }
                            catch (SecurityException ex) {
                                final String message = ex.getMessage();
                                // The capacity hint is the message length plus the 39 characters
                                // of the fixed prefix. String.valueOf turns a null message into
                                // "null".
                                Log.w("DynamiteLoaderV2CL", new StringBuilder(String.valueOf(message).length() + 39).append("Failed to enumerate thread/threadgroup ").append(message).toString());
                            }
                        }
                    }
                    // A thread that is found is cached, so later calls skip the search. When none
                    // is found, null is stored and the loader stays null.
                    MathUtil.loaderThread = loaderThread;
                    if (loaderThread == null) {
                        break lookup;
                    }
                }
                // The lock is the thread object itself. The field read inside refers to the same
                // thread, since loaderThread was either copied from the field or just stored into
                // it.
                synchronized (loaderThread) {
                    try {
                        // If the context class loader is still null here, null is cached. The next
                        // call reads it again and skips the search, because the thread stays
                        // cached.
                        classLoader = MathUtil.loaderThread.getContextClassLoader();
                    }
                    catch (SecurityException ex) {
                        final String message = ex.getMessage();
                        // Here 41 is the length of the fixed prefix, added to the message length.
                        Log.w("DynamiteLoaderV2CL", new StringBuilder(String.valueOf(message).length() + 41).append("Failed to get thread context classloader ").append(message).toString());
                    }
                }
            }
            MathUtil.dynamiteClassLoader = classLoader;
        }
        return MathUtil.dynamiteClassLoader;
    }
    
    /**
     * Disk reads and writes are permitted only while the callable runs. The previous policy is
     * restored in finally even if the callable throws. Any Throwable is logged, reported and
     * turned into null, so null does not distinguish failure from a null result.
     */
    public static Object runWithLaxStrictMode(final Context context, final Callable callable) {
        try {
            // The current policy is captured before the inner try, so the finally block always has
            // the exact prior policy to restore. If this call itself throws, the outer catch
            // handles it.
            final StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            try {
                // The builder starts from the current policy, so every other detection and penalty
                // stays as it was and only disk reads and writes are relaxed.
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().permitDiskWrites().build());
                return callable.call();
            }
            finally {
                StrictMode.setThreadPolicy(threadPolicy);
            }
        }
        catch (Throwable t) {
            Diagnostics.error("Unexpected exception.", t);
            ErrorReporter.getInstance(context).report("StrictModeUtil.runWithLaxStrictMode", t);
            return null;
        }
    }
    
    public static ModuleHandle awaitResult(final Context context, final String s, final String s2) {
        // A new ModuleLoader is built on each call, and a handle is taken only from its queue.
        final ModuleLoader moduleLoader = new ModuleLoader(context, s, s2);
        ModuleHandle moduleHandle = null;
        try {
            // Waits at most 5 seconds. A timeout and an interruption both lead to the fallback
            // handle.
            moduleHandle = (ModuleHandle)((LinkedBlockingQueue)moduleLoader.queue).poll(5000L, TimeUnit.MILLISECONDS);
        }
        catch (InterruptedException ex) {}
        if (moduleHandle == null) {
            moduleHandle = ModuleLoader.fallback();
        }
        return moduleHandle;
    }

    public abstract Integer getSize();
    
    public abstract void onError(final Throwable p0);
    
    public abstract void onEvent(final Event2 p0);
    
    public abstract Source getSource();
}
