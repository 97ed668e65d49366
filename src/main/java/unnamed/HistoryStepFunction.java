/*
 * Invoked with a recorded slide operation, in the direction fixed by kind; any other operation
 * type returns FALSE and changes nothing. Layers are stepped and routed to a MagicEditorPage one
 * at a time. The host activity's slide count then changes once, and the fragment's slide UI is
 * refreshed.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * One undo (kind 0) or redo (kind 1) step of the slides panel's own history (SlideFragment): an added or removed slide
 * (AddSlideAction / DeleteSlideAction) recorded with the canvas layers, each of which pushed a snapshot then
 * (EditLayer.pushSnapshot). The step moves every recorded layer one snapshot back (undo) or forward (redo) and shows it
 * again on the editor page, and the editor's slide count follows: undoing an add or redoing a removal takes a slide away,
 * the other two give one back. Answers whether the step was applied.
 */
public final class HistoryStepFunction implements Function1<Object, Object> {
    public final SlideFragment fragment;
    public final int kind;

    public HistoryStepFunction(SlideFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object operation) {
        List items;
        boolean added;
        if (operation instanceof AddSlideAction) {
            items = ((AddSlideAction) operation).items;
            added = true;
        } else if (operation instanceof DeleteSlideAction) {
            items = ((DeleteSlideAction) operation).items;
            added = false;
        } else {
            return Boolean.FALSE;
        }
        SlideFragment fragment = this.fragment;
        // Any kind other than 0 is applied as a redo.
        boolean undo = this.kind == 0;
        EditorCallback editor = fragment.editorCallback;
        for (Object item : items) {
            EditLayer layer = (EditLayer) item;
            if (undo) {
                layer.undoSnapshot();
            } else {
                layer.redoSnapshot();
            }
            // A layer is routed for redraw only when the editor callback is a MagicEditorPage;
            // otherwise its snapshot still moves.
            if (editor instanceof MagicEditorPage) {
                ((MagicEditorPage) editor).routeEditEvent(layer);
            }
        }
        FragmentActivity host = fragment.getActivity();
        if (host instanceof ImageEditActivity) {
            ((ImageEditActivity) host).changeSlideCount(undo != added);
        }
        // The slide UI is refreshed even when the host is not an ImageEditActivity.
        fragment.refreshSlideUi();
        return Boolean.TRUE;
    }
}
