package unnamed;

import android.text.TextUtils;

import java.util.HashMap;

public final class TopicsPersonalizationHandler implements ConsentListener {
    @Override
    public final void onConsentUpdated(HashMap params) {
        FlagKey flag = Flags.topicsPersonalization;
        if (((Boolean)Config2.instance.registry.get(flag)) && !params.isEmpty()) {
            String value = (String)params.get("is_topics_ad_personalization_allowed");
            if (!TextUtils.isEmpty((CharSequence)value)) {
                boolean allow = Boolean.parseBoolean(value);
                AppServices.instance.runtime.getPreferences().setTopicsPersonalizationAllowed(allow);
            }
        }

    }
}
