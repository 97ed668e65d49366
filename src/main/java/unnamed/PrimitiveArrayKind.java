/*
 * Describes byte or int arrays for pooling: size 0 means byte arrays and any other value means int
 * arrays, for length, bytes per element and pool name.
 */
package unnamed;

public final class PrimitiveArrayKind {
    public final int size;

    public PrimitiveArrayKind(int n) {
        this.size = n;
    }

    public final int getLength(Object object) {
        switch (this.size) {
            default: {
                // The array passed in must match the kind or the cast throws; for example size 1
                // with an int[8] returns 8.
                return ((int[])object).length;
            }
            case 0: {
                return ((byte[])object).length;
            }
        }
    }

    public final int getElementSize() {
        switch (this.size) {
            default: {
                return 4;
            }
            case 0: {
                return 1;
            }
        }
    }

    public final String getPoolName() {
        switch (this.size) {
            default: {
                return "IntegerArrayPool";
            }
            case 0: {
                return "ByteArrayPool";
            }
        }
    }
}
