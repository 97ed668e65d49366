package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.syneno.scrolly.fcm.CMFirebaseMessagingService;

public final class NotificationImageTarget extends BaseImageTarget {
   public final CMFirebaseMessagingService service;
   public final LocalizedStrings callback;

   public NotificationImageTarget(CMFirebaseMessagingService service, LocalizedStrings callback) {
      super(0);
      this.service = service;
      this.callback = callback;
   }

   @Override
   public final void onPrepareLoad(Drawable placeHolderDrawable) {
      int flag = CMFirebaseMessagingService.defaultFlag;
      this.service.sendNotification(this.callback, null);
   }

   @Override
   public final void onResourceReady(Object resource, ImageTransition transition) {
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
