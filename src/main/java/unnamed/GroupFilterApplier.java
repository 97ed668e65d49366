package unnamed;

import com.fx.yxvideoslidesdk.model.CompositionKt;
import com.fx.yxvideoslidesdk.model.Slot;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GroupFilterApplier extends Lambda implements Function1 {
    public final int groupId;
    public final String filterKey;
    public final float value;

    public GroupFilterApplier(int groupId, String filterKey, float value) {
        super(1);
        this.groupId = groupId;
        this.filterKey = filterKey;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        Slot slot = (Slot) obj;
        return CompositionKt.withGroupFilterValue(slot, this.groupId, this.filterKey, this.value);
    }
}
