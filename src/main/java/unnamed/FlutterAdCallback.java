/*
 * Reports the lifecycle events of one ad id to the Flutter side and to AnalyticsTracker. Load
 * success and failure go through FlutterAppApi.onAdLoad, while show and close send messages
 * straight onto Pigeon channels named after the FlutterAppApi methods. Every Flutter call is
 * skipped when UserProperties.handler is null, but logging still happens. onAdStartLoad must run
 * before onAdLoaded for the load-time bucket to mean anything, because onAdLoaded resets the start
 * time to 0 afterwards.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import kotlin.Lazy;

public final class FlutterAdCallback extends BaseSlot {
   /**
    * Epoch millis set by onAdStartLoad and cleared to 0 by onAdLoaded. While it is 0, the elapsed
    * time is the whole epoch, so the bucket comes out as 15+.
    */
   public long loadStartTime;
   public final String adId;

   public FlutterAdCallback(String adId) {
      super(5);
      this.adId = adId;
   }

   @Override
   public final void onAdStartLoad(Context context) {
      ArrayList logs = AnalyticsTracker.events;
      AnalyticsTracker.log("Flutter onAdStartLoad: ".concat(this.adId));
      this.loadStartTime = System.currentTimeMillis();
   }

   @Override
   public final void onAdLoaded(Context context) {
      FlutterAppApi api = UserProperties.handler;
      String adId = this.adId;
      if (api != null) {
         api.onAdLoad(adId, true, new ViewModelFactory2(13));
      }

      // Whole seconds, truncated by integer division; for example 7400 ms gives 7, which falls
      // into 5-10.
      long seconds = (System.currentTimeMillis() - this.loadStartTime) / 1000L;
      String loadTime;
      // The first matching branch wins, so the labels overlap at their edges: 5 s gives 0-5, 10 s
      // gives 5-10 and 15 s gives 10-15. 16 s or more, or a negative value from a clock set back,
      // gives 15+.
      if (0L <= seconds && seconds < 6L) {
         loadTime = "0-5";
      } else if (5L <= seconds && seconds < 11L) {
         loadTime = "5-10";
      } else if (10L <= seconds && seconds < 16L) {
         loadTime = "10-15";
      } else {
         loadTime = "15+";
      }

      ArrayList logs = AnalyticsTracker.events;
      AnalyticsTracker.log("Flutter onAdLoaded: " + adId + " loadTime: " + loadTime);
      // Reset so that a later onAdLoaded without a fresh start is not timed from this load.
      this.loadStartTime = 0L;
   }

   @Override
   public final void onAdLoadFailed(String adId) {
      FlutterAppApi api = UserProperties.handler;
      String id = this.adId;
      if (api != null) {
         api.onAdLoad(id, false, new ViewModelFactory2(13));
      }

      ArrayList logs = AnalyticsTracker.events;
      AnalyticsTracker.log("Flutter onAdLoadFailed: ".concat(id));
   }

   @Override
   public final void onAdShowed(boolean success) {
      FlutterAppApi api = UserProperties.handler;
      String adId = this.adId;
      if (api != null) {
         ViewModelFactory2 callback = new ViewModelFactory2(13);
         DartRunner messenger = api.binaryMessenger;
         Lazy codec = FlutterAppApi.codec;
         ChannelCodec messageCodec = CodecProvider.get();
         // Sends [adId, success] on the onAdShowed channel, with a reply handler that
         // FlutterAppApi.replyTo builds for the same channel name.
         new PigeonMessageChannel(messenger, "dev.flutter.pigeon.FlutterAppApi.onAdShowed", messageCodec, null, 3, false)
                 .send(Arrays.asList(adId, success), FlutterAppApi.replyTo("dev.flutter.pigeon.FlutterAppApi.onAdShowed", callback));
      }

      ArrayList logs = AnalyticsTracker.events;
      AnalyticsTracker.log("Flutter onAdShow: " + adId + " " + success);
      if (success) {
         System.currentTimeMillis();
      }
   }

   @Override
   public final void onAdClose() {
      FlutterAppApi api = UserProperties.handler;
      String adId = this.adId;
      if (api != null) {
         ViewModelFactory2 callback = new ViewModelFactory2(13);
         DartRunner messenger = api.binaryMessenger;
         Lazy codec = FlutterAppApi.codec;
         ChannelCodec messageCodec = CodecProvider.get();
         // Same channel pattern as onAdShowed, but the message carries only the ad id.
         new PigeonMessageChannel(messenger, "dev.flutter.pigeon.FlutterAppApi.onAdClose", messageCodec, null, 3, false)
                 .send(Collections.singletonList(adId), FlutterAppApi.replyTo("dev.flutter.pigeon.FlutterAppApi.onAdClose", callback));
      }

      ArrayList logs = AnalyticsTracker.events;
      AnalyticsTracker.log("Flutter onAdClose: ".concat(adId));
   }

   @Override
   public final void onAdImpression() {
      ArrayList logs = AnalyticsTracker.events;
      AnalyticsTracker.log("Flutter onAdImpression: ".concat(this.adId));
   }
}
