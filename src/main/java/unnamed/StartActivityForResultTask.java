package unnamed;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiActivity;

public final class StartActivityForResultTask extends RedirectTask {
   public final Intent intent;
   public final GoogleApiActivity activity;

   public StartActivityForResultTask(Intent intent, GoogleApiActivity activity) {
      this.intent = intent;
      this.activity = activity;
   }

   @Override
   public final void redirect() {
      if (this.intent != null) {
         this.activity.startActivityForResult(this.intent, 2);
      }

   }
}
