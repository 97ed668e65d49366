/*
 * Zero-argument factory whose kind picks the value it builds. Each call builds a fresh value, so a
 * single shared instance depends on the caller keeping the result.
 */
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
                // Boxed to an Integer by the Object return type.
                return ScreenUtils.getScreenWidth();
            case 12:
                // TemplateRepository.getInstance(): the one repository
                return new TemplateRepository();
            case 13:
                // TemplateRepository's context: the application's
                return AppContextProvider.getContext().getApplicationContext();
            case 14:
                // TemplateRepository's scope: background work that outlives any screen
                return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                        kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getIO()));
            case 15:
                // TemplateRepository's locale: the device language the store items are matched against
                return DensityUtils.getLocale(AppContextProvider.getContext()).getLanguage();
            default:
                // Unknown kinds return Unit instead of throwing, so a missing case shows up only
                // as a failed cast in the caller.
                return Unit.INSTANCE;
        }
    }
}
