package unnamed;

import android.content.Context;

public final class AdQualityFileLoader implements Supplier {
   public final Context context;

   public AdQualityFileLoader(Context context) {
      this.context = context;
   }

   @Override
   public final Object invoke() {
      return StreamCopier.resolveFile(this.context, "ad_quality_data.pb");
   }
}
