package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;

import com.syneno.scrolly.App;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class StickerLoadSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public Bitmap bitmap;
   public int state;
   public final FrameItem photo;
   public final CutoutViewModel listener;
   public final float offsetX;

   public StickerLoadSuspendLambda(FrameItem photo, CutoutViewModel listener, float offsetX, Continuation completion) {
      super(2, completion);
      this.photo = photo;
      this.listener = listener;
      this.offsetX = offsetX;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new StickerLoadSuspendLambda(this.photo, this.listener, this.offsetX, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      StickerLoadSuspendLambda lambda = (StickerLoadSuspendLambda)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      return lambda.invokeSuspend(unit);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Unit unit = Unit.INSTANCE;
      String tag = this.listener.logTag;
      FrameItem photo = this.photo;
      ArrayList labels = photo.blocks;
      Object mat;
      Bitmap bitmap;
      switch(this.state) {
         case 0:
            ResultKt.throwOnFailure($result);
            AppConfig config = AppConfig.INSTANCE;
            String resourceName = photo.resourceName;
            String baseDir = AppConfig.resolvePath(resourceName);
            String configPath = ProtoUtil.finish("", "", HashUtil.newBuilder(baseDir));
            String loadedJson = FileReader2.readText(new File(configPath), StringDecoder.decode("", ""));
            if (TextUtils.isEmpty(loadedJson)) {
               AppLog.log(tag, StringDecoder.decode("", ""));
               this.listener.postEvent(16384);
               return unit;
            }

            try {
               JSONObject jsonObject = new JSONObject((String)Objects.requireNonNull(loadedJson));
               photo.canvasWidth = jsonObject.optInt(StringDecoder.decode("", ""), 0);
               photo.canvasHeight = jsonObject.optInt(StringDecoder.decode("", ""), 0);
               String maskFileName = jsonObject.optString(StringDecoder.decode("", ""), "");
               photo.path = baseDir + StringDecoder.decode("", "") + maskFileName;
               labels.clear();
               JSONArray geometricShape = jsonObject.optJSONArray(StringDecoder.decode("", ""));
               int shapesCount;
               if (geometricShape != null && (shapesCount = geometricShape.length()) > 0) {
                  for(int i = 0; i < shapesCount; ++i) {
                     JSONObject shapeObj = geometricShape.optJSONObject(i);
                     if (shapeObj != null) {
                        String shapePath = shapeObj.optString(StringDecoder.decode("", ""), "");
                         String path;
                         if (TextUtils.isEmpty(shapePath)) {
                             path = null;
                         } else {
                             path = baseDir + StringDecoder.decode("", "") + shapePath;
                         }
                         float left = (float)shapeObj.optDouble(StringDecoder.decode("", ""), 0.0D);
                         float top = (float)shapeObj.optDouble(StringDecoder.decode("", ""), 0.0D);
                         float width = (float)shapeObj.optDouble(StringDecoder.decode("", ""), 0.0D);
                         float height = (float)shapeObj.optDouble(StringDecoder.decode("", ""), 0.0D);
                         RectF rect = new RectF(MathUtil.clampFloat(left / (float)photo.canvasWidth, 0.0F, 1.0F), MathUtil.clampFloat(top / (float)photo.canvasHeight, 0.0F, 1.0F), MathUtil.clampFloat((left + width) / (float)photo.canvasWidth, 0.0F, 1.0F), MathUtil.clampFloat((top + height) / (float)photo.canvasHeight, 0.0F, 1.0F));
                         float pivotX = (float)shapeObj.optDouble(StringDecoder.decode("", ""), 0.0D);
                         float pivotY = (float)shapeObj.optDouble(StringDecoder.decode("", ""), 0.0D);
                         PointF offset;
                         if (pivotX != 0.0F && pivotY != 0.0F) {
                            offset = new PointF(pivotX / width, pivotY / height);
                         } else {
                           offset = new PointF(0.5F, 0.5F);
                         }
                         labels.add(new TextBlock(rect, path, offset));
                     }
                  }
               }

               Context appContext = App.appContext;
               bitmap = ItemIdCounter.loadBitmap(AppContextProvider.getContext(), photo.path, photo.maskOptions);
               if (bitmap == null) {
                  this.listener.postEvent(16384);
                  return unit;
               }

               ImageUtils imageUtils = ImageUtils.INSTANCE;
               if (!ImageUtils.isValidBitmap(bitmap)) {
                  this.listener.postEvent(16384);
                  return unit;
               }

               CoroutineDispatcher dispatcher = Dispatchers.getDefault();
               CoroutineContext maskContext = dispatcher;
               CollageLayerFactory maskBlock = new CollageLayerFactory(bitmap, photo, 11);
               this.bitmap = bitmap;
               this.state = 1;
               mat = BuildersKt.withContext(maskContext, maskBlock, this);
            } catch (Exception e) {
               AppLog.error(tag, StringDecoder.decode("", ""), e);
               this.listener.postEvent(16384);
               return unit;
            }

            if (mat == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            break;
         case 1:
            bitmap = this.bitmap;
            try {
               ResultKt.throwOnFailure($result);
               mat = $result;
            } catch (Exception e) {
               AppLog.error(tag, StringDecoder.decode("", ""), e);
               this.listener.postEvent(16384);
               return unit;
            }
            break;
         default:
            TypedDispatcher.throwIllegalState(StringDecoder.decode("", ""));
            return null;
      }
      try {
         GroupElement maskShape = (GroupElement)mat;
         float[] translation = maskShape.mappedPoints;
         maskShape.panBy(-(translation[0] + this.offsetX), 0.0F);
         this.listener.postEvent(8192, new Object[]{maskShape, bitmap});
      } catch (Exception ex) {
         AppLog.error(tag, StringDecoder.decode("", ""), ex);
         this.listener.postEvent(16384);
         return unit;
      }
      return unit;
   }
}
