/*
 * Sets up a fragment around a ViewPager2 and a tab layout. onViewCreated reads two boolean flags
 * from the arguments, sets a LayoutPagerAdapter on the pager and links it to the tabs with a
 * TabLayoutMediator. It also registers a page-change callback, then restores the page kept in
 * EditSessionState. Which stored page is used depends on whether the host is MainActivity or
 * ImageEditActivity. getLogTag returns a tag string decoded when the fragment is built.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;

import com.syneno.scrolly.databinding.FragmentLayoutListBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.activity.MainActivity;
import com.syneno.scrolly.viewmodel.NoViewModel;

public final class LayoutListFragment extends BaseFragment<FragmentLayoutListBinding, NoViewModel> {
   public boolean argFlagOne;
   public boolean argFlagTwo;
   public int startPage;
   public final String tag = StringDecoder.decode("BGE_bz10emkJdHByMGcnZTR0", "GQoOa81a");

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      view.getClass();
      super.onViewCreated(view, savedInstanceState);
      Bundle args = this.getArguments();
      // With no arguments bundle, both flags stay false. getArguments is read separately for each
      // flag.
      this.argFlagOne = args != null ? args.getBoolean(StringDecoder.decode("IkUmTDBDLF8gT3JF", "LWpvqi6h")) : false;
      args = this.getArguments();
      this.argFlagTwo = args != null ? args.getBoolean(StringDecoder.decode("OEQgX3VSIEQlTHhZdFI=", "wCjGVgGd")) : false;
      ViewPager2 vp = ((FragmentLayoutListBinding)this.getBinding()).viewPager;
      vp.getClass();
      ViewPagerUtils.configure(vp, 2);
      LayoutPagerAdapter adapter = new LayoutPagerAdapter(this, this);
      ((FragmentLayoutListBinding)this.getBinding()).viewPager.setAdapter(adapter);
      (new TabLayoutMediator(((FragmentLayoutListBinding)this.getBinding()).tabLayout, ((FragmentLayoutListBinding)this.getBinding()).viewPager, new SlideItemClickListener(8, this))).attach();
      ((FragmentLayoutListBinding)this.getBinding()).viewPager.registerOnPageChangeCallback(new PageChangeCallback(6, this));
      // startPage holds imageEditPage by default and switches to mainPage only under MainActivity.
      // Any other host keeps imageEditPage.
      this.startPage = EditSessionState.imageEditPage;
      if (this.requireActivity() instanceof MainActivity) {
         this.startPage = EditSessionState.mainPage;
      }

      // A stored page is applied only when it is above 0 and the host type matches, because page 0
      // needs no change. Passing false jumps to the page without animation. For example,
      // MainActivity with mainPage 1 fails the first test, since it is not an ImageEditActivity,
      // and then moves to page 1.
      if (EditSessionState.imageEditPage <= 0 || !(this.requireActivity() instanceof ImageEditActivity)) {
         if (EditSessionState.mainPage > 0 && this.requireActivity() instanceof MainActivity) {
            ((FragmentLayoutListBinding)this.getBinding()).viewPager.setCurrentItem(EditSessionState.mainPage, false);
         }

      } else {
         ((FragmentLayoutListBinding)this.getBinding()).viewPager.setCurrentItem(EditSessionState.imageEditPage, false);
      }
   }

   @Override
   public final String getLogTag() {
      return this.tag;
   }
}
