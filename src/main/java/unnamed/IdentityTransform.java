package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransform implements ResourceTransform {
   public static final IdentityTransform INSTANCE = new IdentityTransform();

   @Override
   public final ResourceHandle transform(Context context, ResourceHandle resource, int outWidth, int outHeight) {
      return resource;
   }

   @Override
   public final void updateDiskCacheKey(MessageDigest messageDigest) {
   }
}
