package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.syneno.scrolly.databinding.DialogAddSlideBinding;
import com.syneno.scrolly.ui.activity.MainActivity;
import com.syneno.scrolly.viewmodel.NoViewModel;

import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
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
   public final String logTag = StringCipher.decode("", "");

   @Override
   public final void onPause() {
      super.onPause();
      ViewPager2 viewPager = ((DialogAddSlideBinding)this.getBinding()).viewPager;
      PageChangeCallback callback = this.pageListener;
      if (callback == null) {
         ViewUtils.throwUninitialized(StringCipher.decode("", ""));
         throw null;
      }
      viewPager.unregisterOnPageChangeCallback(callback);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      Random random = IntegrityCheck.random;
      Context context = this.hostContext;
      // compare a slice of the app fingerprint with the expected value
      try {
         String fingerprint = IntegrityCheck.fingerprint(context).substring(959, 990);
         Charset charset = Charsets.UTF_8;
         byte[] actual = fingerprint.getBytes(charset);
         byte[] expected = "db17fa3f914bdb3938b6f1d0b97cbeb".getBytes(charset);
         if (System.currentTimeMillis() % 2L == 0L) {
            int limit = IntegrityCheck.random.nextInt(0, actual.length / 2);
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
               IntegrityCheck.fail();
               throw null;
            }
         } else if (!Arrays.equals(expected, actual)) {
            IntegrityCheck.fail();
            throw null;
         }
      } catch (Exception e) {
         e.printStackTrace();
         IntegrityCheck.fail();
         throw null;
      }

      ContextInitializer.init(context);
      BaseBundle args = this.arguments;
      this.isPreview = args != null && args.getBoolean(StringCipher.decode("", ""));
      args = this.arguments;
      this.isEditMode = args != null && args.getBoolean(StringCipher.decode("", ""));
      ((DialogAddSlideBinding)this.getBinding()).btnClose.setOnClickListener(new DispatchClickListener(1, this));
      if (this.isPreview || this.isEditMode) {
         ((DialogAddSlideBinding)this.getBinding()).tabLayout.setSelectedTabIndicator(null);
         ((DialogAddSlideBinding)this.getBinding()).line.setVisibility(4);
      }

      TemplateRepository repository = AppHub.getRepository();
      if (new ArrayList<>(repository.templates).isEmpty()) {
         AppHub.getRepository().load();
      }

      if (TemplateCatalog.entries.size() == 0) {
         BuildersKt.launch(LifecycleUtils.getScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LifecycleRegistry(this, null, 1));
      }

      ((DialogAddSlideBinding)this.getBinding()).viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new PagerLayoutListener(1, this));
      this.pageListener = new PageChangeCallback(0, this);
      ViewPager2 viewPager = ((DialogAddSlideBinding)this.getBinding()).viewPager;
      PageChangeCallback callback = this.pageListener;
      if (callback == null) {
         ViewUtils.throwUninitialized(StringCipher.decode("", ""));
         throw null;
      }
      viewPager.registerOnPageChangeCallback(callback);
      this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), new BackPressedCallback(1, this));
   }

   @Override
   public final String getLogTag() {
      return this.logTag;
   }

   public final void verifyBlockingState() {
      FileOutputStream logStream = AppLog.logStream;
      String message = StringCipher.decode("", "");
      String tag = this.logTag;
      AppLog.print(tag, message);
      HostActivity activity = this.getHostActivity();
      if (ActivityNavigator.isFragmentShowing(activity)) {
         AppLog.log(5, tag, StringCipher.decode("", ""));
         ActivityNavigator.closeFragment(this.getHostActivity(), SubscribeFragment.class);
         return;
      }

      int state = ScreenState.value;
      Fragment fragment = (OverlayFragment)Errors.findFragment(this.getHostActivity(), OverlayFragment.class.getName());
      if (fragment != null && fragment.isAdded()) {
         ActivityNavigator.closeFragment(this.getHostActivity(), OverlayFragment.class);
         AppLog.log(3, tag, StringCipher.decode("", ""));
         return;
      }

      if (this.getHostActivity() instanceof MainActivity) {
         EditSessionState.selectedIndex = 0;
         EditSessionState.startIndex = 0;
         EditSessionState.endIndex = 0;
         EditSessionState.selection = null;
      }

      this.dismissSelf();
   }
}
