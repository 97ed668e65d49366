/*
 * A lazily made singleton whose state lives entirely in public static fields, so callers read and
 * write it directly without going through getInstance. Screens keep their flow, pager pages, panel
 * tabs, dialog positions, filters and unlocked items here across openings. init resets only the
 * frame and sticker panel places at the start of an editor session. No lock guards the static
 * fields.
 */
package unnamed;

/**
 * The state of the current editing session, one per process. Only what its callers read is here;
 * the editor and home screens' owners add their members.
 */
public final class EditSessionState {
    /**
     * Created on the first getInstance call and never reset or replaced afterwards.
     */
    private static EditSessionState instance;

    /**
     * Private, so only getInstance can create an instance, and at most one exists per process.
     */
    private EditSessionState() {
    }

    /**
     * Synchronized, so two threads calling first at once cannot each create an instance. The lock
     * covers only this creation, not the static fields.
     */
    public static synchronized EditSessionState getInstance() {
        if (instance == null) {
            instance = new EditSessionState();
        }
        return instance;
    }

    // The create flow the editor was opened in: 1 blank, 2 grid, 3 template, as
    // ImageEditStartupCoroutine sets it; 0 before any. The callers ask in the order blank, grid, template under
    // several names (Mode/Flow/plain, Primary/Secondary/Tertiary).
    public static int flowType;

    /** Settings' hidden debug mode (set by the version row's fifth debug action, with the template store cleared). */
    public static boolean debugMode;

    /**
     * An editor launch the paywall put off when it closed (AdManager.shouldDeferLaunch); the main screen's guest-pass
     * page starts it on its next resume (BaseGuestPassFragment) and clears it.
     */
    public static boolean pendingLaunch;

    /**
     * The layout list's page last shown (LayoutListFragment, kept by its page listener, PageChangeCallback kind 6), one
     * per host: in the editor and on the main screen. 0 before any.
     */
    public static int imageEditPage;
    public static int mainPage;

    /**
     * These checks test exact values: flowType 0, or any number other than 1 to 3, makes all three
     * false.
     */
    public static boolean isBlankFlow() {
        return flowType == 1;
    }

    public static boolean isGridFlow() {
        return flowType == 2;
    }

    public static boolean isTemplateFlow() {
        return flowType == 3;
    }

    // ---- the result screen's session state (ImageResultActivity; ----

    /** The home entry the next editor session starts from; the result screen's Home resets it. */
    public static int entryIndex;

    /** Index the frame store file (TemplateRepository.loadItems) names as the one to show first. */
    public static int remoteIndex;
    /** Closed once per session: the result screen's bug-report banner stays away after its close. */
    public static boolean reportBannerClosed;
    /** Items edited in this session; cleared when the result screen opens. */
    public static final java.util.ArrayList editedItems = new java.util.ArrayList();
    /** The popup that led into this session, reported once with the save and then cleared. */
    public static String popupSource;
    /** The picker's last shown album (first = album path) and its place, kept per select type (alt for the one ImageSelectorActivity tests for, main for the rest). */
    public static kotlin.Pair altSelection = new kotlin.Pair(null, null);
    /**
     * Kotlin Pairs are immutable, so storing a new place means assigning a fresh Pair. Both start
     * as (null, null).
     */
    public static kotlin.Pair mainSelection = new kotlin.Pair(null, null);

    // ---- the frame and sticker panels' last place ----

    /** The frame panel's last tab and the first fully shown frame of its grid; (-1, -1) when none. */
    public static kotlin.Pair framePosition = new kotlin.Pair(-1, -1);
    /** The sticker panel's last tab, sub tab and first shown position; all -1 when none. */
    public static kotlin.Triple stickerSelection = new kotlin.Triple(-1, -1, -1);

    // ---- the layout (add-slide) dialog's last place, cleared when it closes over the home screen ----

    /** Tab, first shown item, scroll offset and chosen item of AddSlideDialog's pager; 0 / null when none. */
    public static int selectedIndex;
    public static int startIndex;
    public static int endIndex;
    public static Object selection;
    /** The layout panel's (LayoutChooseFragment) list position when it opened the editor from the home screen */
    public static android.os.Parcelable layoutState;

    // ---- the rewarded-ad unlock page ----

    /** Names of the items (and grid layouts) unlocked by a rewarded ad in this session (VideoUnlockFragment). */
    public static final java.util.ArrayList<String> unlockedItems = new java.util.ArrayList<>();

    // ---- The editor's session (ImageEditActivity, ImageEditStartupCoroutine). ----

    /** A new editor session starts: the frame and sticker panels start again from their first tab. */
    public static void init() {
        // init replaces the two sentinels with new objects. The flow, filters, unlocked items and
        // all other state stay as they are.
        framePosition = new kotlin.Pair(-1, -1);
        stickerSelection = new kotlin.Triple(-1, -1, -1);
    }

    /** The session has chosen its flow (blank, grid or template). */
    public static boolean isReady() {
        // Any nonzero value counts, for example 3 for template. Only 0, the value before a flow is
        // set, answers false.
        return flowType != 0;
    }

    // The template store's filters: TemplateStoreFilterFragment.applyFilters leaves copies of
    // the photo counts, slide counts (one-based, Integer) and ratios (RatioItem) picked last; activity is only read.
    public static com.syneno.scrolly.ui.activity.DummyActivity activity;
    /**
     * The three filter lists are not final, so the filter fragment may assign new copies. A reader
     * gets whichever list is current at the time of reading.
     */
    public static java.util.ArrayList photoFilters = new java.util.ArrayList();
    public static java.util.ArrayList slideFilters = new java.util.ArrayList();
    public static java.util.ArrayList ratioFilters = new java.util.ArrayList();
}
