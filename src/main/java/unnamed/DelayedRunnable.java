package unnamed;

import android.view.View;

public final class DelayedRunnable implements Runnable {
   public final int mode;
   public final ListPopupOwner owner;

   public DelayedRunnable(ListPopupOwner owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      ListPopupOwner owner = this.owner;
      switch(mode) {
      case 0:
         ListPopupView listView = owner.listView;
         if (listView != null) {
            listView.setListSelectionHidden(true);
            listView.requestLayout();
         }
         break;
      default:
         View view = owner.listView;
         if (view != null && view.isAttachedToWindow() && owner.listView.getCount() > owner.listView.getChildCount() && owner.listView.getChildCount() <= owner.expandMaximum) {
            owner.popup.setInputMethodMode(2);
            owner.show();
         }
      }

   }
}
