/*
 * Builds a screen's lazily created value from kind and target. The switch has only a default
 * branch, so every call creates a new SelectorPagerAdapter for the target. The target must be an
 * ImageSelectorActivity, or the cast throws.
 */
package unnamed;

import com.syneno.scrolly.ui.activity.ImageSelectorActivity;

import kotlin.jvm.functions.Function0;

/**
 * Lazy values of several screens, picked by kind (with a target): 25 = ImageSelectorActivity's album pager adapter.
 * Other kinds (DraftFragment's 6, ...) are their screens' owners' to add.
 */
public final class ContextSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public ContextSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default:
                return new SelectorPagerAdapter((ImageSelectorActivity) target);
        }
    }
}
