package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syneno.scrolly.fcm.CMFirebaseMessagingService;

public final class NotificationImageTarget extends CustomTarget {
   public final CMFirebaseMessagingService service;
   public final LocalizedStrings callback;

   public NotificationImageTarget(CMFirebaseMessagingService service, LocalizedStrings callback) {
      super();
      this.service = service;
      this.callback = callback;
   }

   @Override
   public final void onLoadCleared(Drawable placeHolderDrawable) {
      int flag = CMFirebaseMessagingService.defaultFlag;
      this.service.sendNotification(this.callback, null);
   }

   @Override
   public final void onResourceReady(Object resource, Transition transition) {
      Bitmap bitmap = (Bitmap)resource;
      int flag = CMFirebaseMessagingService.defaultFlag;
      this.service.sendNotification(this.callback, bitmap);
   }

   @Override
   public final void onLoadFailed(Drawable errorDrawable) {
      int flag = CMFirebaseMessagingService.defaultFlag;
      this.service.sendNotification(this.callback, null);
   }
}
