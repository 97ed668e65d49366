/*
 * Runs an adjust mode for the selected ImageEditorPage. When the view is created, it puts the
 * ControlView into adjust mode, wires the close and reset buttons, and attaches a
 * GridAdjustSession to the shared EdgeDragHandler. If a page is selected, it then remembers the
 * page, selects the page's first item, and enables reset according to whether the page has
 * out-of-bounds points. onDestroyView leaves adjust mode, detaches the session, and moves the
 * selection back to the page that owns the selected image.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.syneno.scrolly.databinding.FragmentGridAdjustBinding;
import com.syneno.scrolly.ui.weight.ControlView;
import com.syneno.scrolly.viewmodel.NoViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class GridAdjustFragment extends BaseBindingFragment2<FragmentGridAdjustBinding, NoViewModel> {
   public ImageEditorPage adjustItem;
   public final String titleText = StringDecoder.decode("", "");
   /**
    * Created on the first getValue(). Both onViewCreated and onDestroyView reach the same handler
    * through it, so the session set in one is the one cleared in the other.
    */
   public final Lazy editorLazy = LazyKt.lazy(new ObjectProvider(16));

   /**
    * Reset is enabled only when the page's visible2 flag is set, and a null page disables it. The
    * disabled state is also shown by dimming the button to 40% alpha.
    */
   public final void updateResetButton(ImageEditorPage item) {
      boolean enabled = false;
      if (item != null) {
         enabled = item.visible2;
      }

      ((FragmentGridAdjustBinding)this.getBinding()).btnReset.setEnabled(enabled);
      if (enabled) {
         ((FragmentGridAdjustBinding)this.getBinding()).btnReset.setAlpha(1.0F);
      } else {
         ((FragmentGridAdjustBinding)this.getBinding()).btnReset.setAlpha(0.4F);
      }

   }

   @Override
   public final String getLogTag() {
      return this.titleText;
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      ControlView controlView = this.controlView;
      if (controlView != null) {
         controlView.setAdjustMode(false);
      }
      ((EdgeDragHandler)this.editorLazy.getValue()).editorHost = null;
      // If an image item is still selected, this finds its page by itemId, clears the item's
      // visible flag, and returns the selection to that page.
      EditLayer selected = AppContainer.getInstance().getSelectedChild();
      if (selected instanceof ImageItem) {
         CollageCanvas canvas = AppContainer.getInstance();
         ImageItem imageItem = (ImageItem)selected;
         ImageEditorPage found = canvas.findPuzzleById(imageItem.itemId);
         if (found != null) {
            imageItem.visible = false;
            AppContainer.getInstance().updateSelection(found);
            this.selectLayer(found, true);
         }
      }

      // Runs last so the control reflects the restored selection and the end of adjust mode.
      this.refreshControl();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      ControlView controlView = this.controlView;
      if (controlView != null) {
         controlView.setAdjustMode(true);
      }
      this.refreshControl();
      ((FragmentGridAdjustBinding)this.getBinding()).btnClose.setOnClickListener(new GridAdjustClick(this, 0));
      ((FragmentGridAdjustBinding)this.getBinding()).btnReset.setOnClickListener(new GridAdjustClick(this, 1));
      ((EdgeDragHandler)this.editorLazy.getValue()).editorHost = new GridAdjustSession(this);
      EditLayer selected = AppContainer.getInstance().getSelectedChild();
      if (selected instanceof ImageEditorPage) {
         ImageEditorPage page = (ImageEditorPage)selected;
         this.adjustItem = page;
         // Computed before updateResetButton below, which reads this flag.
         page.visible2 = page.hasOutOfBoundsPoints();
         this.selectLayer(selected, false);
         // Selects the page's first child; items.get(0) throws if the page has no items.
         AppContainer.getInstance().updateSelection((EditLayer)page.items.get(0));
         this.updateResetButton(page);
         this.refreshControl();
      }

   }
}
