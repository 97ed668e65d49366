package unnamed;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syneno.scrolly.App;
import com.syneno.scrolly.databinding.FragmentMessageBinding;
import com.syneno.scrolly.editor.bean.MessageItemAttributes;
import com.syneno.scrolly.viewmodel.NoViewModel;

import java.util.ArrayList;
import java.util.WeakHashMap;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MessageEditorFragment extends BaseBindingFragment2<FragmentMessageBinding, NoViewModel> implements View.OnClickListener, KeyboardVisibilityListener {
   public final String screenName;
   public MessageItemAttributes attributes;
   public final MultiTextWatcher textWatcher;
   public boolean isExistingMessage;
   public boolean keyboardVisible;
   public boolean hasPendingFocus;
   public final KeyboardListenerHelper textCounter;
   public MessageItemAttributes customColorAttributes;

   public MessageEditorFragment() {
      super();
      this.screenName = StringDecoder.decode("", "");
      this.textCounter = new KeyboardListenerHelper('\0', 9);
      MessageItemAttributes initial = new MessageItemAttributes();
      initial.applyPresetColor(0);
      this.attributes = initial;
      this.textWatcher = new MultiTextWatcher(3, this);
   }

   public final void applyAttributesToEditText() {
      ((FragmentMessageBinding)this.getBinding()).editText.applyAttributes(this.attributes);
   }

   public final void selectPresetColor(int color, String anchor) {
      this.attributes.applyPresetColor(color);
      ArrayList events = AnalyticsTracker.events;
      AnalyticsTracker.track(AnalyticsEvent.MessageWidgetStyleClick, anchor, null);
      this.updateColorSwatches();
      this.applyAttributesToEditText();
   }

   public final void hideKeyboard() {
      View editableEditText = ((FragmentMessageBinding)this.getBinding()).editText;
      if (editableEditText != null) {
         editableEditText.clearFocus();
         Object service = editableEditText.getContext().getSystemService("input_method");
         InputMethodManager im = (InputMethodManager)service;
         im.hideSoftInputFromWindow(editableEditText.getWindowToken(), 0);
      }
   }

   public final void requestFocusDelayed() {
      ((FragmentMessageBinding)this.getBinding()).editText.postDelayed(new DeferredAction(this, 1), 150L);
   }

   public final void requestEditFocus(int attempt) {
      if (this.isAdded() && !this.isRemoving() && this.getActivity() != null && !this.requireActivity().isFinishing()) {
         ((FragmentMessageBinding)this.getBinding()).editText.setFocusableInTouchMode(true);
         ((FragmentMessageBinding)this.getBinding()).editText.requestFocus();
         ((FragmentMessageBinding)this.getBinding()).editText.post(new DeferredEditAction(this, attempt, 1));
      }
   }

   public final void showKeyboard() {
      BaseBundle arguments = this.getArguments();
      boolean autoRequestKeyboard;
      if (arguments != null) {
         autoRequestKeyboard = arguments.getBoolean(StringDecoder.decode("", ""), false);
      } else {
         autoRequestKeyboard = false;
      }

      if (autoRequestKeyboard) {
         ((FragmentMessageBinding)this.getBinding()).editText.postDelayed(new DeferredAction(this, 2), 100L);
      } else {
         View autoKeyboard = ((FragmentMessageBinding)this.getBinding()).editText;
         autoKeyboard.requestFocus();
         Object service = autoKeyboard.getContext().getSystemService("input_method");
         ((InputMethodManager)service).showSoftInput(autoKeyboard, 0);
      }

   }

   public final void setDoneButtonEnabled(boolean enabled) {
      ((FragmentMessageBinding)this.getBinding()).btnDone.setAlpha(enabled ? 1.0F : 0.4F);
      ((FragmentMessageBinding)this.getBinding()).btnDone.setEnabled(enabled);
   }

   public final void updateColorSwatches() {
      int bubbleColorType = this.attributes.getBubbleColorType();
      ((FragmentMessageBinding)this.getBinding()).swatchBlue.setSelected(bubbleColorType == 0);
      ((FragmentMessageBinding)this.getBinding()).swatchGreen.setSelected(bubbleColorType == 1);
      ((FragmentMessageBinding)this.getBinding()).swatchWhite.setSelected(bubbleColorType == 2);
      ((FragmentMessageBinding)this.getBinding()).swatchCustom.setSelected(bubbleColorType == 3);
      if (bubbleColorType == 3) {
         AppCompatImageView swatchCustom = ((FragmentMessageBinding)this.getBinding()).swatchCustom;
         int bubbleColor = this.attributes.getBubbleColor();
         GradientDrawable circle = new GradientDrawable();
         circle.setShape(1);
         circle.setColor(bubbleColor);
         Lazy lazy = DensityUtils.lazyInstance;
         Context context = App.appContext;
         circle.setStroke((int)DensityUtils.dpToPx(AppContextProvider.getContext(), 2.0F), Color.WHITE);
         int size = (int)DensityUtils.dpToPx(AppContextProvider.getContext(), 24.0F);
         circle.setSize(size, size);
         swatchCustom.setImageDrawable(circle);
      } else {
         AppCompatImageView swatchCustom = ((FragmentMessageBinding)this.getBinding()).swatchCustom;
         Lazy lazy = DensityUtils.lazyInstance;
         Context context = App.appContext;
         int size = (int)DensityUtils.dpToPx(AppContextProvider.getContext(), 24.0F);
         Drawable picker = this.getResources().getDrawable(scroll.collage.carousel.insmix.R.drawable.icon_message_color_picker);
         GradientDrawable ring = new GradientDrawable();
         ring.setShape(1);
         ring.setColor(0);
         ring.setStroke((int)DensityUtils.dpToPx(AppContextProvider.getContext(), 2.0F), Color.WHITE);
         LayerDrawable layers = new LayerDrawable(new Drawable[]{picker, ring});
         layers.setLayerSize(0, size, size);
         layers.setLayerSize(1, size, size);
         swatchCustom.setImageDrawable(layers);
      }

   }

   public final void updateTailIcons() {
      int tailDirection = this.attributes.getTailDirection();
      boolean isLeft = tailDirection == 1;
      ((FragmentMessageBinding)this.getBinding()).swatchBlue.setImageResource(isLeft ? scroll.collage.carousel.insmix.R.drawable.icon_message_bubble_blue_left : scroll.collage.carousel.insmix.R.drawable.icon_message_bubble_blue_right);
      ((FragmentMessageBinding)this.getBinding()).swatchGreen.setImageResource(isLeft ? scroll.collage.carousel.insmix.R.drawable.icon_message_bubble_green_left : scroll.collage.carousel.insmix.R.drawable.icon_message_bubble_green_right);
      ((FragmentMessageBinding)this.getBinding()).swatchWhite.setImageResource(isLeft ? scroll.collage.carousel.insmix.R.drawable.icon_message_bubble_white_left : scroll.collage.carousel.insmix.R.drawable.icon_message_bubble_white_right);
      float n;
      if (isLeft) {
         n = -1.0F;
      } else {
         n = 1.0F;
      }

      ((FragmentMessageBinding)this.getBinding()).btnTail.setScaleX(n);
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      View coveredView = this.coveredView;
      if (coveredView != null && coveredView.getVisibility() != View.VISIBLE) {
         coveredView.setVisibility(View.VISIBLE);
      }

      this.hideKeyboard();
      ((FragmentMessageBinding)this.getBinding()).editText.removeTextChangedListener(this.textWatcher);
      this.textCounter.unregister(this.getHostActivity());
      ConstraintLayout root = ((FragmentMessageBinding)this.getBinding()).getRoot();
      ViewCompat.setOnApplyWindowInsetsListener(root, null);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      if (savedInstanceState != null) {
         ActivityNavigator navigator = ActivityNavigator.INSTANCE;
         BaseBindingActivity activity = this.getHostActivity();
         ActivityNavigator.closeFragment(activity, MessageEditorFragment.class);
      } else {
         BaseBundle arguments = this.getArguments();
         boolean existing;
         if (arguments != null) {
            existing = arguments.getBoolean(StringDecoder.decode("", ""), false);
         } else {
            existing = false;
         }

         this.isExistingMessage = existing;
         View coveredView = this.coveredView;
         if (coveredView != null && coveredView.getVisibility() != View.INVISIBLE) {
            coveredView.setVisibility(View.INVISIBLE);
         }

         ((FragmentMessageBinding)this.getBinding()).btnCancel.setOnClickListener(this);
         ((FragmentMessageBinding)this.getBinding()).btnDone.setOnClickListener(this);
         ((FragmentMessageBinding)this.getBinding()).btnTail.setOnClickListener(this);
         ((FragmentMessageBinding)this.getBinding()).swatchBlue.setOnClickListener(this);
         ((FragmentMessageBinding)this.getBinding()).swatchGreen.setOnClickListener(this);
         ((FragmentMessageBinding)this.getBinding()).swatchWhite.setOnClickListener(this);
         ((FragmentMessageBinding)this.getBinding()).swatchCustom.setOnClickListener(this);
         ((FragmentMessageBinding)this.getBinding()).editText.addTextChangedListener(this.textWatcher);
         ConstraintLayout root = ((FragmentMessageBinding)this.getBinding()).getRoot();
         Context context = App.appContext;
         int insetHeight = ScreenUtils.getNavigationBarHeight(AppContextProvider.getContext());
         InsetsCallback insetsCallback = new InsetsCallback(insetHeight, this, 2);
         ViewCompat.setOnApplyWindowInsetsListener(root, insetsCallback);
         ViewCompat.requestApplyInsets(root);
         this.textCounter.register(this.getHostActivity(), this);
         ((FragmentMessageBinding)this.getBinding()).editText.post(new DeferredAction(this, 0));
         this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), new AppBackPressedCallback(9, this));
         EditLayer layer = AppContainer.getInstance().getSelectedChild();
         ShapeLayer shapeLayer;
         if (layer instanceof ShapeLayer) {
            shapeLayer = (ShapeLayer)layer;
         } else {
            shapeLayer = null;
         }

         if (this.isExistingMessage && shapeLayer != null) {
            this.attributes = MessageItemAttributes.Companion.copyAttributes(shapeLayer.messageAttributes);
            ((FragmentMessageBinding)this.getBinding()).editText.setText(this.attributes.getText());
            EditText editText = ((FragmentMessageBinding)this.getBinding()).editText;
            CharSequence text = ((FragmentMessageBinding)this.getBinding()).editText.getText();
            editText.setSelection(text != null ? text.length() : 0);
         } else {
            MessageItemAttributes fresh = new MessageItemAttributes();
            fresh.applyPresetColor(0);
            this.attributes = fresh;
            ArrayList events = AnalyticsTracker.events;
            AnalyticsTracker.track(AnalyticsEvent.MessageWidgetStyleClick, fresh.tailEventName(), null);
         }

         boolean hasText;
         if (this.attributes.getText().length() > 0) {
            hasText = true;
         } else {
            hasText = false;
         }

         this.setDoneButtonEnabled(hasText);
         this.updateColorSwatches();
         this.updateTailIcons();
         this.applyAttributesToEditText();
      }
   }

   @Override
   public final String getLogTag() {
      return this.screenName;
   }

   @Override
   public final void onClick(View v) {
      if (Intrinsics.areEqual(v, ((FragmentMessageBinding)this.getBinding()).btnCancel)) {
         View coveredView = this.coveredView;
         if (coveredView != null && coveredView.getVisibility() != View.VISIBLE) {
            coveredView.setVisibility(View.VISIBLE);
         }

         this.hideKeyboard();
         this.closePage();
      } else if (Intrinsics.areEqual(v, ((FragmentMessageBinding)this.getBinding()).btnDone)) {
         View coveredView = this.coveredView;
         if (coveredView != null && coveredView.getVisibility() != View.VISIBLE) {
            coveredView.setVisibility(View.VISIBLE);
         }

         this.hideKeyboard();
         BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageDoneTask(this, null));
      } else if (Intrinsics.areEqual(v, ((FragmentMessageBinding)this.getBinding()).btnTail)) {
         MessageItemAttributes current = this.attributes;
         int direction;
         if (current.getTailDirection() != 1) {
            direction = 1;
         } else {
            direction = 0;
         }

         current.setTailDirection(direction);
         ArrayList events = AnalyticsTracker.events;
         AnalyticsTracker.track(AnalyticsEvent.MessageWidgetStyleClick, this.attributes.tailEventName(), null);
         this.updateTailIcons();
         this.applyAttributesToEditText();
      } else if (Intrinsics.areEqual(v, ((FragmentMessageBinding)this.getBinding()).swatchBlue)) {
         this.selectPresetColor(0, StringDecoder.decode("", ""));
      } else if (Intrinsics.areEqual(v, ((FragmentMessageBinding)this.getBinding()).swatchGreen)) {
         this.selectPresetColor(1, StringDecoder.decode("", ""));
      } else if (Intrinsics.areEqual(v, ((FragmentMessageBinding)this.getBinding()).swatchWhite)) {
         this.selectPresetColor(2, StringDecoder.decode("", ""));
      } else if (Intrinsics.areEqual(v, ((FragmentMessageBinding)this.getBinding()).swatchCustom)) {
         ArrayList events = AnalyticsTracker.events;
         AnalyticsTracker.track(AnalyticsEvent.MessageWidgetStyleClick, StringDecoder.decode("", ""), null);
         this.customColorAttributes = MessageItemAttributes.Companion.copyAttributes(this.attributes);
         this.hideKeyboard();
         AdManager adManager = AdManager.INSTANCE;
         BooleanPref heightPref = BillingManager.getSavedHeightPref();
         int savedHeight = AdManager.getInt(heightPref, 0);
         Integer height;
         if (savedHeight > 0) {
            height = savedHeight;
         } else {
            height = null;
         }

         int res = height != null ? height : this.getResources().getDimensionPixelSize(scroll.collage.carousel.insmix.R.dimen.cm_dp_284);
         Bundle args = new Bundle();
         args.putInt(StringDecoder.decode("", ""), 8);
         args.putBoolean(StringDecoder.decode("", ""), true);
         args.putInt(StringDecoder.decode("", ""), this.getResources().getDimensionPixelSize(scroll.collage.carousel.insmix.R.dimen.cm_dp_56) + res);
         ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, this.getHostActivity(), CustomColorFragment.class, args, scroll.collage.carousel.insmix.R.id.full_container_without_ad2, false, false, 48);
      }

   }

   @Override
   public final void onKeyboardVisibilityChanged(int keyboardHeight, boolean visible) {
      if (this.keyboardVisible != visible) {
         if (this.isAdded()) {
            if (visible) {
               ((FragmentMessageBinding)this.getBinding()).editText.post(new DeferredEditAction(this, keyboardHeight, 0));
            }

            this.keyboardVisible = visible;
         }
      }
   }
}
