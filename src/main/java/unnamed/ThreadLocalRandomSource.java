/*
 * Kotlin Random adapter backed by ThreadLocalRandom; each call looks up the calling thread's
 * generator instead of storing one.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;
import kotlin.random.AbstractPlatformRandom;

public final class ThreadLocalRandomSource extends AbstractPlatformRandom {
    @Override // kotlin.random.AbstractPlatformRandom
    public final int nextInt(int from, int until) {
        // from is inclusive and until exclusive; from >= until throws IllegalArgumentException.
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override // kotlin.random.AbstractPlatformRandom
    public final Random getImpl() {
        ThreadLocalRandom impl = ThreadLocalRandom.current();
        impl.getClass();
        return impl;
    }
}
