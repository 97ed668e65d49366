package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StyleUpdater implements Function1 {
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
        Unit unit = Unit.INSTANCE;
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
