package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import java.io.FileOutputStream;
import java.util.List;

import scroll.collage.carousel.insmix.R;

/**
 * The app roles of an R8-merged holder (its library roles are in src/left-out). Built here: the AI cutout callback of
 * ImageEditActivity (primary = the activity, secondary = the layer cut, tertiary = the cut picture), told by the
 * cutout run (ImageEditCoroutine5 kind 24) how the matting went; no file shows the kind it was made with, the run makes
 * it as kind 3.
 */
public final class MultiUseHolder {
   public final int kind;
   public Object primary;
   public Object secondary;
   public Object tertiary;

   public void showSaveError() {
      ImageEditActivity activity = (ImageEditActivity)this.primary;
      int requestCode = ImageEditActivity.DEFAULT_REQUEST_CODE;
      activity.cancelFeatures();
      ToastHelper.show(activity, activity.getString(2131886591), R.drawable.icon_waring, 0L, 0, 504);
      FileOutputStream logStream = AppLog.logStream;
      AppLog.log(activity.logTag, StringDecoder.decode("", ""));
   }

   public void showCutoutResult(CutoutResult sourceResult) {
      Bitmap bitmap = (Bitmap)this.tertiary;
      EditLayer targetItem = (EditLayer)this.secondary;
      FileOutputStream logStream = AppLog.logStream;
      ImageEditActivity activity = (ImageEditActivity)this.primary;
      String tag = activity.logTag;
      List cutouts = sourceResult.cutouts;
      int cutoutSize = cutouts.size();
      Formatter.appendAndLog("", "", new StringBuilder(), cutoutSize, tag);
      View loadingView = ((ActivityImageEditBinding)activity.getVb()).layoutCutoutLoading.getRoot();
      if (loadingView != null && loadingView.isShown() || loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
         if (cutouts.size() >= 1) {
            if (AdManager.INSTANCE.isAdEnabled()) {
               activity.currentFilter = new LoadingTimeout(() -> activity.applyBitmapToLayer(targetItem, bitmap));
               View loadingRoot = ((ActivityImageEditBinding)activity.getVb()).layoutCutoutLoading.getRoot();
               LoadingTimeout pendingApply = activity.currentFilter;
               pendingApply.getClass();
               loadingRoot.postDelayed(pendingApply, 3000L);
               return;
            }
            activity.applyBitmapToLayer(targetItem, bitmap);
            return;
         }
         activity.cancelFeatures();
         ToastHelper.show(activity, activity.getString(2131886591), R.drawable.icon_waring, 0L, 0, 504);
      }
   }

   public void logProgress(int progress) {
      FileOutputStream logStream = AppLog.logStream;
      String tag = ((ImageEditActivity)this.primary).logTag;
      StringBuilder sb = new StringBuilder();
      ProtoUtil.appendInt(progress, "", "", sb);
      AppLog.log(tag, sb.append(StringDecoder.decode("", "")).toString());
   }

   public void showLoadError() {
      ImageEditActivity activity = (ImageEditActivity)this.primary;
      int requestCode = ImageEditActivity.DEFAULT_REQUEST_CODE;
      activity.cancelFeatures();
      FileOutputStream logStream = AppLog.logStream;
      AppLog.log(activity.logTag, StringDecoder.decode("", ""));
      ToastHelper.show(activity, activity.getString(2131886130), R.drawable.icon_waring, 0L, 0, 504);
   }

   public MultiUseHolder(int kind, Object primary, Object secondary, Object tertiary) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
   }
}
