/*
 * LANGUAGES holds only English. getCurrentCode gives the bare language of the default locale, such
 * as en for an en-US locale.
 */
package unnamed;

import java.util.Locale;

/**
 * The languages the language screen offers (ObjectProvider kind 12 lists them in a LanguageAdapter) and the code of
 * the one in use: those the app has strings for (its res values folders: res/values, in English), and the default
 * locale's language.
 */
public final class LanguageCatalog {
    public static final Object[] LANGUAGES = {"en"};

    private LanguageCatalog() {
    }

    public static String getCurrentCode() {
        return Locale.getDefault().getLanguage();
    }
}
