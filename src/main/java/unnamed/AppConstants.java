package unnamed;

public abstract class AppConstants {
    public static final int NONE;

    static {
        NONE = 0;
        Initializer.INSTANCE.init();
    }
}
