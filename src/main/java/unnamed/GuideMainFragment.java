package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import com.syneno.scrolly.databinding.FragmentGuidMainBinding;
import com.syneno.scrolly.ui.activity.MainActivity;
import com.syneno.scrolly.viewmodel.NoViewModel;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;

public final class GuideMainFragment extends BaseFragment<FragmentGuidMainBinding, NoViewModel>
{
   public final String logTag = StringDecoder.decode("", "");
   public int currentPage;
   public ExoPlayer player;
   public boolean hasDeepLink;
   public boolean pageChanged;
   public final ScrollToEndRunnable autoAdvanceRunnable = new ScrollToEndRunnable(24, this);

   @Override
   public final void onDestroyView()
   {
      this.releasePlayer();
      super.onDestroyView();
      if(this.hasDeepLink && this.getHostActivity() instanceof MainActivity)
         ((MainActivity)this.getHostActivity()).showNoticeDialog();
   }

   @Override
   public final void onStart()
   {
      super.onStart();
      Context context = this.requireContext();
      ExoPlayer.Builder builder = new ExoPlayer.Builder(context, new DefaultRenderersFactory(context));
      ExoPlayer exoPlayer = builder.build();
      ((FragmentGuidMainBinding)this.getBinding()).playerView.setPlayer(exoPlayer);
      ((FragmentGuidMainBinding)this.getBinding()).playerView.setKeepScreenOn(true);
      ((FragmentGuidMainBinding)this.getBinding()).playerView.setUseController(false);
      exoPlayer.setRepeatMode(1);
      exoPlayer.prepare();
      GuidePlayerListener listener = new GuidePlayerListener(this);
      exoPlayer.addListener(listener);
      this.player = exoPlayer;
      this.showPage(this.currentPage, false);
   }

