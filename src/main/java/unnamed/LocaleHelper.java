package unnamed;

import java.util.Locale;

/** The language the app's resources are shown in (the first locale of the app's configuration). */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    public static Locale getLocale() {
        return DensityUtils.getLocale(AppContextProvider.getContext());
    }
}
