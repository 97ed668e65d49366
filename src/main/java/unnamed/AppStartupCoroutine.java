/*
 * Runs one of several startup tasks against an activity as a Kotlin suspend lambda, with the task
 * chosen by index. create copies the instance with the same index and activity for a new
 * continuation. invoke builds that copy and runs its invokeSuspend straight away, so each call
 * runs its task to completion. The tasks initialize the Mobile Ads SDK, delete an app-private
 * file, set up file and log paths, or advance the activity through proceed.
 */
package unnamed;

import com.google.android.gms.ads.MobileAds;
import com.syneno.scrolly.ui.activity.DummyActivity;

import java.io.File;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AppStartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // selects which startup task this instance runs
   public final int index;

   public final DummyActivity activity;

   /**
    * Passes arity 2 to SuspendLambda to match the two-argument invoke. Index 0 to 4 each pick
    * their own task, and any other index behaves as 5.
    */
   public AppStartupCoroutine(int index, Continuation continuation, DummyActivity activity) {
      super(2, continuation);
      this.index = index;
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // An index outside 0 to 4 becomes 5 in the copy, so later dispatch only ever sees 0 to 5.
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
      Continuation continuation = (Continuation)param2;
      switch(this.index) {
      case 0:
         ((AppStartupCoroutine)this.create(value, continuation)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 1:
         ((AppStartupCoroutine)this.create(value, continuation)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 2:
         ((AppStartupCoroutine)this.create(value, continuation)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 3:
         ((AppStartupCoroutine)this.create(value, continuation)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 4:
         ((AppStartupCoroutine)this.create(value, continuation)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      default:
         ((AppStartupCoroutine)this.create(value, continuation)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      DummyActivity activity = this.activity;
      switch(this.index) {
      case 0:
         // Every task first rethrows if the coroutine was resumed with a failure, before doing any
         // work.
         ResultKt.throwOnFailure(result);
         IndexedAction action = new IndexedAction(1);
         AdsHelper.prepare(activity);

         // Initialization errors are printed and swallowed so startup continues. The listener
         // receives the IndexedAction built above.
         try {
            MobileAds.initialize(activity, new AdsInitListener(action));
         } catch (Exception e) {
            e.printStackTrace();
         }

         return Unit.INSTANCE;
      case 1:
         ResultKt.throwOnFailure(result);
         // Deletes the file from the activity's private files directory. File.delete returns false
         // without throwing when the file is absent, and that result is ignored.
         activity.getFileStreamPath(StringDecoder.decode("", "")).delete();
         return Unit.INSTANCE;
      case 2:
         ResultKt.throwOnFailure(result);
         // Skips proceed when the activity is finishing or destroyed, so a late task never drives
         // a dead activity. Tasks 4 and the default repeat this check.
         if(!activity.isFinishing() && !activity.isDestroyed()) {
            activity.proceed();
         }

         return Unit.INSTANCE;
      case 3:
         ResultKt.throwOnFailure(result);
         // getExternalFilesDir returns null when shared storage is unavailable, and then the
         // previous externalFilesPath is left as it was.
         if(activity.getExternalFilesDir("") != null) {
            File externalFilesDir = activity.getExternalFilesDir("");
            AppConfig.externalFilesPath = externalFilesDir.getAbsolutePath();
         }

         String path = AppUtils2.getLogDirectory(activity);
         String fileName = StringDecoder.decode("", "");
         // The directory and file name are stored before AppLog.init so that initialization sees
         // them. When logging is disabled they are still stored, but init is skipped.
         AppLog.logDirectory = path;
         AppLog.logFileName = fileName;
         if(AppLog.enabled) {
            AppLog.init();
         }

         return Unit.INSTANCE;
      case 4:
         ResultKt.throwOnFailure(result);
         if(!activity.isFinishing() && !activity.isDestroyed()) {
            activity.proceed();
         }

         return Unit.INSTANCE;
      default:
         ResultKt.throwOnFailure(result);
         if(!activity.isFinishing() && !activity.isDestroyed()) {
            activity.proceed();
         }

         return Unit.INSTANCE;
      }
   }
}
