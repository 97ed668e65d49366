package unnamed;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import java.security.MessageDigest;

public final class IdentityTransform implements Transformation {
   public static final IdentityTransform INSTANCE = new IdentityTransform();

   @Override
   public final Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
      return resource;
   }

   @Override
   public final void updateDiskCacheKey(MessageDigest messageDigest) {
   }
}
