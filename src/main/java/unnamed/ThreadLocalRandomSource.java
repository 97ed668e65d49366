package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends RandomSource {
    @Override // unnamed.RandomSource
    public final int nextInt2(int from, int until) {
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override // unnamed.RandomSource
    public final Random getRandom() {
        ThreadLocalRandom impl = ThreadLocalRandom.current();
        impl.getClass();
        return impl;
    }
}
