/*
 * Fragment that shows a vertical pager of templates and routes a tapped one to the editor, a
 * download, a subscription screen or an Instagram flow. onViewCreated reads the starting position
 * and item list from the arguments, fills the adapter, wires click, page and back-press handlers,
 * and registers the fragment as a download listener with the AppDataHolder singleton;
 * onDestroyView removes that registration. onTemplateClick sets selectedTemplate before starting a
 * download, and onDownloadCompleted opens the editor only for that template, so the two share this
 * field. isPro holds the pro flag last read so onResume can spot a change and refresh.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.syneno.scrolly.App;
import com.syneno.scrolly.databinding.FragmentTemplateDetailBinding;
import com.syneno.scrolly.ui.activity.FavoriteActivity;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.activity.MainActivity;
import com.syneno.scrolly.viewmodel.NoViewModel;

import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class TemplateDetailFragment extends BaseFragment<FragmentTemplateDetailBinding, NoViewModel> implements DownloadListener {
   public final String screenName;
   /**
    * The adapter is created on the first getAdapter call, not at construction.
    */
   public final Lazy adapterLazy;
   /**
    * Set before a download, subscription or template screen starts; download completions are
    * compared against its id.
    */
   public FavoriteItem selectedTemplate;
   /**
    * Cached pro state, compared with the current preference in onResume.
    */
   public boolean isPro;
   /**
    * Removed from tvToastFavorite in onDestroyView so a pending run does not fire against a
    * destroyed view.
    */
   public final DelayedRunnable2 dismissToastRunnable;

   public TemplateDetailFragment() {
      this.screenName = StringDecoder.decode("", "");
      this.adapterLazy = LazyKt.lazy(TemplateDetailAdapter::new);
      AdManager adManager = AdManager.INSTANCE;
      BooleanPref pref = BillingManager.getPref();
      adManager.getClass();
      // Read once here with default false; onResume reads it again.
      this.isPro = AdManager.getBoolean(pref, false);
      this.dismissToastRunnable = new DelayedRunnable2(24, this);
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // When hosted by FavoriteActivity, work is launched in that activity's view model scope on
      // the IO dispatcher.
      if (this.getHostActivity() instanceof FavoriteActivity) {
         FavoriteViewModel viewModel = ((FavoriteActivity)this.getHostActivity()).getVm();
         viewModel.getClass();
         kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
         CoroutineDispatcher dispatcher = Dispatchers.getDefault();
         BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ImageEditCoroutine5(viewModel, null, 17));
      }

      ((FragmentTemplateDetailBinding)this.getBinding()).tvToastFavorite.removeCallbacks(this.dismissToastRunnable);
      // Pairs with addListener in onViewCreated, so download callbacks stop reaching this fragment
      // once its view is gone.
      AppDataHolder.Companion.getClass();
      AppDataHolder appData = AppDataHolder.getInstance();
      appData.getClass();
      appData.listeners.remove(this);
   }

   @Override
   public final void onResume() {
      super.onResume();
      boolean wasPro = this.isPro;
      AdManager adManager = AdManager.INSTANCE;
      BooleanPref pref = BillingManager.getPref();
      adManager.getClass();
      // Only a change since the last read triggers the toast and refresh; e.g. cached false and
      // now true sets isPro to true and refreshes once.
      if (wasPro != AdManager.getBoolean(pref, false)) {
         this.isPro = AdManager.getBoolean(BillingManager.getPref(), false);
         String message = this.getString(2131886440);
         message.getClass();
         AppUtils.showToast(message);
         this.getAdapter().refresh();
      }

   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      view.getClass();
      super.onViewCreated(view, savedInstanceState);
      ((FragmentTemplateDetailBinding)this.getBinding()).ivClose.setOnClickListener(new DetailClickListener(this, 0));
      ((FragmentTemplateDetailBinding)this.getBinding()).lottieGuid.setOnClickListener(new DetailClickListener(this, 1));
      ViewPager2 recyclerView = ((FragmentTemplateDetailBinding)this.getBinding()).recyclerView;
      recyclerView.setAdapter(this.getAdapter());
      // 1 is ViewPager2's vertical orientation, so templates page up and down.
      recyclerView.setOrientation(1);
      Bundle arguments = this.getArguments();
      // With no arguments the pager stays empty, but all handlers below are still set up.
      if (arguments != null) {
         int position = arguments.getInt(StringDecoder.decode("", ""), 0);
         Serializable serializable = arguments.getSerializable(StringDecoder.decode("", ""));
         CachedSettings settings = null;
         if (serializable instanceof CachedSettings) {
            settings = (CachedSettings)serializable;
         }

         Serializable serializableList = arguments.getSerializable(StringDecoder.decode("", ""));
         List items = null;
         if (serializableList instanceof ArrayList) {
            items = (ArrayList)serializableList;
         }

         List entries;
         // Settings entries win over the serialized list; if neither exists an empty list results,
         // which closes the fragment below.
         if (settings != null && (entries = settings.entries) != null) {
            items = entries;
         } else if (items == null) {
            items = new ArrayList();
         }

         String title;
         // With settings, the title is looked up in its properties for the current locale, falling
         // back to a string resource when none matches; without settings another string resource
         // is used.
         if (settings != null) {
            Map properties = settings.properties;
            Lazy localeLazy = DensityUtils.lazyInstance;
            Context appContext = App.appContext;
            title = BundleFloats.getLocalizedString(DensityUtils.getLocale(AppContextProvider.getContext()), properties);
            if (title == null) {
               title = this.getString(2131886801);
               title.getClass();
            }
         } else {
            title = this.getString(2131886831);
            title.getClass();
         }

         // Returning here skips guide setup, handler wiring and listener registration, since the
         // fragment is closing.
         if (items.isEmpty()) {
            this.closeFragment();
            return;
         }

         // Items are filled before the jump so the position can be reached; setCurrentItem with
         // false jumps there without smooth scrolling.
         this.getAdapter().setItems(items);
         FileOutputStream logFile = AppLog.logStream;
         Formatter.format("", "", new StringBuilder(), position, this.screenName);
         ((FragmentTemplateDetailBinding)this.getBinding()).recyclerView.setCurrentItem(position, false);
         ((FragmentTemplateDetailBinding)this.getBinding()).tvTitle.setText(title);
      }

      AdManager adManager = AdManager.INSTANCE;
      BooleanPref guidePref = (BooleanPref)BillingManager.proPref.getValue();
      adManager.getClass();
      View lottieGuid;
      // The guide shows when the preference is true or unset (default true); visibility is written
      // only when it differs.
      if (AdManager.getBoolean(guidePref, true)) {
         lottieGuid = ((FragmentTemplateDetailBinding)this.getBinding()).lottieGuid;
         lottieGuid.getClass();
         if (lottieGuid.getVisibility() != View.VISIBLE) {
            lottieGuid.setVisibility(View.VISIBLE);
         }
      } else {
         lottieGuid = ((FragmentTemplateDetailBinding)this.getBinding()).lottieGuid;
         lottieGuid.getClass();
         if (lottieGuid.getVisibility() != View.GONE) {
            lottieGuid.setVisibility(View.GONE);
         }
      }

      ((FragmentTemplateDetailBinding)this.getBinding()).recyclerView.registerOnPageChangeCallback(new DetailPageCallback(this));
      this.getAdapter().itemClickListener = new DetailItemClick(this);
      this.getAdapter().childClickListener = new SlideItemClickListener(17, this);
      // Tied to the view lifecycle owner, so the back callback goes away with the view.
      this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), new BackPressedCallback(15, callback -> {
         this.closeFragment();
         return kotlin.Unit.INSTANCE;
      }));
      AppDataHolder.Companion.getClass();
      // Registered after all view wiring; onDestroyView removes it.
      AppDataHolder.getInstance().addListener(this);
      ArrayList events = AnalyticsTracker.events;
      AnalyticsEvent flowEvent = AnalyticsEvent.TemplateFlow;
      AnalyticsEvent newFlowEvent = AnalyticsEvent.TemplateFlow_New;
      // Logs this single-template page in four analytics flows, each with its old and new event.
      AnalyticsTracker.logFlow(TemplateFlowPage.TemplateSingle, flowEvent, newFlowEvent, null, 8);
      flowEvent = AnalyticsEvent.AddTemplateFlow;
      newFlowEvent = AnalyticsEvent.AddTemplateFlow_New;
      AnalyticsTracker.logFlow(AddTemplateFlowPage.TemplateSingle, flowEvent, newFlowEvent, null, 8);
      flowEvent = AnalyticsEvent.TemplateSortFlow;
      newFlowEvent = AnalyticsEvent.TemplateSortFlow_New;
      AnalyticsTracker.logFlow(TemplateSortPage.TemplateSingle, flowEvent, newFlowEvent, null, 8);
      flowEvent = AnalyticsEvent.TemplateMaterialFlow;
      newFlowEvent = AnalyticsEvent.TemplateMaterialFlow_New;
      AnalyticsTracker.logFlow(TemplateMaterialPage.TemplateSingle, flowEvent, newFlowEvent, null, 8);
   }

   @Override
   public final void onDownloadProgress(int progress, String templateId) {
      // isAdded guards binding access when a callback arrives after the fragment is detached.
      if (this.isAdded()) {
         ((FragmentTemplateDetailBinding)this.getBinding()).progressDownload.setProgress(progress);
      }

   }

   @Override
   public final String getLogTag() {
      return this.screenName;
   }

   @Override
   public final void onDownloadStarted(String templateId) {
      if (this.isAdded()) {
         View layoutProgress = ((FragmentTemplateDetailBinding)this.getBinding()).layoutProgress;
         layoutProgress.getClass();
         if (layoutProgress.getVisibility() != View.VISIBLE) {
            layoutProgress.setVisibility(View.VISIBLE);
         }

         ((FragmentTemplateDetailBinding)this.getBinding()).progressDownload.setProgress(0);
         // Linear search for the template's position; e.g. ids [a, b, c] with templateId b gives
         // index 1, and no match gives -1, which is still passed to updateItemStatus.
         Iterator iterator = this.getAdapter().items.iterator();
         int index = 0;

         while(true) {
            if (iterator.hasNext()) {
               if (!Intrinsics.areEqual(((FavoriteItem)iterator.next()).id, templateId)) {
                  ++index;
                  continue;
               }
            } else {
               index = -1;
            }

            this.getAdapter().updateItemStatus(index, StringDecoder.decode("", ""));
            return;
         }
      }
   }

   @Override
   public final void onDownloadCompleted(String templateId) {
      if (this.isAdded()) {
         UnlockItem selected = this.selectedTemplate;
         // Completions for any other template are ignored; only the selected one hides the
         // progress and opens the editor.
         if (selected != null && Intrinsics.areEqual(selected.id, templateId)) {
            ((FragmentTemplateDetailBinding)this.getBinding()).layoutProgress.setVisibility(View.GONE);
            FavoriteItem template = this.selectedTemplate;
            template.getClass();
            this.openImageEdit(template);
            ArrayList events = AnalyticsTracker.events;
            String eventName = StringDecoder.decode("", "");
            AnalyticsTracker.track(AnalyticsEvent.TemplatePreviewPage, eventName, null);
         }
      }

   }

   @Override
   public final void onDownloadFailed(String templateId) {
      // A failure only hides the progress and logs; selectedTemplate is left unchanged.
      if (this.isAdded()) {
         ((FragmentTemplateDetailBinding)this.getBinding()).layoutProgress.setVisibility(View.GONE);
         ArrayList events = AnalyticsTracker.events;
         String eventName = StringDecoder.decode("", "");
         AnalyticsTracker.track(AnalyticsEvent.TemplatePreviewPage, eventName, null);
      }

   }

   @Override
   public final void onRetry() {
      if (this.isAdded()) {
         this.getAdapter().refresh();
      }

   }

   public final TemplateDetailAdapter getAdapter() {
      return (TemplateDetailAdapter)this.adapterLazy.getValue();
   }

   /**
    * Routes a tapped template: dropped while progress is showing, sent to subscription when locked
    * and not pro, to the Instagram fragment for Instagram templates, and otherwise to the template
    * screen, the editor or a download depending on network and download state.
    */
   public final void onTemplateClick(FavoriteItem item) {
      FileOutputStream logFile = AppLog.logStream;
      String message = StringDecoder.decode("", "");
      String screenName = this.screenName;
      AppLog.log(screenName, message);
      View layoutProgress = ((FragmentTemplateDetailBinding)this.getBinding()).layoutProgress;
      // While the progress layout is shown or visible, the tap is only logged, so no second
      // download starts from here.
      if (layoutProgress != null && layoutProgress.isShown() || layoutProgress != null && layoutProgress.getVisibility() == View.VISIBLE) {
         AppLog.log(3, screenName, StringDecoder.decode("", ""));
      } else {
         AdManager adManager = AdManager.INSTANCE;
         // Pro users pass regardless of the lock; others pass only for items that are not locked.
         if (adManager.isPro() || !item.isLocked()) {
            if (item.isInstagram()) {
               Bundle bundle = new Bundle();
               bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
               ((InstagramFragment) ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, this.getHostActivity(), InstagramFragment.class, bundle, scroll.collage.carousel.insmix.R.id.full_screen_fragment_for_instagram, false, false, 48)).template = item;
            } else {
               Context appContext = App.appContext;
               Context context = AppContextProvider.getContext();
               boolean connected = false;

               // Requires an active network with internet capability that has been validated
               try {
                  Object service = context.getSystemService("");
                  ConnectivityManager manager = null;
                  if (service instanceof ConnectivityManager) {
                     manager = (ConnectivityManager)service;
                  }

                  if (manager != null) {
                     Network network = manager.getActiveNetwork();
                     if (network != null) {
                        NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
                        if (capabilities != null && capabilities.hasCapability(12) && capabilities.hasCapability(16)) {
                           connected = true;
                        }
                     }
                  }
               } catch (Exception e) {
                  // Any failure leaves connected false, which leads to the no-network toast.
                  e.printStackTrace();
               }

               if (connected) {
                  // With network and an unlocked item the template screen opens; an already
                  // downloaded item goes straight to the editor; otherwise a download starts with
                  // progress reset to 0.
                  if (adManager.hasNetwork() && item.isUnlocked()) {
                     this.selectedTemplate = item;
                     ActivityNavigator navigator = ActivityNavigator.INSTANCE;
                     BaseBindingActivity host = this.getHostActivity();
                     navigator.getClass();
                     ActivityNavigator.openTemplate(host, item, null);
                  } else if (AppDataHolder.isDownloaded(item)) {
                     this.openImageEdit(item);
                  } else {
                     // Set before the download starts so onDownloadCompleted can match this item's
                     // id.
                     this.selectedTemplate = item;
                     View progressLayout = ((FragmentTemplateDetailBinding)this.getBinding()).layoutProgress;
                     progressLayout.getClass();
                     if (progressLayout.getVisibility() != View.VISIBLE) {
                        progressLayout.setVisibility(View.VISIBLE);
                     }

                     ((FragmentTemplateDetailBinding)this.getBinding()).progressDownload.setProgress(0);
                     AppDataHolder.Companion.getClass();
                     AppDataHolder.getInstance().download(item);
                  }
               } else {
                  AppUtils.showNoNetworkToast(AppContextProvider.getContext());
               }
            }

         } else {
            // The item travels in the bundle and is also kept in selectedTemplate while the
            // subscription screen opens.
            this.selectedTemplate = item;
            ActivityNavigator navigator = ActivityNavigator.INSTANCE;
            BaseBindingActivity host = this.getHostActivity();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            bundle.putSerializable(StringDecoder.decode("", ""), item);
            navigator.getClass();
            ActivityNavigator.openSubscription(host, bundle, true);
         }
      }
   }

   /**
    * Builds the editor intent, starts it and finishes the host activity.
    */
   public final void openImageEdit(FavoriteItem item) {
      Intent intent = new Intent(this.getHostActivity(), ImageEditActivity.class);
      intent.putExtra(StringDecoder.decode("", ""), item);
      String key = StringDecoder.decode("", "");
      BaseBundle arguments = this.getArguments();
      // The extra is a Boolean read from the arguments, or null when there are no arguments.
      intent.putExtra(key, arguments != null ? Boolean.valueOf(arguments.getBoolean(StringDecoder.decode("", ""), false)) : null);
      intent.putExtra(StringDecoder.decode("", ""), this.getHostActivity() instanceof FavoriteActivity);
      if (this.getHostActivity() instanceof MainActivity) {
         // Inverse of MainActivity's homeSelected; other hosts leave this extra out.
         intent.putExtra(StringDecoder.decode("", ""), !((MainActivity)this.getHostActivity()).homeSelected);
      }

      this.startActivity(intent);
      if (this.getHostActivity() instanceof MainActivity) {
         this.getHostActivity().finish();
      } else if (this.getHostActivity() instanceof FavoriteActivity) {
         this.getHostActivity().finish();
         // find may return null, in which case only the FavoriteActivity host is finished.
         Activity mainActivity = ActivityStack.find(MainActivity.class);
         if (mainActivity != null) {
            mainActivity.finish();
         }
      }

   }
}
