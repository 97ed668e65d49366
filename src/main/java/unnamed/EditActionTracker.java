/*
 * Records which edit operations and layer types a user touched in an editing session and reports
 * them as analytics events. markOperation sets a flag in one of four ActionFlags sets chosen by
 * the layer's type, and logAddLayers reports the set add-layer flags plus the image and video
 * selection flags. recordAction keeps a short trail of recent action names and stores it newest
 * first in a preference; logExit reads that trail back, sends it under an exit or backstage event
 * picked by pro status and edit mode, then clears it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EditActionTracker {

    /** A screen that keeps the editor's tracker (the image editor); its panels reach it through this. */
    public interface Host {
        EditActionTracker getEditState();
    }

    /**
     * Built with LazyThreadSafetyMode.SYNCHRONIZED, so its value is created at most once across
     * threads, on first use.
     */
    public static final Lazy logSinkLazy;
    /**
     * One flag set per layer category in markOperation: AudioToggleLayer fills videoSelectState,
     * EditorLayer imageSelectState, ImageEditorPage elementState and TextLayer overlayState.
     */
    public final ActionFlags imageSelectState = new ActionFlags();
    public final ActionFlags elementState = new ActionFlags();
    public final ActionFlags overlayState = new ActionFlags();
    public final ActionFlags videoSelectState = new ActionFlags();
    /**
     * Action names, oldest first; recordAction changes it only while holding this instance's lock.
     */
    public final ArrayList recentActions = new ArrayList();
    /**
     * Add-layer flags that logAddLayers reports; this class reads them but never sets or resets
     * them.
     */
    public boolean drawFlag;
    public boolean gridFlag;
    public boolean textFlag;
    public boolean imageFlag;
    public boolean stickerFlag;
    public boolean frameFlag;
    public boolean widgetFlag;

    static {
        final ViewModelFactory2 viewModelFactory2 = new ViewModelFactory2(3);
        logSinkLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, viewModelFactory2);
    }

    /**
     * Walks 30 flag and name pairs in a fixed order and tracks one event per set flag, with the
     * name as the value; with crop and mute set, Crop is tracked and then Mute. The names are the
     * exact strings markOperation matches. Flags are not cleared, so a second call reports them
     * again.
     */
    public static void reportSelectedActions(final ActionFlags flags, final AnalyticsEvent analyticsEvent) {
        for (Pair pair : (List<Pair>) ArraysKt.asList(new Pair[]{
                new Pair(flags.saveSticker, "SaveSticker"),
                new Pair(flags.eraser, "Eraser"),
                new Pair(flags.cutout, "Cutout"),
                new Pair(flags.removeBg, "RemoveBG"),
                new Pair(flags.filter, "Filter"),
                new Pair(flags.adjust, "Adjust"),
                new Pair(flags.replace, "Replace"),
                new Pair(flags.crop, "Crop"),
                new Pair(flags.trim, "Trim"),
                new Pair(flags.arrange, "Arrange"),
                new Pair(flags.fill, "Fill"),
                new Pair(flags.nudge, "Nudge"),
                new Pair(flags.align, "Align"),
                new Pair(flags.opacity, "Opacity"),
                new Pair(flags.border, "Border"),
                new Pair(flags.corner, "Corner"),
                new Pair(flags.horizontal, "Horizontal"),
                new Pair(flags.vertical, "Vertical"),
                new Pair(flags.lock, "Lock"),
                new Pair(flags.unlock, "Unlock"),
                new Pair(flags.duplicate, "Duplicate"),
                new Pair(flags.clear, "Clear"),
                new Pair(flags.floatDuplicate, "FloatDuplicate"),
                new Pair(flags.floatLock, "FloatLock"),
                new Pair(flags.floatUnlock, "FloatUnLock"),
                new Pair(flags.floatRotate, "FloatRotate"),
                new Pair(flags.aiEffect, "AI Effect"),
                new Pair(flags.mute, "Mute"),
                new Pair(flags.unmute, "Unmute"),
                new Pair(flags.delete, "DELETE")})) {
            final boolean booleanValue = (Boolean) pair.getFirst();
            final String s = (String) pair.getSecond();
            if (booleanValue) {
                final ArrayList events = AnalyticsTracker.events;
                AnalyticsTracker.track(analyticsEvent, s, null);
            }
        }
    }

    /**
     * The list never holds more than six names: at six the oldest is dropped before a possible
     * add. A name equal to the last one is not added again, so repeats in a row are kept once,
     * though a name can reappear later.
     */
    public final void recordAction(final String s) {
        synchronized (this) {
            if (this.recentActions.size() > 5) {
                this.recentActions.remove(0);
            }
            if (this.recentActions.isEmpty()) {
                this.recentActions.add(s);
            } else if (!Intrinsics.areEqual((String) CollectionsKt.last(this.recentActions), s)) {
                this.recentActions.add(s);
            }
            final AdManager a = AdManager.INSTANCE;
            final BooleanPref value = (BooleanPref) BillingManager.recentActionsPref.getValue();
            final Collection recentActions = this.recentActions;
            recentActions.getClass();
            List list;
            // Reversing a copy makes the stored string read newest first while the field keeps its
            // order, so [Crop, Fill, Trim] is saved as Trim/Fill/Crop; a limit of -1 means the
            // list is never cut short.
            if (recentActions.size() <= 1) {
                list = CollectionsKt.toList(recentActions);
            } else {
                list = CollectionsKt.toMutableList(recentActions);
                Collections.reverse(list);
            }
            final String joined = CollectionsKt.joinToString(list, "/", "", "", -1, "...", null);
            a.getClass();
            // The joined trail is written to recentActionsPref on every call, still inside the
            // lock.
            AdManager.put(value, joined);
        }
    }

    /**
     * Does nothing when the stored trail is null or empty, so a second call after a clear sends no
     * event. Mode 2 means Grid, 3 Template and any other value, including the default 0, Blank,
     * each with a Pro variant when isPro is true; b picks Backstage over Exit, so a non-pro user
     * in mode 3 with b true gives Template_Backstage.
     */
    public final void logExit(final boolean b) {
        final AdManager a = AdManager.INSTANCE;
        final Lazy recentActionsPref = BillingManager.recentActionsPref;
        final String e = AdManager.getString((BooleanPref) recentActionsPref.getValue(), "");
        if (e != null && e.length() != 0) {
            final int mode = AdManager.getInt((BooleanPref) BillingManager.editModePref.getValue(), 0);
            final AnalyticsEvent event;
            if (a.isPro()) {
                if (mode == 2) {
                    event = b ? AnalyticsEvent.Pro_Grid_Backstage : AnalyticsEvent.Pro_Grid_Exit;
                } else if (mode == 3) {
                    event = b ? AnalyticsEvent.Pro_Template_Backstage : AnalyticsEvent.Pro_Template_Exit;
                } else {
                    event = b ? AnalyticsEvent.Pro_Blank_Backstage : AnalyticsEvent.Pro_Blank_Exit;
                }
            } else if (mode == 2) {
                event = b ? AnalyticsEvent.Grid_Backstage : AnalyticsEvent.Grid_Exit;
            } else if (mode == 3) {
                event = b ? AnalyticsEvent.Template_Backstage : AnalyticsEvent.Template_Exit;
            } else {
                event = b ? AnalyticsEvent.Blank_Backstage : AnalyticsEvent.Blank_Exit;
            }
            final ArrayList events = AnalyticsTracker.events;
            AnalyticsTracker.track(event, e, null);
            // Emptying both the stored trail and the in-memory list lets the next session start
            // with no leftover names.
            AdManager.put((BooleanPref) recentActionsPref.getValue(), "");
            this.recentActions.clear();
        }
    }

    /**
     * Tracks AddLayerEntrySave once per set add-layer flag, with the value prefixed by the current
     * flow, so textFlag in a grid flow gives Grid_Text. The grid flow is checked before the
     * template flow, and anything else counts as Blank. Image and video selection flags then go
     * out under their own events.
     */
    public final void logAddLayers() {
        for (Pair pair : (List<Pair>) ArraysKt.asList(new Pair[]{new Pair(this.drawFlag, "Draw"), new Pair(this.gridFlag, "Grid"), new Pair(this.textFlag, "Text"), new Pair(this.imageFlag, "Image"), new Pair(this.stickerFlag, "Sticker"), new Pair(this.frameFlag, "Frame"), new Pair(this.widgetFlag, "Widget")})) {
            final boolean booleanValue = (Boolean) pair.getFirst();
            final String s = (String) pair.getSecond();
            if (booleanValue) {
                String s2;
                if (EditSessionState.isGridFlow()) {
                    s2 = "Grid_";
                } else if (EditSessionState.isTemplateFlow()) {
                    s2 = "Template_";
                } else {
                    s2 = "Blank_";
                }
                final ArrayList events = AnalyticsTracker.events;
                AnalyticsTracker.track(AnalyticsEvent.AddLayerEntrySave, s2 + s, null);
            }
        }
        reportSelectedActions(this.imageSelectState, AnalyticsEvent.ImageSelectSave);
        reportSelectedActions(this.videoSelectState, AnalyticsEvent.VideoSelectSave);
    }

    /**
     * A null layer or a layer of none of the four checked types returns with no change. The type
     * checks run in order, so a layer that matches more than one type goes to the first match.
     */
    public final void markOperation(final EditLayer editLayer, final String s) {
        if (editLayer == null) {
            return;
        }
        ActionFlags flags;
        if (editLayer instanceof AudioToggleLayer) {
            flags = this.videoSelectState;
        } else if (editLayer instanceof EditorLayer) {
            flags = this.imageSelectState;
        } else if (editLayer instanceof ImageEditorPage) {
            flags = this.elementState;
        } else {
            if (!(editLayer instanceof TextLayer)) {
                return;
            }
            flags = this.overlayState;
        }
        // Matching is exact and case-sensitive, as in FloatUnLock and DELETE; a name not listed
        // changes no flag, and a null name throws NullPointerException from the string switch.
        switch (s) {
            case "SaveSticker":
                flags.saveSticker = true;
                break;
            case "Eraser":
                flags.eraser = true;
                break;
            case "Cutout":
                flags.cutout = true;
                break;
            case "RemoveBG":
                flags.removeBg = true;
                break;
            case "Filter":
                flags.filter = true;
                break;
            case "Adjust":
                flags.adjust = true;
                break;
            case "Replace":
                flags.replace = true;
                break;
            case "Crop":
                flags.crop = true;
                break;
            case "Trim":
                flags.trim = true;
                break;
            case "Arrange":
                flags.arrange = true;
                break;
            case "Fill":
                flags.fill = true;
                break;
            case "Nudge":
                flags.nudge = true;
                break;
            case "Align":
                flags.align = true;
                break;
            case "Opacity":
                flags.opacity = true;
                break;
            case "Border":
                flags.border = true;
                break;
            case "Corner":
                flags.corner = true;
                break;
            case "Horizontal":
                flags.horizontal = true;
                break;
            case "Vertical":
                flags.vertical = true;
                break;
            case "Lock":
                flags.lock = true;
                break;
            case "Unlock":
                flags.unlock = true;
                break;
            case "Duplicate":
                flags.duplicate = true;
                break;
            case "Clear":
                flags.clear = true;
                break;
            case "FloatDuplicate":
                flags.floatDuplicate = true;
                break;
            case "FloatLock":
                flags.floatLock = true;
                break;
            case "FloatUnLock":
                flags.floatUnlock = true;
                break;
            case "FloatRotate":
                flags.floatRotate = true;
                break;
            case "AI Effect":
                flags.aiEffect = true;
                break;
            case "Mute":
                flags.mute = true;
                break;
            case "Unmute":
                flags.unmute = true;
                break;
            case "DELETE":
                flags.delete = true;
                break;
        }
    }

}
