package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.syneno.scrolly.ui.activity.MainActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class SavePageTask extends ArityCoroutine implements Function2 {
   // 0: show the restore-draft dialog, 1: check the activity and schedule mode 0, 2: deliver a bitmap to the editor
   public final int stateIndex;
   public final Object owner;
   public final Object source;
   public final boolean showDraftPopup;
   public final Object items;
   public final Object config;

   public SavePageTask(MainActivity activity, ValueHolder crop, boolean showDraftPopup, List list, ImageSlot position, Continuation2 continuation) {
      super(2, continuation);
      this.stateIndex = 1;
      this.owner = activity;
      this.source = crop;
      this.showDraftPopup = showDraftPopup;
      this.items = list;
      this.config = position;
   }

   @Override
   public final Continuation2 create(Object object, Continuation2 continuation) {
      switch (this.stateIndex) {
         case 0:
            {
               ValueHolder crop = (ValueHolder) this.source;
               List list = (List) this.items;
               ImageSlot position = (ImageSlot) this.config;
               MainActivity activity = (MainActivity) this.owner;
               return new SavePageTask(this.showDraftPopup, crop, list, position, activity, continuation);
            }
         case 1:
            {
               MainActivity activity = (MainActivity) this.owner;
               ValueHolder crop = (ValueHolder) this.source;
               List list = (List) this.items;
               ImageSlot position = (ImageSlot) this.config;
               return new SavePageTask(activity, crop, this.showDraftPopup, list, position, continuation);
            }
         default:
            return new SavePageTask((WeakReference) this.source, (GroupElement) this.items, (Bitmap) this.config, (ArrayList) this.owner, this.showDraftPopup, continuation);
      }
   }

   @Override
   public final Object invoke(Object object, Object object2) {
      UnitValue unit = UnitValue.INSTANCE;
      CoroutineScope scope = (CoroutineScope) object;
      Continuation2 continuation = (Continuation2) object2;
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
      UnitValue unit = UnitValue.INSTANCE;
      switch (this.stateIndex) {
         case 0:
            {
               ResultKt2.throwOnFailure(object);
               if (this.showDraftPopup) {
                  String label = StringDecoder.decode("", "");
                  AnalyticsTracker.logEvent(AnalyticsEvent.RestoreDraftPopup, label, null);
               }
               RestoreDraftDialog dialog = new RestoreDraftDialog();
               dialog.record = (ImageRecord) ((ValueHolder) this.source).value;
               Bundle bundle = new Bundle();
               bundle.putBoolean(StringDecoder.decode("", ""), ((List) this.items).size() > 20);
               bundle.putInt(StringDecoder.decode("", ""), ((ImageSlot) this.config).value);
               dialog.setArguments(bundle);
               dialog.show(((MainActivity) this.owner).getSupportFragmentManager(),
                       StringDecoder.decode("", ""));
               return unit;
            }
         case 1:
            {
               ValueHolder crop = (ValueHolder) this.source;
               ResultKt2.throwOnFailure(object);
               MainActivity activity = (MainActivity) this.owner;
               String tag = activity.tag;
               if (!activity.isFinishing() && !activity.isDestroyed()) {
                  if (crop.value == null) {
                     AppLog.info(tag, StringDecoder.decode("", ""));
                     activity.getVm().clear();
                  } else {
                     LifecycleScope scope = LifecycleScopes.getScope(activity);
                     List list = (List) this.items;
                     ImageSlot position = (ImageSlot) this.config;
                     SavePageTask task = new SavePageTask(this.showDraftPopup, crop, list, position, activity, null);
                     CoroutineLauncher.launch(scope, null, new LifecycleBlock(scope, task, null, 1), 3);
                  }
               } else {
                  AppLog.warn(tag, StringDecoder.decode("", ""));
               }
               return unit;
            }
         default:
            {
               ResultKt2.throwOnFailure(object);
               EditorCallback editorCallback = (EditorCallback) ((WeakReference) this.source).get();
               if (editorCallback != null) {
                  EditorCallback.update(editorCallback, (GroupElement) this.items, (Bitmap) this.config, (ArrayList) this.owner, 8);
               }
               return unit;
            }
      }
   }

   public SavePageTask(WeakReference reference, GroupElement element, Bitmap bitmap, ArrayList list, boolean showDraftPopup, Continuation2 continuation) {
      super(2, continuation);
      this.stateIndex = 2;
      this.source = reference;
      this.items = element;
      this.config = bitmap;
      this.owner = list;
      this.showDraftPopup = showDraftPopup;
   }

   public SavePageTask(boolean showDraftPopup, ValueHolder crop, List list, ImageSlot position, MainActivity activity, Continuation2 continuation) {
      super(2, continuation);
      this.stateIndex = 0;
      this.showDraftPopup = showDraftPopup;
      this.source = crop;
      this.items = list;
      this.config = position;
      this.owner = activity;
   }
}
