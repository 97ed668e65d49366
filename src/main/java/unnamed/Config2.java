/*
 * Mutable configuration whose constructor presets mode 2, quality 100, angle 45 and two decoded
 * strings; getMode returns the current mode field.
 */
package unnamed;

public final class Config2 implements ConfigContract {

    public int mode;
    public String tag;
    public int quality;
    public String label;
    public int index;
    public int angle;
    public int width;
    public int height;
    public int count;

    public Config2() {
        mode = 2;
        tag = StringDecoder.decode("GjBfMEcwMA==", "Mc9owgbi");
        quality = 100;
        label = StringDecoder.decode("azB2MHgwMA==", "Frs9JD5w");
        angle = 45;
    }

    @Override
    public final int getMode() {
        return mode;
    }
}
