package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.syneno.scrolly.databinding.DialogAlreadyProBinding;

public final class AlreadyProDialog extends BaseBindingDialog<DialogAlreadyProBinding> {
   public final int gravity;
   public final float widthRatio;
   public final String tag;

   @Override
   public final String getDialogTag() {
      return this.tag;
   }

   @Override
   public final int getGravity() {
      return this.gravity;
   }

   @Override
   public final float getWidthRatio() {
      return this.widthRatio;
   }

   @Override
   public final int getThemeResId() {
      return scroll.collage.carousel.insmix.R.style.DialogScaleAlphaAnimation;
   }

   @Override
   public final boolean isCancelableOnTouchOutside() {
      return false;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      view.getClass();
      this.mCancelable = false;
      Dialog dialog = this.mDialog;
      if (dialog != null) {
         dialog.setCancelable(false);
      }

      ((DialogAlreadyProBinding)this.requireBinding()).btnOk.setOnClickListener(new DispatchClickListener(2, this));
   }

   @Override
   public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
      inflater.getClass();
      DialogAlreadyProBinding binding = DialogAlreadyProBinding.inflate(inflater, container, false);
      binding.getClass();
      return binding;
   }

   public AlreadyProDialog() {
      this.tag = StringDecoder.decode("", "");
      this.gravity = 17;
      this.widthRatio = 0.8F;
   }
}
