package unnamed;

public final class OrientationState {
    public static final OrientationState DEFAULT = new OrientationState(0, 0, false);
    public boolean mirrored;
    public int rotation;
    public int level;

    public OrientationState(int rotation, int level, boolean mirrored) {
        this.mirrored = mirrored;
        this.rotation = rotation;
        this.level = level;
    }

    public static int getDisplayRotation(androidx.fragment.app.FragmentActivity hostActivity) {
        int n = hostActivity.getWindowManager().getDefaultDisplay().getRotation();
        n = n != 1 ? (n != 2 ? (n != 3 ? 0 : 270) : 180) : 90;
        return n;
    }

    public static void applyOrientation(int n, RotationCallback sensorState) {
        if (n == 0) {
            sensorState.setOrientation(1);
            return;
        }
        if (n == 90) {
            sensorState.setOrientation(2);
            return;
        }
        if (n != 270) return;
        sensorState.setOrientation(3);
    }

    public OrientationState(int n, boolean bl, int n2) {
        this.rotation = n;
        this.mirrored = bl;
        this.level = n2;
    }

    public OrientationState() {}
}
