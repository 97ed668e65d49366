/*
 * Static registry of preference keys. Each BooleanPref is built once while the class initializes,
 * and its accessor or Lazy field returns that same object every time, so callers share one
 * instance per key. Only the Pro state has more than lookup: the paywall's onSubscribed writes it
 * through AdManager.put, and proStates carries values to the screens watching it. The private
 * constructor leaves Companion as the only instance.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Billing and Pro-state preference keys. The Pro state itself is stored in {@link AdManager} under
 * {@link #proStateKey()}: it answers unpaid unless a purchase or a test has set it.
 */
public final class BillingManager {
    public static final String b = "BillingManager";
    /**
     * All members are static, so this instance carries no state of its own.
     */
    public static final BillingManager Companion = new BillingManager();
    /** The Pro state: false (unpaid) unless a purchase or a test has set it. */
    private static final BooleanPref PRO_STATE = new BooleanPref("pro_state");
    /** Each value stored under {@link #proStateKey()}, handed to the screens watching it (SessionState.current()). */
    public static final MutableSharedFlow<Boolean> proStates = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    /**
     * lazyOf wraps an already-built value, so every pref in these fields is constructed when the
     * class loads, not on first getValue; Lazy only changes how callers read them.
     */
    public static final Lazy brushSizeFlag = LazyKt.lazyOf(new BooleanPref("brush_size"));
    public static final Lazy creatorCountPref = LazyKt.lazyOf(new BooleanPref("creator_count"));
    public static final Lazy deepLinkPref = LazyKt.lazyOf(new BooleanPref("deep_link"));
    public static final Lazy editModePref = LazyKt.lazyOf(new BooleanPref("edit_mode"));
    public static final Lazy eraserSize = LazyKt.lazyOf(new BooleanPref("eraser_size"));
    public static final Lazy firstShareSubsPref = LazyKt.lazyOf(new BooleanPref("first_share_subs"));
    public static final Lazy guideFlag = LazyKt.lazyOf(new BooleanPref("guide"));
    public static final Lazy guideShownPref = LazyKt.lazyOf(new BooleanPref("guide_shown"));
    public static final Lazy hasRatedPref = LazyKt.lazyOf(new BooleanPref("has_rated"));
    public static final Lazy integrityTokenPref = LazyKt.lazyOf(new BooleanPref("integrity_token"));
    public static final Lazy integrityTokenTimePref = LazyKt.lazyOf(new BooleanPref("integrity_token_time"));
    public static final Lazy layerHintPref = LazyKt.lazyOf(new BooleanPref("layer_hint"));
    public static final Lazy newUserPref = LazyKt.lazyOf(new BooleanPref("new_user"));
    public static final Lazy openCountPref = LazyKt.lazyOf(new BooleanPref("open_count"));
    public static final Lazy otherPurchasePref = LazyKt.lazyOf(new BooleanPref("other_purchase"));
    public static final Lazy prefKeyLazy = LazyKt.lazyOf(new BooleanPref("pref_key"));
    public static final Lazy priceFlag = LazyKt.lazyOf(new BooleanPref("price"));
    public static final Lazy primaryVersionFlag = LazyKt.lazyOf(new BooleanPref("primary_version"));
    public static final Lazy privacyFlag = LazyKt.lazyOf(new BooleanPref("privacy"));
    public static final Lazy proPref = LazyKt.lazyOf(new BooleanPref("pro_pref"));
    public static final Lazy purchasePref = LazyKt.lazyOf(new BooleanPref("purchase"));
    public static final Lazy quaternaryVersionFlag = LazyKt.lazyOf(new BooleanPref("quaternary_version"));
    public static final Lazy quinaryVersionFlag = LazyKt.lazyOf(new BooleanPref("quinary_version"));
    public static final Lazy recentActionsPref = LazyKt.lazyOf(new BooleanPref("recent_actions"));
    public static final Lazy referrerReported = LazyKt.lazyOf(new BooleanPref("referrer_reported"));
    public static final Lazy retainEnabledPref = LazyKt.lazyOf(new BooleanPref("retain_enabled"));
    public static final Lazy saveCountPref = LazyKt.lazyOf(new BooleanPref("save_count"));
    public static final Lazy secondaryVersionFlag = LazyKt.lazyOf(new BooleanPref("secondary_version"));
    public static final Lazy senaryVersionFlag = LazyKt.lazyOf(new BooleanPref("senary_version"));
    public static final Lazy septenaryVersionFlag = LazyKt.lazyOf(new BooleanPref("septenary_version"));
    public static final Lazy showLassoHint = LazyKt.lazyOf(new BooleanPref("show_lasso_hint"));
    public static final Lazy slideHintFlag = LazyKt.lazyOf(new BooleanPref("slide_hint"));
    public static final Lazy tertiaryVersionFlag = LazyKt.lazyOf(new BooleanPref("tertiary_version"));
    public static final Lazy tipFlagLazy = LazyKt.lazyOf(new BooleanPref("tip_flag"));
    public static final Lazy tipFlagLazy2 = LazyKt.lazyOf(new BooleanPref("tip_flag_lazy2"));
    public static final Lazy upgradeFlagPref = LazyKt.lazyOf(new BooleanPref("upgrade_flag"));
    public static final Lazy userCountPref = LazyKt.lazyOf(new BooleanPref("user_count"));
    public static final Lazy videoTrimHintFlag = LazyKt.lazyOf(new BooleanPref("video_trim_hint"));
    public static final Lazy weeklySaveCountPref = LazyKt.lazyOf(new BooleanPref("weekly_save_count"));
    /**
     * Field name and key differ here: PREF_FLAG is stored under "element_flag".
     */
    public static final Lazy PREF_FLAG = LazyKt.lazyOf(new BooleanPref("element_flag"));
    /**
     * The private prefs from here on are reached only through the static accessors below, each
     * returning the same instance on every call.
     */
    private static final BooleanPref CLOSE_DELAY_PREF = new BooleanPref("close_delay");
    /**
     * Read through current(), yet its key is "country", not a current-session value.
     */
    private static final BooleanPref CURRENT = new BooleanPref("country");
    private static final BooleanPref GET_BOTTOM_PADDING_PREF = new BooleanPref("bottom_padding");
    private static final BooleanPref GET_FLAG = new BooleanPref("flag");
    private static final BooleanPref GET_HAS_SAVED_PREF = new BooleanPref("has_saved");
    /**
     * GET_KEY, read through getKey(), uses the key "guide_top".
     */
    private static final BooleanPref GET_KEY = new BooleanPref("guide_top");
    private static final BooleanPref GET_PREF = new BooleanPref("pref");
    private static final BooleanPref GET_PUBLISHER_OPTION = new BooleanPref("publisher_option");
    private static final BooleanPref GET_SAVE_QUALITY_PREF = new BooleanPref("save_quality");
    private static final BooleanPref GET_SAVED_HEIGHT_PREF = new BooleanPref("saved_height");
    private static final BooleanPref GET_STATUS = new BooleanPref("status");
    private static final BooleanPref NAV_BAR_HEIGHT_KEY = new BooleanPref("nav_bar_height");
    private static final BooleanPref PROMO_STAGE_PREF = new BooleanPref("promo_stage");
    private static final BooleanPref SECOND_TIP_FLAG = new BooleanPref("second_tip");
    private static final BooleanPref FIRST_TIP_FLAG = new BooleanPref("first_tip");
    /**
     * STATE, read through state(), uses the key "bottom_height".
     */
    private static final BooleanPref STATE = new BooleanPref("bottom_height");
    private static final BooleanPref YEARLY_SELECTED_PREF = new BooleanPref("yearly_selected");