   @Override
   public final void onStop()
   {
      super.onStop();
      this.releasePlayer();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState)
   {
      view.getClass();
      super.onViewCreated(view, savedInstanceState);
      ((FragmentGuidMainBinding)this.getBinding()).btnContinue.setOnClickListener(new DispatchClickListener(13, this));
      this.showCurrentGuide();
      this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), new BackPressedCallback(7, callback -> kotlin.Unit.INSTANCE));
   }

   @Override
   public final String getLogTag()
   {
      return this.logTag;
   }

   public final Uri buildVideoUri(int rawVideoResId)
   {
      String packageName = this.appContext.getPackageName();
      StringBuilder builder = new StringBuilder();
      Formatter.appendDecoded("KW4icidpUi4IZUVvJHIpZWAvLw==", "akBVZGal", packageName, builder);
      String decoded = StringDecoder.decode("", "");
      builder.append(decoded);
      builder.append(rawVideoResId);
      return Uri.parse(builder.toString());
   }

   public final int getResourceIdForPage(int pageIndex)
   {
      String resourceName = Formatter.buildDecoded(pageIndex + 1, "HnUNZF8=", "AnEif4gd", new StringBuilder());
      Context context = this.appContext;
      return context.getResources().getIdentifier(resourceName, StringDecoder.decode("", ""), context.getPackageName());
   }

   public final void showPage(int pageIndex, boolean isSwipe)
   {
      if(this.isAdded() && !this.isRemoving())
      {
         if(!isSwipe)
         {
            this.pageChanged = false;
         }

         ((FragmentGuidMainBinding)this.getBinding()).playerView.removeCallbacks(this.autoAdvanceRunnable);
         ((FragmentGuidMainBinding)this.getBinding()).playerView.postDelayed(this.autoAdvanceRunnable, 1200L);
         int resId = this.getResourceIdForPage(pageIndex);
         if(resId == 0)
         {
            AppLog.error(this.logTag, StringDecoder.decode("", "") + pageIndex);
         }
         else
         {
            Uri uri = this.buildVideoUri(resId);
            ExoPlayer currentPlayer = this.player;
            if(currentPlayer != null)
            {
               currentPlayer.setMediaItem(MediaItem.fromUri(uri));
               currentPlayer.prepare();
               currentPlayer.setPlayWhenReady(true);
            }

            FileOutputStream logStream = AppLog.logStream;
            StringBuilder message = new StringBuilder();
            ProtoUtil.appendDecoded(pageIndex, "AWxQeRBpKGUCIF9uCWUuPQ==", "jQq1FLHF", message);
            HashUtil.appendBoolean("WWkXUld0G3k9", "nehOxWOW", message, isSwipe);
            String suffix = StringDecoder.decode("", "");
            AppLog.info(this.logTag, message.append(suffix).toString());
         }
      }
   }

   public final void releasePlayer()
   {
      ((FragmentGuidMainBinding)this.getBinding()).playerView.removeCallbacks(this.autoAdvanceRunnable);
      ExoPlayer currentPlayer = this.player;
      if(currentPlayer != null)
      {
         currentPlayer.release();
      }

      this.player = null;
   }

   public final void showCurrentGuide()
   {
      int currentPage = this.currentPage;
      AnalyticsEvent event = AnalyticsEvent.NewGuideFlow;
      if(currentPage != 0)
      {
         if(currentPage != 1)
         {
            if(currentPage != 2)
            {
               if(currentPage != 3)
               {
                  this.releasePlayer();
                  AdManager adManager = AdManager.INSTANCE;
                  BooleanPref guideShownPref = (BooleanPref)BillingManager.guideShownPref.getValue();
                  Boolean shown = Boolean.TRUE;
                  adManager.getClass();
                  AdManager.put(guideShownPref, shown);
                  this.closeFragment();
                  String deepLink = AdManager.getString((BooleanPref)BillingManager.deepLinkPref.getValue(), null);
                  if(!adManager.isPro())
                  {
                     String tag = this.logTag;
                     if(deepLink != null && deepLink.length() != 0)
                     {
                        FileOutputStream logStream = AppLog.logStream;
                        ProtoUtil.logDecoded("D3UvZA5yV2cXZVh0cXIvZj9yEXI9", "Us0ClGyN", deepLink, tag, new StringBuilder());
                        ActivityNavigator navigator = ActivityNavigator.INSTANCE;
                        BaseBindingActivity activity = this.getHostActivity();
                        Bundle args = new Bundle();
                        args.putString(StringDecoder.decode("", ""), deepLink);
                        args.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        args.putBoolean(StringDecoder.decode("", ""), true);
                        navigator.openSubscription(activity, args, false);
                     }
                     else
                     {
                        BaseBundle arguments = this.getArguments();
                        String guideTracking = null;
                        if(arguments != null)
                        {
                           guideTracking = arguments.getString(StringDecoder.decode("", ""));
                        }

                        if(guideTracking != null && guideTracking.length() != 0)
                        {
                           FileOutputStream logStream = AppLog.logStream;
                           ProtoUtil.logDecoded("D3UvZA5yV2cXZVh0cWY4ZT9UFWc9", "h20i1vCa", guideTracking, tag, new StringBuilder());
                           ActivityNavigator navigator = ActivityNavigator.INSTANCE;
                           BaseBindingActivity activity = this.getHostActivity();
                           Bundle args = new Bundle();
                           args.putString(StringDecoder.decode("", ""), guideTracking);
                           args.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                           args.putBoolean(StringDecoder.decode("", ""), true);
                           navigator.openSubscription(activity, args, false);
                        }
                        else if(adManager.isProPageEnabled())
                        {
                           ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, this.getHostActivity(), SubscribeGuideFragment.class, null,
                                 scroll.collage.carousel.insmix.R.id.full_screen_fragment_for_pro, true, false, 4);
                        }
                        else
                        {
                           ActivityNavigator navigator = ActivityNavigator.INSTANCE;
                           BaseBindingActivity activity = this.getHostActivity();
                           Bundle args = new Bundle();
                           args.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                           args.putBoolean(StringDecoder.decode("", ""), true);
                           args.putBoolean(StringDecoder.decode("", ""), true);
                           navigator.getClass();
                           ActivityNavigator.openSubscription(activity, args, false);
                        }
                     }
                  }
                  else
                  {
                     boolean noDeepLink;
                     if(deepLink != null && deepLink.length() != 0)
                     {
                        noDeepLink = false;
                     }
                     else
                     {
                        noDeepLink = true;
                     }

                     this.hasDeepLink = !noDeepLink;
                  }

                  return;
               }

               ((FragmentGuidMainBinding)this.getBinding()).tvTitle.setText(this.getString(2131886424));
               ((FragmentGuidMainBinding)this.getBinding()).tvDesc.setText(this.getString(2131886417));
               this.updateIndicators(3);
               this.showPage(3, false);
               ArrayList events = AnalyticsTracker.events;
               AnalyticsTracker.logFlow(AnalyticsAction.GuidePage4, event, null, null, 12);
               return;
            }

            ((FragmentGuidMainBinding)this.getBinding()).tvTitle.setText(this.getString(2131886423));
            ((FragmentGuidMainBinding)this.getBinding()).tvDesc.setText(this.getString(2131886416));
            this.updateIndicators(2);
            this.showPage(2, false);
            ArrayList events = AnalyticsTracker.events;
            AnalyticsTracker.logFlow(AnalyticsAction.GuidePage3, event, null, null, 12);
            return;
         }

         ((FragmentGuidMainBinding)this.getBinding()).tvTitle.setText(this.getString(2131886421));
         ((FragmentGuidMainBinding)this.getBinding()).tvDesc.setText(this.getString(2131886414));
         InitHelper.INSTANCE.getClass();
         InitHelper.init(false);
         this.updateIndicators(1);
         this.showPage(1, false);
         ArrayList events = AnalyticsTracker.events;
         AnalyticsTracker.logFlow(AnalyticsAction.GuidePage2, event, null, null, 12);
      }
      else
      {
         ((FragmentGuidMainBinding)this.getBinding()).tvTitle.setText(this.getString(2131886419));
         ((FragmentGuidMainBinding)this.getBinding()).tvDesc.setText(this.getString(2131886412));
         this.updateIndicators(0);
         this.showPage(0, false);
         ArrayList events = AnalyticsTracker.events;
         AnalyticsTracker.logFlow(AnalyticsAction.GuidePage1, event, null, null, 12);
      }
   }

   public final void loadPlaceholderImage(int pageIndex)
   {
      if(this.isAdded() && !this.isRemoving())
      {
         int resId = this.getResourceIdForPage(pageIndex);
         if(resId != 0)
         {
            ((RequestBuilder)((RequestBuilder)((RequestBuilder)com.bumptech.glide.Glide.with(((FragmentGuidMainBinding)this.getBinding()).imgGuidPlaceholder).asDrawable().load(this.buildVideoUri(resId)).skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.NONE)).centerCrop()).into(((FragmentGuidMainBinding)this.getBinding()).imgGuidPlaceholder);
         }
      }
   }

   public final void updateIndicators(int activeIndex)
   {
      View[] indicators = new View[]{((FragmentGuidMainBinding)this.getBinding()).indicator0, ((FragmentGuidMainBinding)this.getBinding()).indicator1, ((FragmentGuidMainBinding)this.getBinding()).indicator2, ((FragmentGuidMainBinding)this.getBinding()).indicator3};
      Iterator iterator = CollectionsKt.listOf(indicators).iterator();

      for(int index = 0; iterator.hasNext(); ++index)
      {
         View indicator = (View)iterator.next();
         if(index < 0)
         {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }
         indicator.setSelected(index == activeIndex);
      }

   }
}
