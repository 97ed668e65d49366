/*
 * Message class with presence bits and one settings field; a shared default instance is registered
 * with mk8 when the class loads.
 */
package unnamed;

public final class FrameSettingsMessage extends mk8 {
    private static final FrameSettingsMessage DEFAULT_INSTANCE = new FrameSettingsMessage();
    private int presenceBits;
    private av6 settings;

    static {
        mk8.k(FrameSettingsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object f(int i) {
        // Codes are shifted down by one: 1 returns byte 1, 3 an nm8 for the default, 4 a new
        // instance, 5 a gm6 for the default, and 6 the default itself; 2 and any other code throw.
        int i2 = i - 1;
        switch (i2) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", ""};
                return new nm8(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new FrameSettingsMessage();
            case 4:
                return new gm6(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
