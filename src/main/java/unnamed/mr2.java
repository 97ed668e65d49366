package unnamed;

import java.io.EOFException;

public interface mr2 {
    long c(j31 p0) throws EOFException, tu2;

    mh3 l();

    void n(long p0);
}