    private BillingManager() {
    }

    /**
     * Returns the same object that onSubscribed passes to AdManager.put, so the code that writes
     * the Pro state and the code that reads it use one key.
     */
    public static BooleanPref proStateKey() {
        return PRO_STATE;
    }

    public static BooleanPref closeDelayPref() {
        return CLOSE_DELAY_PREF;
    }

    /**
     * Returns the "country" pref held in CURRENT.
     */
    public static BooleanPref current() {
        return CURRENT;
    }

    public static BooleanPref getBottomPaddingPref() {
        return GET_BOTTOM_PADDING_PREF;
    }

    public static BooleanPref getFlag() {
        return GET_FLAG;
    }

    public static BooleanPref getHasSavedPref() {
        return GET_HAS_SAVED_PREF;
    }

    public static BooleanPref getKey() {
        return GET_KEY;
    }

    public static BooleanPref getPref() {
        return GET_PREF;
    }

    public static BooleanPref getPublisherOption() {
        return GET_PUBLISHER_OPTION;
    }

    public static BooleanPref getSaveQualityPref() {
        return GET_SAVE_QUALITY_PREF;
    }

    public static BooleanPref getSavedHeightPref() {
        return GET_SAVED_HEIGHT_PREF;
    }

    public static BooleanPref getStatus() {
        return GET_STATUS;
    }

    public static BooleanPref navBarHeightKey() {
        return NAV_BAR_HEIGHT_KEY;
    }

    public static BooleanPref promoStagePref() {
        return PROMO_STAGE_PREF;
    }

    public static BooleanPref secondTipFlag() {
        return SECOND_TIP_FLAG;
    }

    public static BooleanPref firstTipFlag() {
        return FIRST_TIP_FLAG;
    }

    /**
     * Returns the "bottom_height" pref held in STATE.
     */
    public static BooleanPref state() {
        return STATE;
    }

    public static BooleanPref yearlySelectedPref() {
        return YEARLY_SELECTED_PREF;
    }
}
