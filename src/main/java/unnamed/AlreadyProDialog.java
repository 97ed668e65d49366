/*
 * Displays a non-cancelable dialog with one OK button on top of BaseBindingDialog. inflateBinding
 * supplies the layout, and onViewCreated turns off cancelling and attaches the OK click. onStart
 * then applies the window settings returned by getGravity, getWidthRatio, getThemeResId and
 * isCancelableOnTouchOutside.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.syneno.scrolly.databinding.DialogAlreadyProBinding;

public final class AlreadyProDialog extends BaseBindingDialog<DialogAlreadyProBinding> {
   public final int gravity;
   public final float widthRatio;
   public final String tag;

   public final String getDialogTag() {
      return this.tag;
   }

   public final int getGravity() {
      return this.gravity;
   }

   public final float getWidthRatio() {
      return this.widthRatio;
   }

   public final int getThemeResId() {
      return scroll.collage.carousel.insmix.R.style.DialogScaleAlphaAnimation;
   }

   public final boolean isCancelableOnTouchOutside() {
      return false;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      view.getClass();
      // Cancelling is turned off both on the fragment and on the dialog it already holds, so the
      // back key does not close it.
      setCancelable(false);
      Dialog dialog = getDialog();
      if (dialog != null) {
         dialog.setCancelable(false);
      }

      ((DialogAlreadyProBinding)this.requireBinding()).btnOk.setOnClickListener(new DispatchClickListener(2, this));
   }

   public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
      inflater.getClass();
      // attachToRoot is false so the dialog machinery, not the inflater, adds the root view to the
      // window.
      DialogAlreadyProBinding binding = DialogAlreadyProBinding.inflate(inflater, container, false);
      binding.getClass();
      return binding;
   }

   /** Lays the window out as the hooks above say: centred, 80 % of the screen width, scale/alpha animation. */
   @Override
   public final void onStart() {
      super.onStart();
      Dialog dialog = getDialog();
      // getDialog returns null when the fragment is not shown as a dialog; then no window settings
      // are applied.
      if (dialog == null || dialog.getWindow() == null) {
         return;
      }
      dialog.setCanceledOnTouchOutside(isCancelableOnTouchOutside());
      android.view.Window window = dialog.getWindow();
      // A transparent window background lets the layout's own background show instead of the
      // default dialog frame.
      window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
      window.setGravity(getGravity());
      window.setWindowAnimations(getThemeResId());
      // On a 1080-pixel-wide display the width is 1080 × 0.8 = 864 pixels; the height follows the
      // content.
      window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * getWidthRatio()), ViewGroup.LayoutParams.WRAP_CONTENT);
   }

   public AlreadyProDialog() {
      this.tag = StringDecoder.decode("", "");
      this.gravity = Gravity.CENTER;
      this.widthRatio = 0.8F;
   }
}
