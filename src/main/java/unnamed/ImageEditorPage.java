package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;

public final class ImageEditorPage extends EditLayer {
   public static final int DEFAULT_KIND;
   public boolean hasSelection;
   public final ArrayList items;
   public ImageSource countryInfo;
   public int canvasWidth;
   public int canvasHeight;
   public float scale;
   public float translateX;
   public float translateY;
   public float rotation;
   public int color;
   public boolean visible2;
   public boolean locked2;

   public ImageEditorPage() {
      StringDecoder.decode("", "");
      this.items = new ArrayList();
      ColorPalette palette = ColorPalette.INSTANCE;
      this.color = Color.parseColor(ColorPalette.PRESET_COLORS[0]);
   }

   @Override
   public final int getLayerType() {
      return 1;
   }

   @Override
   public final void refreshTransform() {
      super.refreshTransform();
      Iterator iterator = this.items.iterator();

      while(iterator.hasNext()) {
         ((ImageItem)iterator.next()).refreshTransform();
      }

   }

   @Override
   public final void restoreState(int index, Bundle bundle) {
      super.restoreState(index, bundle);
      this.canvasWidth = bundle.getInt(StringDecoder.decode("", ""));
      this.canvasHeight = bundle.getInt(StringDecoder.decode("", ""));
      this.scale = bundle.getFloat(StringDecoder.decode("", ""), 0.0F);
      this.translateX = bundle.getFloat(StringDecoder.decode("", ""), 0.0F);
      this.translateY = bundle.getFloat(StringDecoder.decode("", ""), 0.0F);
      this.rotation = bundle.getFloat(StringDecoder.decode("", ""), 0.0F);
      this.color = bundle.getInt(StringDecoder.decode("", ""));
      if (bundle.containsKey(StringDecoder.decode("", ""))
            && bundle.get(StringDecoder.decode("", "")) instanceof ImageSource) {
         Parcelable parcelable = bundle.getParcelable(StringDecoder.decode("", ""));
         if (parcelable instanceof ImageSource) {
            this.countryInfo = (ImageSource)parcelable;
         } else {
            this.countryInfo = null;
         }
      }

      this.locked2 = bundle.getBoolean(StringDecoder.decode("", ""), false);
      this.visible2 = bundle.getBoolean(StringDecoder.decode("", ""), false);
   }

   @Override
   public final void writeState(int index, Bundle bundle) {
      super.writeState(index, bundle);
      bundle.putInt(StringDecoder.decode("", ""), this.canvasWidth);
      bundle.putInt(StringDecoder.decode("", ""), this.canvasHeight);
      bundle.putFloat(StringDecoder.decode("", ""), this.scale);
      bundle.putFloat(StringDecoder.decode("", ""), this.translateX);
      bundle.putFloat(StringDecoder.decode("", ""), this.translateY);
      bundle.putFloat(StringDecoder.decode("", ""), this.rotation);
      bundle.putInt(StringDecoder.decode("", ""), this.color);
      bundle.putParcelable(StringDecoder.decode("", ""), this.countryInfo);
      bundle.putBoolean(StringDecoder.decode("", ""), this.locked2);
      bundle.putBoolean(StringDecoder.decode("", ""), this.visible2);
   }

