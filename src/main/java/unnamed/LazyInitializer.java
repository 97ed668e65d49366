package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializers of several screens, picked by kind (with a target): 0 = MainTemplateAdapter's title locale, the
 * language tag of the device locale its collection titles are looked up by; 13 = GalleryMultiSelectGroupView's grid
 * adapter.
 */
public final class LazyInitializer implements Function0 {
    public final int kind;
    public final Object target;

    public LazyInitializer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 13:
                return new GalleryAdapter();
            default:
                MainTemplateAdapter adapter = (MainTemplateAdapter) target;
                return DensityUtils.getLocaleTag(DensityUtils.getLocale(adapter.getContext()));
        }
    }
}
