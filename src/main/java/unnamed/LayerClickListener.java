/*
 * Handles a click on one layer in a popup: when the editor is showing, it logs and tracks the
 * click, selects the layer in the ImageEditActivity, refreshes that row and the whole list, marks
 * the editor as needing a save and closes the popup. If the editor is not showing or has no
 * activity, nothing changes and the popup stays open.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.syneno.scrolly.ui.activity.ImageEditActivity;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

public final class LayerClickListener implements View.OnClickListener
{
     public final LayerFragment editor;
    
     public final EditLayer layer;
    
     public final int layerIndex;
    
     public final PopupWindow popup;
    
     public LayerClickListener(final LayerFragment editor, final EditLayer layer, final int layerIndex, final PopupWindow popup) {
        this.editor = editor;
        this.layer = layer;
        this.layerIndex = layerIndex;
        this.popup = popup;
    }

    @Override
    public final void onClick(final View view) {
        final LayerFragment editor = this.editor;
        if (editor.isShowing()) {
            final FileOutputStream stream = AppLog.logStream;
            AppLog.log(editor.screenTag, StringDecoder.decode("", ""));
            final ArrayList events = AnalyticsTracker.events;
            final String s2 = StringDecoder.decode("", "");
            AnalyticsTracker.track(AnalyticsEvent.LayerClick, s2, null);
            final ImageEditActivity imageEditActivity = editor.imageEditActivity;
            if (imageEditActivity != null) {
                imageEditActivity.selectLayer(this.layer, false);
                // Only the clicked row is refreshed here; the whole list is replaced a few steps
                // later.
                editor.getLayerAdapter().notifier.notifyRange(this.layerIndex, 1);
                editor.updateEmptyState();
                final BaseListAdapter layerAdapter = editor.getLayerAdapter();
                layerAdapter.getClass();
                CollageCanvas.Companion.getClass();
                final ArrayList d = AppContainer.getInstance().getLayers();
                // The layer list is reversed before it goes to the adapter, so the adapter shows
                // the layers in the reverse of AppContainer's order.
                Collections.reverse(d);
                layerAdapter.setItems(d);
                editor.refreshControl();
                editor.pendingSave = true;
                this.popup.dismiss();
            }
        }
    }
}
