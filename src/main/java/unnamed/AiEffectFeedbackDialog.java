/*
 * Shows a three-option feedback sheet inside a binding fragment. selectOption keeps the three
 * option images and the submit button in step with the chosen index. onViewCreated does the setup
 * in order: it reads the dismiss flag from the arguments and wires the root, close, options and
 * submit to FeedbackDialogClickListener, whose action code 0 to 5 tells the taps apart. It then
 * resets the selection to none and registers a back-press handler tied to the view's lifecycle.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.syneno.scrolly.databinding.DialogAiEffectFeedbackBinding;
import com.syneno.scrolly.viewmodel.NoViewModel;

public final class AiEffectFeedbackDialog extends BaseBindingFragment2<DialogAiEffectFeedbackBinding, NoViewModel> {
   public static final String BUNDLE_KEY_DISMISS = StringDecoder.decode("", "");
   public FeedbackCallback feedbackListener;
   /**
    * Starts true; onViewCreated replaces it only when the arguments contain BUNDLE_KEY_DISMISS.
    */
   public boolean dismissOnTouch;
   /**
    * Index of the chosen option, 0 to 2, or -1 for none; written by selectOption.
    */
   public int selectedOption;

   public final String tag;

   public AiEffectFeedbackDialog() {
      this.tag = StringDecoder.decode("", "");
      this.dismissOnTouch = true;
      this.selectedOption = -1;
   }

   /**
    * Each of the three images gets effect_select only when its index 0, 1 or 2 matches
    * optionIndex, and effect_unselect otherwise, so at most one shows as selected. Submit is
    * enabled, made clickable and given the active background whenever optionIndex >= 0. For
    * example, selectOption(1) highlights ivOption2 and enables submit, while selectOption(-1)
    * clears all three and disables it.
    */
   public final void selectOption(int optionIndex) {
      this.selectedOption = optionIndex;
      AppCompatImageView imageView = ((DialogAiEffectFeedbackBinding)this.getBinding()).ivOption1;
      int drawableRes = scroll.collage.carousel.insmix.R.drawable.effect_unselect;
      if (optionIndex == 0) {
         drawableRes = scroll.collage.carousel.insmix.R.drawable.effect_select;
      }

      imageView.setImageResource(drawableRes);
      imageView = ((DialogAiEffectFeedbackBinding)this.getBinding()).ivOption2;
      drawableRes = scroll.collage.carousel.insmix.R.drawable.effect_unselect;
      if (optionIndex == 1) {
         drawableRes = scroll.collage.carousel.insmix.R.drawable.effect_select;
      }

      imageView.setImageResource(drawableRes);
      imageView = ((DialogAiEffectFeedbackBinding)this.getBinding()).ivOption3;
      drawableRes = scroll.collage.carousel.insmix.R.drawable.effect_unselect;
      if (optionIndex == 2) {
         drawableRes = scroll.collage.carousel.insmix.R.drawable.effect_select;
      }

      imageView.setImageResource(drawableRes);
      boolean enabled = optionIndex >= 0;
      ((DialogAiEffectFeedbackBinding)this.getBinding()).btnSubmit.setEnabled(enabled);
      ((DialogAiEffectFeedbackBinding)this.getBinding()).btnSubmit.setClickable(enabled);
      if (enabled) {
         ((DialogAiEffectFeedbackBinding)this.getBinding()).btnSubmit.setBackgroundResource(scroll.collage.carousel.insmix.R.drawable.bg_ai_feedback_submit);
      } else {
         ((DialogAiEffectFeedbackBinding)this.getBinding()).btnSubmit.setBackgroundResource(scroll.collage.carousel.insmix.R.drawable.bg_ai_feedback_submit_disabled);
      }

   }

   @Override
   public final String getLogTag() {
      return this.tag;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      // Fails fast with NullPointerException if a null view is passed.
      view.getClass();
      super.onViewCreated(view, savedInstanceState);
      BaseBundle arguments = this.getArguments();
      String key = BUNDLE_KEY_DISMISS;
      // The containsKey check keeps the default of true when no flag was set; the fallback true in
      // getBoolean matters only if the stored value is not a boolean.
      if (arguments != null && arguments.containsKey(key)) {
         this.dismissOnTouch = arguments.getBoolean(key, true);
      }

      ((DialogAiEffectFeedbackBinding)this.getBinding()).root.setOnClickListener(new FeedbackDialogClickListener(this, 0));
      ((DialogAiEffectFeedbackBinding)this.getBinding()).sheetContainer.setOnClickListener(new ConsumeClickListener());
      ((DialogAiEffectFeedbackBinding)this.getBinding()).btnClose.setOnClickListener(new FeedbackDialogClickListener(this, 1));
      ((DialogAiEffectFeedbackBinding)this.getBinding()).option1.setOnClickListener(new FeedbackDialogClickListener(this, 2));
      ((DialogAiEffectFeedbackBinding)this.getBinding()).option2.setOnClickListener(new FeedbackDialogClickListener(this, 3));
      ((DialogAiEffectFeedbackBinding)this.getBinding()).option3.setOnClickListener(new FeedbackDialogClickListener(this, 4));
      ((DialogAiEffectFeedbackBinding)this.getBinding()).btnSubmit.setOnClickListener(new FeedbackDialogClickListener(this, 5));
      // Runs after the listeners are attached, so each new view opens with nothing chosen and
      // submit disabled, even if selectedOption kept a value from an earlier view of this
      // fragment.
      this.selectOption(-1);
      // Registering against the view lifecycle owner removes the callback when the view is
      // destroyed, so a recreated view does not stack a second handler.
      this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), new BackPressedHandler(2, this));
   }
}
