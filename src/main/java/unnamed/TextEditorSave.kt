/*
 * Saves the edited text as a picture layer: the edit field is drawn into a bitmap, which either
 * replaces the selected text layer's image or becomes a new layer.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import com.syneno.scrolly.databinding.FragmentTextBinding
import com.syneno.scrolly.editor.bean.TextItemAttributes
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage

/**
 * The text editor's Done (TextEditorFragment.onClick, run on the main thread in its lifecycle scope), as the message
 * editor's Done (MessageDoneTask) does it for a message: the text as drawn sizes the layer; the text layer the editor
 * was opened for (templateResurrected, the selected TextLayer) takes the new text and style, else a new text layer is
 * added to the canvas and shown by the editor page. The step goes into the undo history and the page closes.
 * Empty text only closes the page.
 */
suspend fun TextEditorFragment.saveText() {
    if (!isAdded || view == null) return
    val editText = (getBinding() as FragmentTextBinding).editText
    val attributes = editText.itemAttributes
    // A null field text is stored as "", which the check below treats as no text.
    attributes.setText(editText.text?.toString() ?: "")
    hideKeyboard()
    // Checking the view size first keeps createBitmap, which rejects a zero width or height, from
    // throwing.
    if (attributes.text.isEmpty() || editText.width <= 0 || editText.height <= 0) {
        closePage()
        return
    }
    // The caret is hidden only while drawing, so it does not end up in the picture.
    editText.isCursorVisible = false
    val picture = Bitmap.createBitmap(editText.width, editText.height, Bitmap.Config.ARGB_8888)
    editText.draw(Canvas(picture))
    editText.isCursorVisible = true

    val selected = AppContainer.getInstance().selectedChild
    val layer: TextLayer
    if (templateResurrected && selected is TextLayer) {
        layer = selected
        // A copy is stored so that later edits in the field do not change the saved layer.
        layer.attributes = TextItemAttributes.copyAttributes(attributes)
        (editorCallback as? MagicEditorPage)?.setLayerImage(layer, picture)
    } else {
        layer = AppContainer.getInstance().addMaskItem(picture)
        layer.attributes = TextItemAttributes.copyAttributes(attributes)
        AppContainer.getInstance().updateSelection(layer)
        (editorCallback as? MagicEditorPage)?.addBitmapLayer(layer, picture, true)
    }
    // The layer's own undo snapshot is taken before the history entry holding this one layer is
    // pushed.
    layer.pushUndoSnapshot()
    HistoryNavigator.getInstance().push(ImageSnapshot(arrayListOf<EditLayer>(layer)))
    selectLayer(layer, true)
    closePage()
}
