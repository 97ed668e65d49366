package unnamed;

import android.content.Context;
import androidx.datastore.DataStoreFile;
import kotlin.jvm.functions.Function0;

public final class AdQualityFileLoader implements Function0 {
   public final Context context;

   public AdQualityFileLoader(Context context) {
      this.context = context;
   }

   @Override
   public final Object invoke() {
      return DataStoreFile.dataStoreFile(this.context, "ad_quality_data.pb");
   }
}
