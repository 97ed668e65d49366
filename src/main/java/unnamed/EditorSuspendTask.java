package unnamed;

import a.bd.jniutils.FaceInfo;
import a.bd.jniutils.FaceLandmarksUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import com.telvivo.gakit.GASingleImageScene;
import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.databinding.FragmentFrameBinding;
import com.syneno.scrolly.databinding.FragmentImageCropBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.weight.crop.CropImageView;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;
import com.google.android.material.tabs.TabLayoutMediator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.ExceptionsKt;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import okhttp3.ResponseBody;

/**
 * One suspend lambda class shared by many editor coroutines; {@code kind} selects which body runs.
 * (The kinds no job of the editor creates, whose classes exist nowhere, are kept in src/left-out.)
 */
public final class EditorSuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int kind;
   public final Object primaryArg;
   public Object receiver;
   public final Object secondaryArg;

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch (this.kind) {
      case 7:
         return new EditorSuspendTask((ImageDrawScreen) this.receiver, (SavedStickerLayer) this.primaryArg, (ValueHolder) this.secondaryArg, completion, 7);
      case 9:
         return new EditorSuspendTask((ImageEditActivity) this.primaryArg, (ResizableLayer) this.secondaryArg, (String) this.receiver, completion, 9);
      case 14:
         return new EditorSuspendTask((WeakReference) this.receiver, (ShapeLayer) this.primaryArg, (Bitmap) this.secondaryArg, completion, 14);
      case 15:
         return new EditorSuspendTask((String) this.receiver, (WeakReference) this.primaryArg, (Bitmap) this.secondaryArg, completion, 15);
      case 20:
         return new EditorSuspendTask((FrameFragment) this.receiver, (Pair) this.primaryArg, (List) this.secondaryArg, completion, 20);
      case 23:
         return new EditorSuspendTask((EditLayer) this.receiver, (MagicEditorPage) this.primaryArg, (IntBox) this.secondaryArg, completion, 23);
      case 24:
         return new EditorSuspendTask((Bitmap) this.receiver, (MagicEditorPage) this.primaryArg, (EditLayer) this.secondaryArg, completion, 24);
      case 25:
         return new EditorSuspendTask((String) this.receiver, (ResponseBody) this.primaryArg, (DownloadCallback) this.secondaryArg, completion, 25);
      default:
         throw new IllegalStateException("EditorSuspendTask kind " + this.kind + " is kept in src/left-out");
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
      case 7: {
         ((EditorSuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
         return unit;
      }
      case 9:
         return ((EditorSuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
      case 14: {
         ((EditorSuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
         return unit;
      }
      case 15:
         return ((EditorSuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
      case 20: {
         ((EditorSuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
         return unit;
      }
      case 23:
         return ((EditorSuspendTask) create((RectF) scope, (Continuation) completion)).invokeSuspend(unit);
      case 24: {
         ((EditorSuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
         return unit;
      }
      case 25: {
         ((EditorSuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
         return unit;
      }
      default: {
         ((EditorSuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
         return unit;
      }
      }
   }

   @Override
   public final Object invokeSuspend(Object rawResult) {
      try {
         Object result = null;
         int index = 0;
         Unit unit = Unit.INSTANCE;
         Object secondary = this.secondaryArg;
         Object primary = this.primaryArg;
         switch (this.kind) {
         case 7: {
            SavedStickerLayer layer = (SavedStickerLayer) primary;
            ResultKt.throwOnFailure(rawResult);
            ImageDrawScreen fragment = (ImageDrawScreen) this.receiver;
            if (fragment.isUiReady()) {
               EditorCallback editor = fragment.editorView;
               if (editor != null) {
                  Bitmap bitmap = (Bitmap) ((ValueHolder) secondary).value;
                  ((MagicEditorPage) editor).addImageLayer(layer, bitmap, true);
               }
               HistoryNavigator.getInstance().push(new ImageSnapshot(CollectionsKt.arrayListOf(new EditLayer[]{layer})));
               ImageDrawScreen.refreshUndoRedo(fragment);
               AppContainer.getInstance().updateSelection(layer);
               fragment.selectLayer(layer, true);
               fragment.refreshControl();
               fragment.hideLoading();
               fragment.closeFragment();
            }
            return unit;
         }
         case 9:
            ResultKt.throwOnFailure(rawResult);
            return ImageEditActivity.renderItemBitmap((ImageEditActivity) primary, (ResizableLayer) secondary, (String) this.receiver, true, false, 0.0F, null,
                  120);
         case 14: {
            ShapeLayer sticker = (ShapeLayer) primary;
            ResultKt.throwOnFailure(rawResult);
            Reference reference = (WeakReference) this.receiver;
            EditorCallback editor = (EditorCallback) reference.get();
            if (editor != null) {
               ((MagicEditorPage) editor).addImageLayer(sticker, (Bitmap) secondary, false);
            }
            EditorCallback editor1 = (EditorCallback) reference.get();
            if (editor1 != null) {
               ((MagicEditorPage) editor1).applyLayerUpdate(sticker);
            }
            EditorCallback editor2 = (EditorCallback) reference.get();
            return unit;
         }
         case 15: {
            ResultKt.throwOnFailure(rawResult);
            LayerAnimator style = new LayerAnimator(false, 0, 0, null, null, (String) this.receiver, false, 95);
            EditorCallback editor = (EditorCallback) ((WeakReference) primary).get();
            if (editor != null) {
               EditorCallback.dispatch(editor, style);
               result = unit;
            }
            return result;
         }
         case 20: {
            ResultKt.throwOnFailure(rawResult);
            FrameFragment fragment = (FrameFragment) this.receiver;
            ArrayList categories = fragment.items;
            categories.clear();
            categories.addAll((Collection) ((Pair) primary).getSecond());
            List pages = (List) secondary;
            ((FragmentFrameBinding) fragment.getBinding()).viewPager.setAdapter(new FramePagerAdapter(fragment, fragment, pages));
            ((FragmentFrameBinding) fragment.getBinding()).viewPager.setOffscreenPageLimit(Math.max(1, pages.size() - 1));
            new TabLayoutMediator(((FragmentFrameBinding) fragment.getBinding()).tabLayout, ((FragmentFrameBinding) fragment.getBinding()).viewPager,
                  new FrameTabConfigurator(fragment, 16, pages)).attach();
            int lastTab = ((Number) EditSessionState.framePosition.getFirst()).intValue();
            fragment.savedPosition = lastTab;
            if (lastTab > -1 && lastTab < categories.size()) {
               ((FragmentFrameBinding) fragment.getBinding()).viewPager.setCurrentItem(fragment.savedPosition, false);
            }
            return unit;
         }
         case 23: {
            ResultKt.throwOnFailure(rawResult);
            ResizableLayer layer = (ResizableLayer) this.receiver;
            String path = Clock2.getPath(layer);
            if (path.length() != 0 && FileUtils.exists(path)) {
               result = MagicEditorPage.loadLayerBitmap((MagicEditorPage) primary, layer, path);
               if (result != null) {
                  layer.maxDimension = ((IntBox) secondary).value;
               }
            }
            return result;
         }
         case 24: {
            EditLayer layer = (EditLayer) secondary;
            MagicEditorPage page = (MagicEditorPage) primary;
            ResultKt.throwOnFailure(rawResult);
            Bitmap bitmap = (Bitmap) this.receiver;
            if (ImageUtils.isValidBitmap(bitmap)) {
               page.setLayerBitmap((ResizableLayer) layer, bitmap, false);
            }
            boolean locked = layer.locked;
            page.refreshItem(layer);
            page.routeEditEvent(layer);
            return unit;
         }
         case 25: {
            String path = (String) this.receiver;
            DownloadCallback callback = (DownloadCallback) secondary;
            ResponseBody body = (ResponseBody) primary;
            ResultKt.throwOnFailure(rawResult);
            try {
               File file = new File(path + StringDecoder.decode("", ""));
               File parentFile = file.getParentFile();
               if (parentFile == null) {
                  callback.onFailure(null);
               } else {
                  if (!parentFile.exists()) {
                     parentFile.mkdirs();
                  }
                  if (!file.exists()) {
                     file.createNewFile();
                  }
                  InputStream stream = body.source().inputStream();
                  FileOutputStream output = null;
                  try {
                     output = new FileOutputStream(file);
                     byte[] buffer = new byte[4096];
                     while (true) {
                        int read = stream.read(buffer);
                        if (read < 0) {
                           break;
                        }
                        output.write(buffer, 0, read);
                     }
                  } finally {
                     if (output != null) {
                        try {
                           output.close();
                        } catch (IOException ignored) {
                        }
                     }
                  }
                  if (file.renameTo(new File(path))) {
                     callback.onSuccess(null);
                  } else {
                     callback.onFailure(null);
                  }
               }
            } catch (Exception e) {
               e.printStackTrace();
               callback.onFailure(null);
            } finally {
               body.close();
            }
            return unit;
         }
         default:
            throw new IllegalStateException("EditorSuspendTask kind " + this.kind + " is kept in src/left-out");
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }


   public EditorSuspendTask(Object first, Object second, Continuation completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.primaryArg = first;
      this.secondaryArg = second;
   }

   public EditorSuspendTask(Object receiver, Object first, Object second, Continuation completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.receiver = receiver;
      this.primaryArg = first;
      this.secondaryArg = second;
   }

   public EditorSuspendTask(Object first, Object second, String receiver, Continuation completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.primaryArg = first;
      this.secondaryArg = second;
      this.receiver = receiver;
   }

   // Rethrows checked exceptions from the suspend body without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
