/*
 * The click listener for the slide preview's buttons. Kind 0 dismisses the layout; every other
 * kind invokes the layout's previewListener.
 */
package unnamed;

import android.view.View;

import com.syneno.scrolly.ui.weight.magic_editor.EditorVideoSlidePreviewLayout;

/** The slide preview's buttons: kind 0 closes the preview, kind 1 (save) hands over to the host's callback. */
public final class PreviewClickListener implements View.OnClickListener {
    public final EditorVideoSlidePreviewLayout layout;
    public final int kind;

    public PreviewClickListener(EditorVideoSlidePreviewLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                layout.dismiss();
                break;
            // Any kind other than 0 counts as the save button.
            default:
                PreviewCallback callback = layout.previewListener;
                // With no callback set, a save click does nothing.
                if (callback != null) {
                    callback.invoke();
                }
                break;
        }
    }
}
