// Left out of CommonUtils (R8-merged static helpers; session 5): library internals the libraries don't publish, and nothing in the build or the editor ring calls them: the gms common-internal statics (cachedInstance/cachedIndex, the two worker pools, the client-telemetry types, the ObjectPool helper, shared()); Guava LongMath.gcd and roundedDivide (reach the package-private MathPreconditions); androidx.collection SimpleArrayMap's indexOf (internal ContainerHelpers.binarySearch and the map's hashes/keys); kotlinx.coroutines' result unwrap (internal CompletedExceptionally); gms Tasks' toVoidTask (the internal task implementation's cancel); media3 Mp4Extractor's getMimeType (its private Mp4Track); kotlin XorWowRandom's seeding (internal class, private state).

public abstract class CommonUtils {

    public static volatile CachedInstance cachedInstance;
    public static volatile int cachedIndex = -1;

    public static final unnamed.WorkerPool smallPool = new unnamed.WorkerPool(4);
    public static final unnamed.WorkerPool largePool = new unnamed.WorkerPool(5);

    public static final TelemetryType clientTelemetry = new TelemetryType("CLIENT_TELEMETRY");
    public static final TelemetryType clientNotificationTelemetry = new TelemetryType("CLIENT_NOTIFICATION_TELEMETRY");
    public static final TelemetryType[] telemetryTypes = new TelemetryType[]{
            clientTelemetry, clientNotificationTelemetry
    };
    public static final ObjectPool defaultHelper = new ObjectPool(13);

    public static SharedHolder shared() {
        return (SharedHolder) SharedHolder.lazy.getValue();
    }

    /**
     * Returns the greatest common divisor of {@code a, b}. Returns {@code 0} if {@code a == 0 && b == 0}.
     */
    public static long gcd(long a, long b) {
        Checks.nonNegative(a, "a");
        Checks.nonNegative(b, "b");

        if (a == 0) {
            // 0 % b == 0, so b divides a.
            return b;
        } else if (b == 0) {
            return a; // similar logic
        }
        /*
         * Uses the binary GCD algorithm.
         */
        int aTwos = Long.numberOfTrailingZeros(a);
        a >>= aTwos; // divide out all 2 factors from a
        int bTwos = Long.numberOfTrailingZeros(b);
        b >>= bTwos; // divide out all 2 factors from b
        while (a != b) { // both a, b are odd
            // The key to the binary GCD algorithm is as follows:
            // Both a and b are odd. Assume a > b; then gcd(a - b, b) = gcd(a, b).
            // But in gcd(a - b, b), a - b is even and b is odd, so we can divide out powers of two.

            long delta = a - b; // can't overflow, since a and b are nonnegative

            long minDeltaOrZero = delta & (delta >> (Long.SIZE - 1));
            // equivalent to Math.min(delta, 0)

            a = delta - minDeltaOrZero - minDeltaOrZero; // sets a to Math.abs(a - b)
            // a is now nonnegative and even

            b += minDeltaOrZero; // sets b to min(old a, b)
            a >>= Long.numberOfTrailingZeros(a); // divide out all 2 factors from a
        }
        return a << Math.min(aTwos, bTwos);
    }

    /**
     * Searches the hash-sorted arrays for the key; returns the bitwise complement of the insertion point when absent.
     */
    public static final int indexOf(HashedArray array, Object key, int hash) {
        int size = array.size;
        if (size == 0) {
            return -1;
        }
        int index;
        try {
            index = ContainerHelpers.binarySearch(size, array.hashes, hash);
        } catch (IndexOutOfBoundsException e) {
            Throwers.concurrentModification();
            return 0;
        }
        if (index < 0 || Intrinsics.areEqual(key, array.keys[index])) {
            return index;
        }
        int end;
        for (end = index + 1; end < size && array.hashes[end] == hash; end++) {
            if (Intrinsics.areEqual(key, array.keys[end])) {
                return end;
            }
        }
        for (int before = index - 1; before >= 0 && array.hashes[before] == hash; before--) {
            if (Intrinsics.areEqual(key, array.keys[before])) {
                return before;
            }
        }
        return ~end;
    }

    public static final Object unwrapResult(Object value) {
        return value instanceof FailedState ? ResultFactory.failure(((FailedState) value).cause) : value;
    }

