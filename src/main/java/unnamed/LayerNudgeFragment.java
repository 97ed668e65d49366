/*
 * Fragment page that moves the selected layer two units per step using four arrow buttons, and
 * closes with a close button. Arrow clicks go from onClick to nudgeLayer with commit set, which
 * pans the layer, records an undo snapshot and a history entry, then refreshes the control, the
 * editor and the editor callback. onViewCreated also gives each arrow a RepeatButtonHelper, and
 * onDestroyView cancels them and removes their touch listeners. While the page is open,
 * re-selecting on the ControlView is disabled, and it is enabled again on exit.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.syneno.scrolly.databinding.FragmentLayerNudgeBinding;
import com.syneno.scrolly.ui.weight.ControlView;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;
import com.syneno.scrolly.viewmodel.NoViewModel;

import java.io.FileOutputStream;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class LayerNudgeFragment extends BaseBindingFragment2<FragmentLayerNudgeBinding, NoViewModel> implements View.OnClickListener {
    /**
     * Tag for every log line written here; getLogTag also returns it.
     */
    public final String pageName = StringDecoder.decode("", "");
    /**
     * Resolved lazily on first access; onViewCreated closes the page at once when it yields null.
     */
    public final Lazy layer$delegate = LazyKt.lazy(new ObjectProvider(15));
    /**
     * The four repeaters are set in onViewCreated and cleared in onDestroyView, so they are null
     * outside that span.
     */
    public RepeatButtonHelper upRepeater;
    public RepeatButtonHelper downRepeater;
    public RepeatButtonHelper leftRepeater;
    public RepeatButtonHelper rightRepeater;

    // direction: 0 = left, 1 = right, 2 = up, 3 = down; z commits the move as an edit step
    public final void nudgeLayer(int i, boolean z) {
        // The selected child is read fresh on each call; when it is null nothing happens, not even
        // a refresh.
        EditLayer findPage = AppContainer.getInstance().getSelectedChild();
        if (findPage != null) {
            String str2 = this.pageName;
            // A negative y moves up, so case 2 pans by (0, -2). Any other index pans nothing but
            // still runs the commit and refresh steps below.
            switch (i) {
                case 0:
                    FileOutputStream fileOutputStream = AppLog.logStream;
                    AppLog.log(str2, StringDecoder.decode("", ""));
                    findPage.panBy(-2.0f, 0.0f);
                    break;
                case 1:
                    FileOutputStream fileOutputStream2 = AppLog.logStream;
                    AppLog.log(str2, StringDecoder.decode("", ""));
                    findPage.panBy(2.0f, 0.0f);
                    break;
                case 2:
                    FileOutputStream fileOutputStream3 = AppLog.logStream;
                    AppLog.log(str2, StringDecoder.decode("", ""));
                    findPage.panBy(0.0f, -2.0f);
                    break;
                case 3:
                    FileOutputStream fileOutputStream4 = AppLog.logStream;
                    AppLog.log(str2, StringDecoder.decode("", ""));
                    findPage.panBy(0.0f, 2.0f);
                    break;
            }
            // Only committed moves change undo state: the tracker marks and records the operation,
            // the layer keeps its own snapshot, and a one-layer ImageSnapshot goes onto the shared
            // HistoryNavigator before the undo and redo buttons refresh. With false the layer
            // moves but leaves no undo step.
            if (z) {
                EditActionTracker tracker = getActionTracker();
                if (tracker != null) {
                    tracker.markOperation(findPage, StringDecoder.decode("", ""));
                }
                EditActionTracker tracker2 = getActionTracker();
                if (tracker2 != null) {
                    tracker2.recordAction(StringDecoder.decode("", ""));
                }
                findPage.pushUndoSnapshot();
                HistoryNavigator.getInstance().push(new ImageSnapshot(CollectionsKt.arrayListOf(new EditLayer[]{findPage})));
                BaseBindingFragment2.refreshUndoRedo(this);
            }
            // Runs for committed and uncommitted moves alike, so the controls and editor follow
            // the layer.
            refreshControl();
            refreshEditor();
            // The callback is cast to MagicEditorPage, so any other EditorCallback type throws
            // ClassCastException here.
            EditorCallback editorCallback = this.editorCallback;
            if (editorCallback != null) {
                ((MagicEditorPage) editorCallback).routeEditEvent(findPage);
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ControlView controlView = this.controlView;
        // Reverses the disable set in onViewCreated.
        if (controlView != null) {
            controlView.setDisableSelectItAgain(false);
        }
        // Each repeater is cancelled before its touch listener is removed, so no repeat keeps
        // firing after the view is gone. Nulling the fields afterwards drops the references to the
        // destroyed views.
        RepeatButtonHelper repeatButtonHelper = this.upRepeater;
        if (repeatButtonHelper != null) {
            repeatButtonHelper.cancel();
            repeatButtonHelper.view.setOnTouchListener(null);
        }
        RepeatButtonHelper repeatButtonHelper2 = this.downRepeater;
        if (repeatButtonHelper2 != null) {
            repeatButtonHelper2.cancel();
            repeatButtonHelper2.view.setOnTouchListener(null);
        }
        RepeatButtonHelper repeatButtonHelper3 = this.leftRepeater;
        if (repeatButtonHelper3 != null) {
            repeatButtonHelper3.cancel();
            repeatButtonHelper3.view.setOnTouchListener(null);
        }
        RepeatButtonHelper repeatButtonHelper4 = this.rightRepeater;
        if (repeatButtonHelper4 != null) {
            repeatButtonHelper4.cancel();
            repeatButtonHelper4.view.setOnTouchListener(null);
        }
        this.upRepeater = null;
        this.downRepeater = null;
        this.leftRepeater = null;
        this.rightRepeater = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Without a layer the page closes right away, and no listeners or repeaters are set up.
        if (((EditLayer) this.layer$delegate.getValue()) == null) {
            closePage();
            return;
        }
        ControlView controlView = this.controlView;
        if (controlView != null) {
            controlView.setDisableSelectItAgain(true);
        }
        ((FragmentLayerNudgeBinding) getBinding()).btnClose.setOnClickListener(this);
        ((FragmentLayerNudgeBinding) getBinding()).btnUp.setOnClickListener(this);
        ((FragmentLayerNudgeBinding) getBinding()).btnDown.setOnClickListener(this);
        ((FragmentLayerNudgeBinding) getBinding()).btnLeft.setOnClickListener(this);
        ((FragmentLayerNudgeBinding) getBinding()).btnRight.setOnClickListener(this);
        // Each arrow has both a click listener and a repeat helper on the same view;
        // requireNonNull fails fast if a binding view is missing.
        this.upRepeater = new RepeatButtonHelper(Objects.requireNonNull(((FragmentLayerNudgeBinding) getBinding()).btnUp), new NudgeAction(this, 0));
        this.downRepeater = new RepeatButtonHelper(Objects.requireNonNull(((FragmentLayerNudgeBinding) getBinding()).btnDown), new NudgeAction(this, 1));
        this.leftRepeater = new RepeatButtonHelper(Objects.requireNonNull(((FragmentLayerNudgeBinding) getBinding()).btnLeft), new NudgeAction(this, 2));
        this.rightRepeater = new RepeatButtonHelper(Objects.requireNonNull(((FragmentLayerNudgeBinding) getBinding()).btnRight), new NudgeAction(this, 3));
    }

    @Override
    public final String getLogTag() {
        return this.pageName;
    }

    @Override
    public final void onClick(View view) {
        // Close only logs and closes the page. Each arrow logs and commits one nudge, with up,
        // down, left and right mapping to indices 2, 3, 0 and 1.
        if (Intrinsics.areEqual(view, ((FragmentLayerNudgeBinding) getBinding()).btnClose)) {
            String str = this.pageName;
            FileOutputStream fileOutputStream = AppLog.logStream;
            AppLog.log(str, StringDecoder.decode("", ""));
            closePage();
        } else if (Intrinsics.areEqual(view, ((FragmentLayerNudgeBinding) getBinding()).btnUp)) {
            String str2 = this.pageName;
            FileOutputStream fileOutputStream2 = AppLog.logStream;
            AppLog.log(str2, StringDecoder.decode("", ""));
            nudgeLayer(2, true);
        } else if (Intrinsics.areEqual(view, ((FragmentLayerNudgeBinding) getBinding()).btnDown)) {
            String str3 = this.pageName;
            FileOutputStream fileOutputStream3 = AppLog.logStream;
            AppLog.log(str3, StringDecoder.decode("", ""));
            nudgeLayer(3, true);
        } else if (Intrinsics.areEqual(view, ((FragmentLayerNudgeBinding) getBinding()).btnLeft)) {
            String str4 = this.pageName;
            FileOutputStream fileOutputStream4 = AppLog.logStream;
            AppLog.log(str4, StringDecoder.decode("", ""));
            nudgeLayer(0, true);
        } else if (Intrinsics.areEqual(view, ((FragmentLayerNudgeBinding) getBinding()).btnRight)) {
            String str5 = this.pageName;
            FileOutputStream fileOutputStream5 = AppLog.logStream;
            AppLog.log(str5, StringDecoder.decode("", ""));
            nudgeLayer(1, true);
        }
    }
}
