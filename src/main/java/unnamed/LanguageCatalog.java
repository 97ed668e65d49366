package unnamed;

import java.util.Locale;

/**
 * The languages the language screen offers (ObjectProvider kind 12 lists them in a LanguageAdapter) and the code of
 * the one in use. Which languages the app offered is written nowhere here (its res has one values folder), so the
 * list holds none; the current code is the default locale's language.
 */
public final class LanguageCatalog {
    public static final Object[] LANGUAGES = new Object[0];

    private LanguageCatalog() {
    }

    public static String getCurrentCode() {
        return Locale.getDefault().getLanguage();
    }
}
