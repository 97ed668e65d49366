package unnamed;

public final class StyleUpdater implements Action2 {
    public final int variant;
    public final float value;
    public final float first;
    public final float second;

    public StyleUpdater(float value, float first, float second, int variant) {
        this.variant = variant;
        this.value = value;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        float second = this.second;
        float first = this.first;
        float value = this.value;
        TextStyleBuilder builder = (TextStyleBuilder) obj;
        switch (this.variant) {
            case 0:
                builder.value = value;
                builder.valueSet = true;
                builder.first = first;
                builder.second = second;
                builder.pairSet = true;
                return unit;
            default:
                builder.value = value;
                builder.valueSet = true;
                builder.first = first;
                builder.second = second;
                builder.pairSet = true;
                return unit;
        }
    }
}
