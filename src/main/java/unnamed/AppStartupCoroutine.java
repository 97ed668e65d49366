package unnamed;

import com.google.android.gms.ads.MobileAds;
import com.syneno.scrolly.ui.activity.DummyActivity;

import java.io.File;

public final class AppStartupCoroutine extends ArityCoroutine implements TwoArgFunction {
   // selects which startup task this instance runs
   public final int index;

   public final DummyActivity activity;

   public AppStartupCoroutine(int index, Continuation2 continuation, DummyActivity activity) {
      super(2, continuation);
      this.index = index;
      this.activity = activity;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      switch(this.index) {
      case 0:
         return new AppStartupCoroutine(0, continuation, this.activity);
      case 1:
         return new AppStartupCoroutine(1, continuation, this.activity);
      case 2:
         return new AppStartupCoroutine(2, continuation, this.activity);
      case 3:
         return new AppStartupCoroutine(3, continuation, this.activity);
      case 4:
         return new AppStartupCoroutine(4, continuation, this.activity);
      default:
         return new AppStartupCoroutine(5, continuation, this.activity);
      }
   }

   @Override
   public final Object invoke(Object value, Object param2) {
      Continuation2 continuation = (Continuation2)param2;
      switch(this.index) {
      case 0:
         ((AppStartupCoroutine)this.create(value, continuation)).invokeSuspend(UnitValue.INSTANCE);
         return UnitValue.INSTANCE;
      case 1:
         ((AppStartupCoroutine)this.create(value, continuation)).invokeSuspend(UnitValue.INSTANCE);
         return UnitValue.INSTANCE;
      case 2:
         ((AppStartupCoroutine)this.create(value, continuation)).invokeSuspend(UnitValue.INSTANCE);
         return UnitValue.INSTANCE;
      case 3:
         ((AppStartupCoroutine)this.create(value, continuation)).invokeSuspend(UnitValue.INSTANCE);
         return UnitValue.INSTANCE;
      case 4:
         ((AppStartupCoroutine)this.create(value, continuation)).invokeSuspend(UnitValue.INSTANCE);
         return UnitValue.INSTANCE;
      default:
         ((AppStartupCoroutine)this.create(value, continuation)).invokeSuspend(UnitValue.INSTANCE);
         return UnitValue.INSTANCE;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      DummyActivity activity = this.activity;
      switch(this.index) {
      case 0:
         ResultChecks.throwOnFailure(result);
         IndexedAction action = new IndexedAction(1);
         AdsHelper.prepare(activity);

         try {
            MobileAds.initialize(activity, new AdsInitListener(action));
         } catch (Exception e) {
            e.printStackTrace();
         }

         return UnitValue.INSTANCE;
      case 1:
         ResultChecks.throwOnFailure(result);
         activity.getFileStreamPath(StringDecoder.decode("", "")).delete();
         return UnitValue.INSTANCE;
      case 2:
         ResultChecks.throwOnFailure(result);
         if(!activity.isFinishing() && !activity.isDestroyed()) {
            activity.proceed();
         }

         return UnitValue.INSTANCE;
      case 3:
         ResultChecks.throwOnFailure(result);
         if(activity.getExternalFilesDir("") != null) {
            File externalFilesDir = activity.getExternalFilesDir("");
            AppConfig.externalFilesPath = externalFilesDir.getAbsolutePath();
         }

         String path = AppUtils.getLogDirectory(activity);
         String fileName = StringDecoder.decode("", "");
         AppLog.logDirectory = path;
         AppLog.logFileName = fileName;
         if(AppLog.enabled) {
            AppLog.init();
         }

         return UnitValue.INSTANCE;
      case 4:
         ResultChecks.throwOnFailure(result);
         if(!activity.isFinishing() && !activity.isDestroyed()) {
            activity.proceed();
         }

         return UnitValue.INSTANCE;
      default:
         ResultChecks.throwOnFailure(result);
         if(!activity.isFinishing() && !activity.isDestroyed()) {
            activity.proceed();
         }

         return UnitValue.INSTANCE;
      }
   }
}
