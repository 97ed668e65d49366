/*
 * Turns the message editor's current bubble into a layer when the user confirms. It returns early,
 * changing nothing, when the fragment is gone or there is nothing to draw. It draws the bubble
 * into a bitmap and saves it to a file. It then either updates the selected message layer or
 * creates a new one, charging the free count only for new ones. Both paths end the same way: an
 * undo snapshot, a history entry, selecting the layer, and closing the page.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.syneno.scrolly.editor.bean.MessageItemAttributes;
import com.syneno.scrolly.ui.weight.MessageBubbleView;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The message editor's Done, run in the page's lifecycle scope (main thread): the bubble as drawn
 * becomes a picture saved in the app's files; an opened message layer takes the new picture and
 * style, else a new message layer is added to the canvas and shown by the editor page (and takes one
 * from the free count). The step goes into the undo history, the layer's menus show and the page closes.
 */
public final class MessageDoneTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The editor fragment that provides the bubble view, attributes, callback and flags read
     * below.
     */
    public final MessageEditorFragment page;

    public MessageDoneTask(MessageEditorFragment page, Continuation completion) {
        super(2, completion);
        this.page = page;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MessageDoneTask(this.page, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MessageDoneTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MessageEditorFragment fragment = this.page;
        // A detached fragment or a destroyed view has no bubble to draw, so nothing is saved.
        if (!fragment.isAdded() || fragment.getView() == null) {
            return Unit.INSTANCE;
        }
        MessageBubbleView bubble = fragment.getBinding().editText;
        MessageItemAttributes attributes = fragment.attributes;
        // Text is copied from the view into the attributes before the check, so the stored text
        // always matches what is drawn.
        attributes.setText(String.valueOf(bubble.getText()));
        // Empty text or an unmeasured bubble (width or height 0) closes the page without creating
        // or changing any layer.
        if (attributes.getText().isEmpty() || bubble.getWidth() <= 0 || bubble.getHeight() <= 0) {
            fragment.closePage();
            return Unit.INSTANCE;
        }
        // The cursor is hidden only while drawing, so it does not show in the saved picture, then
        // turned back on.
        bubble.clearFocus();
        bubble.setCursorVisible(false);
        Bitmap picture = Bitmap.createBitmap(bubble.getWidth(), bubble.getHeight(), Bitmap.Config.ARGB_8888);
        bubble.draw(new Canvas(picture));
        bubble.setCursorVisible(true);
        String path = new File(fragment.requireContext().getFilesDir(), "message_" + System.currentTimeMillis() + ".png").getPath();
        BitmapSaver.save(picture, path);

        // Replacing a layer needs both the existing-message flag and a selected child that is a
        // ShapeLayer; otherwise a new layer is added.
        EditLayer selected = AppContainer.getInstance().getSelectedChild();
        ShapeLayer layer;
        if (fragment.isExistingMessage && selected instanceof ShapeLayer) {
            layer = (ShapeLayer) selected;
            layer.primaryName = path;
            // The layer gets its own copy of the attributes, apart from the ones the fragment
            // keeps editing.
            layer.messageAttributes = MessageItemAttributes.Companion.copyAttributes(attributes);
            EditorCallback editor = fragment.editorCallback;
            if (editor instanceof MagicEditorPage) {
                ((MagicEditorPage) editor).setLayerImage(layer, picture);
            }
        } else {
            layer = AppContainer.getInstance().addStickerItem(picture);
            layer.primaryName = path;
            layer.messageAttributes = MessageItemAttributes.Companion.copyAttributes(attributes);
            AppContainer.getInstance().updateSelection(layer);
            EditorCallback editor = fragment.editorCallback;
            if (editor instanceof MagicEditorPage) {
                ((MagicEditorPage) editor).addImageLayer(layer, picture, true);
            }
            // Each bubble added takes one from the free count the add-layer sheet reads (AddLayerDialogFragment).
            BooleanPref freeCount = (BooleanPref) PrefKeys.messageFreeCount.getValue();
            // An unset count reads as 3; it drops by one per new bubble and stops at 0 (1 becomes
            // 0, 0 stays 0).
            int free = AdManager.getInt(freeCount, 3);
            if (free > 0) {
                AdManager.put(freeCount, Integer.valueOf(free - 1));
            }
        }
        // Runs for both the replaced and the new layer, before the history entry that wraps it.
        layer.pushUndoSnapshot();
        HistoryNavigator.getInstance().push(new ImageSnapshot(CollectionsKt.arrayListOf(new EditLayer[]{layer})));
        fragment.selectLayer(layer, true);
        fragment.closePage();
        return Unit.INSTANCE;
    }
}