   @Override
   public final JSONObject toJson() {
      try {
         JSONObject jObj = super.toJson();
         ImageSource source = this.countryInfo;
         if (source != null) {
            jObj.put(StringDecoder.decode("", ""), source.rawJson);
         }

         JSONArray itemsArray = new JSONArray();
         Iterator iterator = CollectionsKt.toList(this.items).iterator();

         while(iterator.hasNext()) {
            ImageItem item = (ImageItem)iterator.next();
            if (!item.interactive) {
               continue;
            }

            JSONObject itemJson = item.toJson();
            // one empty item makes the whole page empty
            if (itemJson.length() == 0) {
               return new JSONObject();
            }

            itemsArray.put(itemJson);
         }

         jObj.put(StringDecoder.decode("", ""), itemsArray);
         int first = jObj.optInt(StringDecoder.decode("", ""));
         int second = jObj.optInt(StringDecoder.decode("", ""));
         if (first != 0 && second != 0) {
            return jObj;
         }

         return new JSONObject();
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public final void fromJson(JSONObject jObj) throws JSONException {
      super.fromJson(jObj);
      if (jObj.has(StringDecoder.decode("", ""))) {
         ImageSource source = new ImageSource(new JSONObject(jObj.getString(StringDecoder.decode("", ""))));
         Context appContext = AppContextProvider.getContext();
         AppContextProvider.getContext();
         String country = RemoteConfig.getString("country", MathUtils.getCountry(AppContextProvider.getContext(), true));
         Lazy lazyState = DensityUtils.lazyInstance;
         if (!DensityUtils.isEnabled(AppContextProvider.getContext())) {
            AdManager adManager = AdManager.INSTANCE;
            BooleanPref cfg = BillingManager.current();
            country = AdManager.getString(cfg, country);
         }

         String resolved;
         if (TextUtils.isEmpty(country)) {
            resolved = "US";
         } else {
            country.getClass();
            country = country.toUpperCase(Locale.ROOT);
            country.getClass();
            resolved = country;
         }

         source.setCountry(resolved);
         this.countryInfo = source;
      }

   }

   public final int getCanvasWidth() {
      return this.canvasWidth;
   }

   public final int getCanvasHeight() {
      return this.canvasHeight;
   }

   public final float getTranslateX() {
      return this.translateX;
   }

   public final float getTranslateY() {
      return this.translateY;
   }

   public final ArrayList getItems() {
      return this.items;
   }

   @Override
   public final EditLayer copy() {
      ImageEditorPage destObj = new ImageEditorPage();
      this.copyTo(destObj);
      destObj.canvasWidth = this.canvasWidth;
      destObj.canvasHeight = this.canvasHeight;
      destObj.scale = this.scale;
      destObj.translateX = this.translateX;
      destObj.translateY = this.translateY;
      destObj.rotation = this.rotation;
      destObj.color = this.color;
      destObj.countryInfo = this.countryInfo;
      Iterator it = this.items.iterator();

      while(it.hasNext()) {
         ImageItem itemCopy = (ImageItem)((ImageItem)it.next()).copy();
         destObj.items.add(itemCopy);
      }

      return destObj;
   }

   @Override
   public final void draw(Canvas canvas, Paint paint) {
      paint.getClass();
      this.hasSelection = false;
      Iterator iterator = this.items.iterator();

      while(iterator.hasNext()) {
         ImageItem item = (ImageItem)iterator.next();
         if (item.visible) {
            this.hasSelection = true;
            item.draw(canvas, paint);
         }
      }

      if (!this.hasSelection && this.selected && this.interactive) {
         super.draw(canvas, paint);
      }

   }

   public final ImageItem findItemAt(float x, float y, boolean ignoreLock) {
      Iterator iterator = this.items.iterator();

      ImageItem item;
      do {
         if (!iterator.hasNext()) {
            return null;
         }

         item = (ImageItem)iterator.next();
      } while((!item.selectable && !ignoreLock) || !this.isInside(item, x, y));

      return item;
   }

   public final boolean isInside(ImageItem item, float x, float y) {
      item.getClass();
      RectF relative = item.getRelativeBounds();
      RectF area = new RectF((float)this.canvasWidth * relative.left, (float)this.canvasHeight * relative.top, (float)this.canvasWidth * relative.right, (float)this.canvasHeight * relative.bottom);
      Matrix inv = new Matrix();
      if (!this.displayMatrix.invert(inv)) {
         return false;
      }

      // map the touch point back into page coordinates
      float[] pts = new float[]{x, y};
      inv.mapPoints(pts);
      return area.contains(pts[0], pts[1]);
   }

   public final boolean hasOutOfBoundsPoints() {
      ArrayList itemList = this.items;
      if (itemList == null || !itemList.isEmpty()) {
         Iterator iterator = itemList.iterator();

         while(iterator.hasNext()) {
            ImageItem item = (ImageItem)iterator.next();
            ShapePath cell = item.pathData;
            List boundary;
            if (cell != null) {
               boundary = cell.displayPoints;
            } else {
               boundary = null;
            }

            if (boundary == null) {
               continue;
            }

            List points = item.getPoints();
            if (points.isEmpty()) {
               continue;
            }

            Iterator pointIterator = points.iterator();
            while(pointIterator.hasNext()) {
               PointF point = (PointF)pointIterator.next();
               if (!boundary.contains(point)) {
                  return true;
               }
            }
         }
      }

      return false;
   }

   public final boolean hasTextItems() {
      ImageSource source = this.countryInfo;
      ArrayList itemList = this.items;
      PointF[][] cells;
      int count;
      if (source != null && (cells = source.getCells()) != null) {
         count = cells.length;
      } else {
         count = itemList.size();
      }

      List firstItems = CollectionsKt.take(itemList, count);
      if (!firstItems.isEmpty()) {
         Iterator iterator = firstItems.iterator();

         while(iterator.hasNext()) {
            ElementItem layer = (ImageItem)iterator.next();
            if (layer instanceof Command && layer.selectable && ((Action)layer).getText().value.length() > 0) {
               return true;
            }
         }
      }

      return false;
   }

   public final void applyMatrix(ImageItem item, List oldRectPoints) {
      Matrix matrix = item.matrix;
      oldRectPoints.getClass();
      ShapePath cell = item.pathData;
      if (cell == null) {
         return;
      } else {
         int width = this.canvasWidth;
         int height = this.canvasHeight;
         float oldScale = item.getFitScale();
         CellAnchor anchor = cell.center;
         anchor.getClass();
         float oldX = anchor.point.x;
         CellAnchor anchor1 = cell.center;
         anchor1.getClass();
         float oldY = anchor1.point.y;
         item.updatePoints(oldRectPoints, this.translateY, this.translateX, width, height);
         CellAnchor anchor2 = cell.center;
         anchor2.getClass();
         float newX = anchor2.point.x;
         CellAnchor anchor3 = cell.center;
         anchor3.getClass();
         float newY = anchor3.point.y;
         float ratio = item.getFitScale() / oldScale;
         float centerX = item.getCenterX();
         float centerY = item.getCenterY();
         matrix.postScale(ratio, ratio, oldX, oldY);
         item.refreshTransform();
         matrix.postTranslate(-(item.getCenterX() - centerX), -(item.getCenterY() - centerY));
         matrix.postTranslate(newX - oldX, newY - oldY);
         item.refreshTransform();
      }

   }

   public final void updateAllMatrices() {
      Iterator iterator = this.items.iterator();

      while(iterator.hasNext()) {
         ImageItem item = (ImageItem)iterator.next();
         ShapePath cell = item.pathData;
         cell.getClass();
         this.applyMatrix(item, CollectionsKt.toList(cell.points));
      }

   }

   static {
      DEFAULT_KIND = 0;
   }

   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
