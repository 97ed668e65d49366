package unnamed;

public abstract class Defaults2 {
    public static final int NONE;
    
    static {
        NONE = 0;
        // reading the constant forces MemoryConstants to be initialized
        final int defaultFlags = MemoryConstants.DEFAULT_FLAGS;
    }
}
