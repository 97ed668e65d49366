/*
 * Gathers the BooleanPref keys that other classes use to read and write app preferences. It offers
 * them in two forms: public Lazy fields wrapping a BooleanPref, and private constants exposed
 * through static getters. Both forms create their BooleanPref objects when the class initialises.
 * Each key is a single shared instance, so every caller refers to the same object. proFlag hands
 * over BillingManager's own key, so Pro state has one key no matter which class asks for it.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Keys of the app's preferences ({@link AdManager}) used by the main shell, the editor and the
 * add-layer dialog.
 */
public final class PrefKeys {
    /**
     * lazyOf wraps a value that already exists, so getValue returns this same BooleanPref at once
     * and nothing is deferred.
     */
    public static final Lazy guideShown = LazyKt.lazyOf(new BooleanPref("guide_shown"));
    public static final Lazy proForLinkEnabled = LazyKt.lazyOf(new BooleanPref("pro_for_link_enabled"));
    public static final Lazy proPromptPending = LazyKt.lazyOf(new BooleanPref("pro_prompt_pending"));
    public static final Lazy editorLaunchFlag = LazyKt.lazyOf(new BooleanPref("editor_launch_flag"));
    public static final Lazy showSubscribeMain = LazyKt.lazyOf(new BooleanPref("show_subscribe_main"));
    public static final Lazy showInviteMain = LazyKt.lazyOf(new BooleanPref("show_invite_main"));
    public static final Lazy cachedConfig = LazyKt.lazyOf(new BooleanPref("cached_config"));
    /**
     * Every key here is a BooleanPref, including those whose names suggest a count, a string or a
     * height. A caller needing another type has to go through this same class.
     */
    public static final Lazy configCount = LazyKt.lazyOf(new BooleanPref("config_count"));
    public static final Lazy notificationPromptFlag = LazyKt.lazyOf(new BooleanPref("notification_prompt_flag"));
    public static final Lazy notificationPromptCount = LazyKt.lazyOf(new BooleanPref("notification_prompt_count"));
    public static final Lazy inviteFlag = LazyKt.lazyOf(new BooleanPref("invite_flag"));
    public static final Lazy subscribeFlag = LazyKt.lazyOf(new BooleanPref("subscribe_flag"));
    public static final Lazy FACE_TIP_SHOWN = LazyKt.lazyOf(new BooleanPref("face_tip_shown"));
    public static final Lazy drawNewFlag = LazyKt.lazyOf(new BooleanPref("draw_new_flag"));
    public static final Lazy gridNewFlag = LazyKt.lazyOf(new BooleanPref("grid_new_flag"));
    public static final Lazy textNewFlag = LazyKt.lazyOf(new BooleanPref("text_new_flag"));
    public static final Lazy messageFreeCount = LazyKt.lazyOf(new BooleanPref("message_free_count"));
    public static final Lazy flowTypeKey = LazyKt.lazyOf(new BooleanPref("flow_type_key"));
    public static final Lazy previewHeightPref = LazyKt.lazyOf(new BooleanPref("preview_height_pref"));
    public static final Lazy sessionStringPref = LazyKt.lazyOf(new BooleanPref("session_string_pref"));
    public static final Lazy referrerReported = LazyKt.lazyOf(new BooleanPref("referrer_reported"));
    /**
     * From here on the keys are plain constants, reachable only through the getters below.
     */
    private static final BooleanPref AD_HEIGHT_KEY = new BooleanPref("ad_height_key");
    private static final BooleanPref COUNTRY_FLAG = new BooleanPref("country");
    private static final BooleanPref FOOTER_PADDING = new BooleanPref("footer_padding");
    private static final BooleanPref BACKGROUND_FLAG = new BooleanPref("background_flag");
    private static final BooleanPref LAUNCH_MODE = new BooleanPref("launch_mode");
    private static final BooleanPref LEGACY_FLAG = new BooleanPref("legacy_flag");
    private static final BooleanPref NIGHT_MODE_FLAG = new BooleanPref("night_mode_flag");
    private static final BooleanPref SESSION_FLAG = new BooleanPref("session_flag");
    private static final BooleanPref SESSION_FLAG_PREF = new BooleanPref("session_flag_pref");
    private static final BooleanPref START_FLAG_PREF = new BooleanPref("start_flag_pref");
    private static final BooleanPref DRAFT_CREATED_FLAG = new BooleanPref("draft_created");

    /**
     * Each getter returns the same constant instance on every call and never builds a new one.
     */
    public static BooleanPref adHeightKey() {
        return AD_HEIGHT_KEY;
    }

    public static BooleanPref countryFlag() {
        return COUNTRY_FLAG;
    }

    public static BooleanPref footerPadding() {
        return FOOTER_PADDING;
    }

    public static BooleanPref getBackgroundFlag() {
        return BACKGROUND_FLAG;
    }

    public static BooleanPref getLaunchMode() {
        return LAUNCH_MODE;
    }

    public static BooleanPref getLegacyFlag() {
        return LEGACY_FLAG;
    }

    public static BooleanPref getNightModeFlag() {
        return NIGHT_MODE_FLAG;
    }

    public static BooleanPref getSessionFlag() {
        return SESSION_FLAG;
    }

    public static BooleanPref getSessionFlagPref() {
        return SESSION_FLAG_PREF;
    }

    public static BooleanPref getStartFlagPref() {
        return START_FLAG_PREF;
    }

    public static BooleanPref getDraftCreatedFlag() {
        return DRAFT_CREATED_FLAG;
    }

    /**
     * The private constructor blocks instances; the class only offers static members.
     */
    private PrefKeys() {
    }

    /** The Pro state key, the same one {@link BillingManager#proStateKey()} names. */
    public static BooleanPref proFlag() {
        // Delegating here means both classes agree on the Pro key; changing it in BillingManager
        // changes it here too.
        return BillingManager.proStateKey();
    }
}