    public static unnamed.IntegrityTask toVoidTask(EditResult inputTask) {
        if (!inputTask.isComplete()) {
            Throwers.illegalArgument("Task is not complete:" + inputTask);
            return null;
        }
        if (inputTask.isSuccessful()) {
            Throwers.illegalArgument("Task is successful:" + inputTask);
            return null;
        }

        if (inputTask.isCanceled()) {
            unnamed.IntegrityTask voidTask = new unnamed.IntegrityTask();
            voidTask.cancel();
            return voidTask;
        }

        Exception ex = inputTask.getException();
        if (ex != null) {
            return unnamed.TaskHelpers.failed(ex);
        }

        return unnamed.TaskHelpers.failed(new IllegalStateException("Task was not successful or canceled, but exception is null"));
    }

    public static String pickMimeType(ArrayList trackEntries) {
        String mimeType = null;
        boolean hasSoundTrack = false;
        for (int i = 0, n = trackEntries.size(); i < n; ++i) {
            unnamed.TrackEntry track = (unnamed.TrackEntry) trackEntries.get(i);
            String type = track.track.format.mimeType;
            if (unnamed.MimeTypeUtil.isVideo(type)) {
                return "video/mp4";
            }
            if (unnamed.MimeTypeUtil.isAudio(type)) {
                hasSoundTrack = true;
            } else if (unnamed.MimeTypeUtil.isImage(type)) {
                if (Objects.equals(type, "image/heic")) {
                    mimeType = "image/heif";
                } else if (Objects.equals(type, "image/avif")) {
                    mimeType = "image/avif";
                }
            }
        }

        if (hasSoundTrack) {
            return "audio/mp4";
        }

        if (mimeType != null) {
            return mimeType;
        }
        return "application/mp4";
    }

    public static final TimestampValue createSeededRandom(long seed) {
        int l = (int) seed;
        int r = (int) (seed >> 32);

        int nr = ~l;

        TimestampValue rnd = new TimestampValue();
        rnd.x = l;
        rnd.y = r;
        rnd.z = 0;
        rnd.w = 0;
        rnd.v = nr;
        rnd.addend = (l << 10) ^ (r >>> 4);

        if ((l | r | nr) == 0) {
            Throwers.illegalArgument("Initial state must have at least one non-zero element.");
            return null;
        }
        for (int i = 0; i < 64; i++) {
            rnd.advance();
        }

        return rnd;
    }

    /**
     * Returns the {@code long} nearest to the exact quotient of {@code p / q}, rounded with the given rounding mode.
     */
    public static long roundedDivide(long p, long q, RoundingMode mode) {
        Objects.requireNonNull(mode);
        long div = p / q; // throws if q == 0
        long rem = p - q * div; // equals p % q

        if (rem == 0) {
            return div;
        }
        /*
         * Normal Java division rounds towards 0, consistently with RoundingMode.DOWN. We just have to
         * deal with the cases where rounding towards 0 is wrong, which typically depends on the sign of
         * p / q.
         *
         * signum is 1 if p and q are both nonnegative or both negative, and -1 otherwise.
         */
        int signum = 1 | (int) ((p ^ q) >> (Long.SIZE - 1));
        boolean increment;
        switch (mode) {
            case UNNECESSARY:
                Checks.isTrue(rem == 0);
                // fall through
            case DOWN:
                increment = false;
                break;
            case UP:
                increment = true;
                break;
            case CEILING:
                increment = signum > 0;
                break;
            case FLOOR:
                increment = signum < 0;
                break;
            case HALF_EVEN:
            case HALF_DOWN:
            case HALF_UP:
                long absRem = Math.abs(rem);
                long cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem);
                // subtracting two nonnegative longs can't overflow
                // cmpRemToHalfDivisor has the same sign as compare(abs(rem), abs(q) / 2).
                if (cmpRemToHalfDivisor == 0) { // exactly on the half mark
                    increment = (mode == RoundingMode.HALF_UP
                            || (mode == RoundingMode.HALF_EVEN & (div & 1) != 0));
                } else {
                    increment = cmpRemToHalfDivisor > 0; // closer to the UP value
                }
                break;
            default:
                throw new AssertionError();
        }
        return increment ? div + signum : div;
    }

