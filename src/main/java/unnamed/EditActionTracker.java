package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class EditActionTracker {

    public static final Lazy logSinkLazy;
    public final ActionFlags imageSelectState = new ActionFlags();
    public final ActionFlags elementState = new ActionFlags();
    public final ActionFlags overlayState = new ActionFlags();
    public final ActionFlags videoSelectState = new ActionFlags();
    public final ArrayList recentActions = new ArrayList();
    public boolean drawFlag;
    public boolean gridFlag;
    public boolean textFlag;
    public boolean imageFlag;
    public boolean stickerFlag;
    public boolean frameFlag;
    public boolean widgetFlag;

    static {
        final ViewModelFactory2 viewModelFactory2 = new ViewModelFactory2(3);
        logSinkLazy = LazyKt.lazy(LazyMode.SYNCHRONIZED, viewModelFactory2);
    }

    public static void reportSelectedActions(final ActionFlags flags, final AnalyticsEvent analyticsEvent) {
        for (BoundsPair pair : (List<BoundsPair>) ArrayUtils.asList(new BoundsPair[]{
                new BoundsPair(flags.saveSticker, "SaveSticker"),
                new BoundsPair(flags.eraser, "Eraser"),
                new BoundsPair(flags.cutout, "Cutout"),
                new BoundsPair(flags.removeBg, "RemoveBG"),
                new BoundsPair(flags.filter, "Filter"),
                new BoundsPair(flags.adjust, "Adjust"),
                new BoundsPair(flags.replace, "Replace"),
                new BoundsPair(flags.crop, "Crop"),
                new BoundsPair(flags.trim, "Trim"),
                new BoundsPair(flags.arrange, "Arrange"),
                new BoundsPair(flags.fill, "Fill"),
                new BoundsPair(flags.nudge, "Nudge"),
                new BoundsPair(flags.align, "Align"),
                new BoundsPair(flags.opacity, "Opacity"),
                new BoundsPair(flags.border, "Border"),
                new BoundsPair(flags.corner, "Corner"),
                new BoundsPair(flags.horizontal, "Horizontal"),
                new BoundsPair(flags.vertical, "Vertical"),
                new BoundsPair(flags.lock, "Lock"),
                new BoundsPair(flags.unlock, "Unlock"),
                new BoundsPair(flags.duplicate, "Duplicate"),
                new BoundsPair(flags.clear, "Clear"),
                new BoundsPair(flags.floatDuplicate, "FloatDuplicate"),
                new BoundsPair(flags.floatLock, "FloatLock"),
                new BoundsPair(flags.floatUnlock, "FloatUnLock"),
                new BoundsPair(flags.floatRotate, "FloatRotate"),
                new BoundsPair(flags.aiEffect, "AI Effect"),
                new BoundsPair(flags.mute, "Mute"),
                new BoundsPair(flags.unmute, "Unmute"),
                new BoundsPair(flags.delete, "DELETE")})) {
            final boolean booleanValue = (Boolean) pair.first;
            final String s = (String) pair.second;
            if (booleanValue) {
                final ArrayList events = AnalyticsTracker.events;
                AnalyticsTracker.logEvent(analyticsEvent, s, null);
            }
        }
    }

    public final void recordAction(final String s) {
        synchronized (this) {
            if (this.recentActions.size() > 5) {
                this.recentActions.remove(0);
            }
            if (this.recentActions.isEmpty()) {
                this.recentActions.add(s);
            } else if (!ViewUtils.areEqual((String) ListUtils2.last(this.recentActions), s)) {
                this.recentActions.add(s);
            }
            final AdManager a = AdManager.INSTANCE;
            final BooleanPref value = (BooleanPref) BillingManager.recentActionsPref.getValue();
            final Collection recentActions = this.recentActions;
            recentActions.getClass();
            List list;
            if (recentActions.size() <= 1) {
                list = ListUtils2.toList(recentActions);
            } else {
                list = ListUtils2.toMutableList(recentActions);
                Collections.reverse(list);
            }
            final String joined = ListUtils2.joinToString(list, "/", null, null, null, 62);
            a.getClass();
            AdManager.putString(value, joined);
        }
    }

    public final void logExit(final boolean b) {
        final AdManager a = AdManager.INSTANCE;
        final Lazy recentActionsPref = BillingManager.recentActionsPref;
        final String e = AdManager.getString(a, (BooleanPref) recentActionsPref.getValue());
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
            AnalyticsTracker.logEvent(event, e, null);
            AdManager.putString((BooleanPref) recentActionsPref.getValue(), "");
            this.recentActions.clear();
        }
    }

    public final void logAddLayers() {
        for (BoundsPair pair : (List<BoundsPair>) ArrayUtils.asList(new BoundsPair[]{new BoundsPair(this.drawFlag, "Draw"), new BoundsPair(this.gridFlag, "Grid"), new BoundsPair(this.textFlag, "Text"), new BoundsPair(this.imageFlag, "Image"), new BoundsPair(this.stickerFlag, "Sticker"), new BoundsPair(this.frameFlag, "Frame"), new BoundsPair(this.widgetFlag, "Widget")})) {
            final boolean booleanValue = (Boolean) pair.first;
            final String s = (String) pair.second;
            if (booleanValue) {
                String s2;
                if (EditSessionState.isGridMode()) {
                    s2 = "Grid_";
                } else if (EditSessionState.isTemplateMode()) {
                    s2 = "Template_";
                } else {
                    s2 = "Blank_";
                }
                final ArrayList events = AnalyticsTracker.events;
                AnalyticsTracker.logEvent(AnalyticsEvent.AddLayerEntrySave, s2 + s, null);
            }
        }
        reportSelectedActions(this.imageSelectState, AnalyticsEvent.ImageSelectSave);
        reportSelectedActions(this.videoSelectState, AnalyticsEvent.VideoSelectSave);
    }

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
