package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.syneno.scrolly.ui.activity.MainActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SavePageTask extends SuspendLambda implements Function2<Object, Object, Object> {
   // 0: show the restore-draft dialog, 1: check the activity and schedule mode 0, 2: deliver a bitmap to the editor
   public final int stateIndex;
   public final Object owner;
   public final Object source;
   public final boolean showDraftPopup;
   public final Object items;
   public final Object config;

   public SavePageTask(MainActivity activity, ValueHolder crop, boolean showDraftPopup, List list, IntBox position, Continuation continuation) {
      super(2, continuation);
      this.stateIndex = 1;
      this.owner = activity;
      this.source = crop;
      this.showDraftPopup = showDraftPopup;
      this.items = list;
      this.config = position;
   }

   @Override
   public final Continuation create(Object object, Continuation continuation) {
      switch (this.stateIndex) {
         case 0:
            {
               ValueHolder crop = (ValueHolder) this.source;
               List list = (List) this.items;
               IntBox position = (IntBox) this.config;
               MainActivity activity = (MainActivity) this.owner;
               return new SavePageTask(this.showDraftPopup, crop, list, position, activity, continuation);
            }
         case 1:
            {
               MainActivity activity = (MainActivity) this.owner;
               ValueHolder crop = (ValueHolder) this.source;
               List list = (List) this.items;
               IntBox position = (IntBox) this.config;
               return new SavePageTask(activity, crop, this.showDraftPopup, list, position, continuation);
            }
         default:
            return new SavePageTask((WeakReference) this.source, (GroupElement) this.items, (Bitmap) this.config, (ArrayList) this.owner, this.showDraftPopup, continuation);
      }
   }

   @Override
   public final Object invoke(Object object, Object object2) {
      Unit unit = Unit.INSTANCE;
      CoroutineScope scope = (CoroutineScope) object;
      Continuation continuation = (Continuation) object2;
      switch (this.stateIndex) {
         case 0:
            {
               ((SavePageTask) this.create(scope, continuation)).invokeSuspend(unit);
               return unit;
            }
         case 1:
            {
               ((SavePageTask) this.create(scope, continuation)).invokeSuspend(unit);
               return unit;
            }
         default:
            {
               ((SavePageTask) this.create(scope, continuation)).invokeSuspend(unit);
               return unit;
            }
      }
   }

   @Override
   public final Object invokeSuspend(Object object) {
      Unit unit = Unit.INSTANCE;
      switch (this.stateIndex) {
         case 0:
            {
               ResultKt.throwOnFailure(object);
               if (this.showDraftPopup) {
                  String label = StringDecoder.decode("", "");
                  AnalyticsTracker.track(AnalyticsEvent.RestoreDraftPopup, label, null);
               }
               RestoreDraftDialog dialog = new RestoreDraftDialog();
               dialog.record = (ImageRecord) ((ValueHolder) this.source).value;
               Bundle bundle = new Bundle();
               bundle.putBoolean(StringDecoder.decode("", ""), ((List) this.items).size() > 20);
               bundle.putInt(StringDecoder.decode("", ""), ((IntBox) this.config).value);
               dialog.setArguments(bundle);
               dialog.show(((MainActivity) this.owner).getSupportFragmentManager(),
                       StringDecoder.decode("", ""));
               return unit;
            }
         case 1:
            {
               ValueHolder crop = (ValueHolder) this.source;
               ResultKt.throwOnFailure(object);
               MainActivity activity = (MainActivity) this.owner;
               String tag = activity.tag;
               if (!activity.isFinishing() && !activity.isDestroyed()) {
                  if (crop.value == null) {
                     AppLog.info(tag, StringDecoder.decode("", ""));
                     activity.getVm().clearState();
                  } else {
                     LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
                     List list = (List) this.items;
                     IntBox position = (IntBox) this.config;
                     SavePageTask task = new SavePageTask(this.showDraftPopup, crop, list, position, activity, null);
                     scope.launchWhenResumed((Function2) task);
                  }
               } else {
                  AppLog.warn(tag, StringDecoder.decode("", ""));
               }
               return unit;
            }
         default:
            {
               ResultKt.throwOnFailure(object);
               EditorCallback editorCallback = (EditorCallback) ((WeakReference) this.source).get();
               if (editorCallback != null) {
                  EditorCallback.addPage(editorCallback, (GroupElement) this.items, (Bitmap) this.config, (ArrayList) this.owner, 8);
               }
               return unit;
            }
      }
   }

   public SavePageTask(WeakReference reference, GroupElement element, Bitmap bitmap, ArrayList list, boolean showDraftPopup, Continuation continuation) {
      super(2, continuation);
      this.stateIndex = 2;
      this.source = reference;
      this.items = element;
      this.config = bitmap;
      this.owner = list;
      this.showDraftPopup = showDraftPopup;
   }

   public SavePageTask(boolean showDraftPopup, ValueHolder crop, List list, IntBox position, MainActivity activity, Continuation continuation) {
      super(2, continuation);
      this.stateIndex = 0;
      this.showDraftPopup = showDraftPopup;
      this.source = crop;
      this.items = list;
      this.config = position;
      this.owner = activity;
   }
}
