package unnamed;

import android.content.Context;

import com.syneno.scrolly.App;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;

public final class LocalizedStrings implements Serializable {
    public boolean enabled;
    public String languageCode;
    public String countryCode;
    public String title;
    public String description;
    public int version;
    public String defaultText;
    public HashMap<String, LocalizedText> translations;

    public final LocalizedText getLocalized() {
        Lazy cache = DensityUtils.lazyInstance;
        Context appContext = App.appContext;
        String deviceLanguage = DensityUtils.getLocaleTag(LocaleHelper.getLocale());
        HashMap<String, LocalizedText> translations = this.translations;
        LocalizedText localizedText = translations.get(deviceLanguage);
        if (localizedText == null) {
            localizedText = translations.get("en");
            if (localizedText == null && !translations.isEmpty()) {
                return ((Map.Entry<String, LocalizedText>) translations.entrySet().iterator().next()).getValue();
            }
        }
        return localizedText;
    }
}
