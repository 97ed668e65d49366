package unnamed;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.syneno.scrolly.databinding.DialogMissingVideoBinding;

public final class MissingVideoDialog extends BaseBindingDialog<DialogMissingVideoBinding>
{
   public final String dialogTag;
   public final int gravity;
   public final float dimAmount;

   public MissingVideoDialog()
   {
      this.dialogTag = StringDecoder.decode("", "");
      this.gravity = Gravity.CENTER;
      this.dimAmount = 0.86F;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState)
   {
      view.getClass();
      ((DialogMissingVideoBinding)this.requireBinding()).btnOk.setOnClickListener(new DispatchClickListener(22, this));
   }

   @Override
   public final int getAnimationStyle()
   {
      return scroll.collage.carousel.insmix.R.style.DialogScaleAlphaAnimation;
   }

   @Override
   public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container)
   {
      inflater.getClass();
      DialogMissingVideoBinding binding = DialogMissingVideoBinding.inflate(inflater, container, false);
      binding.getClass();
      return binding;
   }

   @Override
   public final boolean isCanceledOnTouchOutside()
   {
      return false;
   }

   @Override
   public final float getDimAmount()
   {
      return this.dimAmount;
   }

   @Override
   public final int getGravity()
   {
      return this.gravity;
   }

   @Override
   public final String getDialogTag()
   {
      return this.dialogTag;
   }
}
