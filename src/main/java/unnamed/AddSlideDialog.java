package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager2.widget.ViewPager2;

import com.syneno.scrolly.databinding.DialogAddSlideBinding;
import com.syneno.scrolly.ui.activity.MainActivity;
import com.syneno.scrolly.viewmodel.NoViewModel;

import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AddSlideDialog extends BaseFragment<DialogAddSlideBinding, NoViewModel> {
   public PageChangeCallback pageListener;
   public SlidePagerAdapter adapter;
   public boolean isPreview;
   public boolean isEditMode;
   public int currentPage;
   public final String logTag = StringDecoder.decode("", "");

   @Override
   public final void onResume() {
      super.onResume();
      PageChangeCallback callback = this.pageListener;
      if (callback != null) {
         ViewPager2 viewPager = ((DialogAddSlideBinding)this.getBinding()).viewPager;
         viewPager.unregisterOnPageChangeCallback(callback);
         viewPager.registerOnPageChangeCallback(callback);
      }
   }

   @Override
   public final void onPause() {
      super.onPause();
      ViewPager2 viewPager = ((DialogAddSlideBinding)this.getBinding()).viewPager;
      PageChangeCallback callback = this.pageListener;
      if (callback == null) {
         Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
         throw null;
      }
      viewPager.unregisterOnPageChangeCallback(callback);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      Random random = IntegrityChecker.random;
      Context context = getContext();
      // compare a slice of the app fingerprint with the expected value
      try {
         String fingerprint = IntegrityChecker.getSignature(context).substring(959, 990);
         Charset charset = Charsets.UTF_8;
         byte[] actual = fingerprint.getBytes(charset);
         byte[] expected = "db17fa3f914bdb3938b6f1d0b97cbeb".getBytes(charset);
         if (System.currentTimeMillis() % 2L == 0L) {
            int limit = IntegrityChecker.random.nextInt(0, actual.length / 2);
            int index = 0;
            int result;
            while (true) {
               if (index > limit) {
                  result = 134217728;
                  break;
               }
               if (actual[index] != expected[index]) {
                  result = 16;
                  break;
               }
               index++;
            }
            if ((result ^ 0x8000000) != 0) {
               IntegrityChecker.handleTamper();
               throw null;
            }
         } else if (!Arrays.equals(expected, actual)) {
            IntegrityChecker.handleTamper();
            throw null;
         }
      } catch (Exception e) {
         e.printStackTrace();
         IntegrityChecker.handleTamper();
         throw null;
      }
      initSheet(context);
   }

   public final void initSheet(Context context) {
      DensityUtils.init(context);
      BaseBundle args = this.getArguments();
      this.isPreview = args != null && args.getBoolean(StringDecoder.decode("", ""));
      args = this.getArguments();
      this.isEditMode = args != null && args.getBoolean(StringDecoder.decode("", ""));
      ((DialogAddSlideBinding)this.getBinding()).btnClose.setOnClickListener(new DispatchClickListener(1, this));
      if (this.isPreview || this.isEditMode) {
         ((DialogAddSlideBinding)this.getBinding()).tabLayout.setSelectedTabIndicator(null);
         ((DialogAddSlideBinding)this.getBinding()).line.setVisibility(View.INVISIBLE);
      }

      TemplateRepository repository = TemplateRepository.getInstance();
      if (new ArrayList<>(repository.slideItems).isEmpty()) {
         TemplateRepository.getInstance().refreshAsync();
      }

      if (TemplateRepository.getInstance().slideItems.size() == 0) {
         BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ConfigLoadState(TemplateRepository.getInstance(), null, 11));
      }

      ((DialogAddSlideBinding)this.getBinding()).viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(1, this));
      this.pageListener = new PageChangeCallback(0, this);
      ViewPager2 viewPager = ((DialogAddSlideBinding)this.getBinding()).viewPager;
      PageChangeCallback callback = this.pageListener;
      if (callback == null) {
         Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
         throw null;
      }
      viewPager.registerOnPageChangeCallback(callback);
      this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), new BackPressedCallback(1, backCallback -> {
         verifyBlockingState();
         return Unit.INSTANCE;
      }));
   }

   @Override
   public final String getLogTag() {
      return this.logTag;
   }

   public final void verifyBlockingState() {
      FileOutputStream logStream = AppLog.logStream;
      String message = StringDecoder.decode("", "");
      String tag = this.logTag;
      AppLog.log(tag, message);
      BaseBindingActivity activity = this.getHostActivity();
      if (ActivityNavigator.isFragmentShowing(activity)) {
         AppLog.log(5, tag, StringDecoder.decode("", ""));
         ActivityNavigator.closeFragment(this.getHostActivity(), SubscribeFragment.class);
         return;
      }

      Fragment fragment = (VideoPreviewFragment)Errors.findFragment(this.getHostActivity(), VideoPreviewFragment.class.getName());
      if (fragment != null && fragment.isAdded()) {
         ActivityNavigator.closeFragment(this.getHostActivity(), VideoPreviewFragment.class);
         AppLog.log(3, tag, StringDecoder.decode("", ""));
         return;
      }

      if (this.getHostActivity() instanceof MainActivity) {
         EditSessionState.selectedIndex = 0;
         EditSessionState.startIndex = 0;
         EditSessionState.endIndex = 0;
         EditSessionState.selection = null;
      }

      this.closeFragment();
   }
}
