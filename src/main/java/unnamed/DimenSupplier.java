package unnamed;

import scroll.collage.carousel.insmix.R;
import kotlin.jvm.functions.Function0;

public final class DimenSupplier implements Function0 {
    @Override
    public final Object invoke() {
        switch(this.index) {
            case 0:
                return (float)owner.getDimenPx(R.dimen.cm_dp_22);
            case 1:
                return (float)owner.getDimenPx(R.dimen.cm_dp_8);
            default:
                return owner.getDimenPx(R.dimen.cm_dp_18);
        }
    }

    public final int index;
    public final DimensionHost owner;

    public DimenSupplier(DimensionHost owner, int index) {
        this.index = index;
        this.owner = owner;
    }
}
