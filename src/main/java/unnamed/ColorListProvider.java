package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Lazy values, by kind. 9: ColorPickerAdapter's row width (the screen width) that its seven colour
 * cells share. Other kinds (TemplateRepository 12-15): their owners add a case.
 */
public final class ColorListProvider implements Function0 {
    public final int kind;

    public ColorListProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 9:
                return ScreenUtils.getScreenWidth();
            default:
                return Unit.INSTANCE;
        }
    }
}
