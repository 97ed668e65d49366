/*
 * Bitmap helpers for decoding images from content or file URIs, correcting their orientation,
 * resizing, cropping, tinting and writing them as WEBP files. The decode paths first read bounds
 * only, then choose a power-of-two sample size with calculateInSampleSize and decode through
 * decodeBitmapFromUri, retrying with a doubled sample size on OutOfMemoryError. They then rotate
 * by the EXIF or media store orientation through rotateBitmap and transformBitmap and normalise to
 * sRGB ARGB_8888 with toArgb8888. Most methods that allocate go through createBitmapSafe, which
 * retries after garbage collection, so callers must expect null. The only shared state is the
 * static defaultPaint, which is not modified after setup.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.Size;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.exifinterface.media.ExifInterface;

public final class ImageUtils {
   /**
    * loadScaledBitmap is the only instance method, so static callers reach it through this
    * instance.
    */
   public static final ImageUtils INSTANCE = new ImageUtils();
   /**
    * Set up in the static block with flags 3 (anti-aliasing and bitmap filtering) and used by
    * toArgb8888 when redrawing a bitmap.
    */
   public static final Paint defaultPaint;

   /** Whether the bitmap can still be drawn or copied (not null, not recycled). */
   /** Recycles the given bitmaps that are still usable (nulls are skipped). */
   public static void recycle(Bitmap... bitmaps) {
      if (bitmaps == null) {
         return;
      }
      for (Bitmap bitmap : bitmaps) {
         if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
         }
      }
   }

   public static boolean isUsable(Bitmap bitmap) {
      return bitmap != null && !bitmap.isRecycled();
   }

   // Bounding box of pixels whose alpha is above 80; right/bottom are inclusive.
   public static Rect getOpaqueBounds(Bitmap bmp) {
      Rect box = new Rect();
      // Only ARGB_8888 bitmaps are scanned; any other config returns an all-zero Rect, which is
      // the same result as a bitmap with no pixel above the alpha threshold.
      if(bmp.getConfig() == Bitmap.Config.ARGB_8888) {
         int width = bmp.getWidth();
         int height = bmp.getHeight();
         int[] pix;

         try {
            // One int per pixel, so a 4000x3000 bitmap needs 12 million ints; on OOM this returns
            // null, so callers must handle null as well as an empty Rect.
            pix = new int[width * height];
            bmp.getPixels(pix, 0, width, 0, 0, width, height);
         } catch (OutOfMemoryError e) {
            AppLog.log(6, "ImageUtils", "calcBitmapNoAlphaBox occur OOM !");
            return null;
         }

         int originW = 0;
         int w = 0;
         int h = 0;
         int originH = 0;
         boolean found = false;

         for(int read = 0; read < height; ++read) {
            for(int k = 0; k < width; ++k) {
               // Alpha is the top byte of the packed ARGB int; the mask removes the sign bits that
               // the arithmetic shift copies in.
               int alpha = pix[read * width + k] >> 24 & 255;
               if(alpha > 80) {
                  // The first pixel that passes seeds both the minimum and the maximum, and later
                  // pixels only widen them; w ends up holding the largest row and h the largest
                  // column.
                  if(!found) {
                     originH = read;
                     w = read;
                  } else {
                     if(read < originH) {
                        originH = read;
                     }

                     if(read > w) {
                        w = read;
                     }
                  }

                  if(!found) {
                     originW = k;
                     h = k;
                  } else {
                     if(k < originW) {
                        originW = k;
                     }

                     if(k > h) {
                        h = k;
                     }
                  }

                  found = true;
               }
            }
         }

         // Example: opaque pixels only at column 3, row 5 and at column 10, row 7 give left 3, top
         // 5, right 10, bottom 7, so Rect.width() is 7 while 8 columns are covered.
         box.left = originW;
         box.top = originH;
         box.right = h;
         box.bottom = w;
         return box;
      }

      return box;
   }

   /**
    * Doubles the sample size while either half-dimension divided by it is still above the need.
    * Example: need 500x500 for a 4000x3000 image gives halves 2000x1500, then 1 becomes 2 and then
    * 4, where 500 and 375 no longer exceed 500, so it returns 4. It returns 1 when either need is
    * zero or negative, or when the image already fits.
    */
   public static int calculateInSampleSize(int needWidth, int needHeight, int width, int height) {
      int inSampleSize = 1;
      if(needWidth > 0 && needHeight > 0 && (height > needHeight || width > needWidth)) {
         int halfHeight = height / 2;
         int halfWidth = width / 2;

         while(halfHeight / inSampleSize > needHeight || halfWidth / inSampleSize > needWidth) {
            inSampleSize *= 2;
         }

         return inSampleSize;
      }

      return 1;
   }

   public static Bitmap createColorBitmap(int color) {
      // A fixed 20x20 fill; null when allocation fails.
      Bitmap bitmap = createBitmapSafe(20, 20, Bitmap.Config.ARGB_8888);
      if(!isValidBitmap(bitmap)) {
         return null;
      }

      new Canvas(bitmap).drawColor(color);
      return bitmap;
   }

   public static boolean saveBitmapAsWebp(Bitmap bitmap, String filePath) {
      if(!isValidBitmap(bitmap)) {
         return false;
      }

      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      Bitmap scaledBitmap;
      // Images within 1080 on both sides are written unchanged. For example, 2160x1080 gives scale
      // min(0.5, 1.0) = 0.5, so the bitmap becomes 1080x540.
      if(width <= 1080 && height <= 1080) {
         scaledBitmap = null;
      } else {
         float scale = Math.min(1080.0F / width, 1080.0F / height);
         scaledBitmap = scaleBitmap(bitmap, scale, scale);
      }

      // scaledBitmap is null both when no scaling was needed and when the scaled allocation
      // failed; either way the original bitmap is written.
      if(!isValidBitmap(scaledBitmap)) {
         return compressBitmapToFile(bitmap, filePath);
      }

      return compressBitmapToFile(scaledBitmap, filePath);
   }

   // Compresses as WEBP, lowering quality in steps of 10 (down to 20) until the data fits into 1 MiB.
   public static boolean compressBitmapToFile(Bitmap bitmap, String filePath) {
      Bitmap.CompressFormat format = Bitmap.CompressFormat.WEBP;
      if(!isValidBitmap(bitmap)) {
         AppLog.log(6, "ImageUtils", "compressBitmap, srcBitmap not valid");
         return false;
      }

      // The whole encoded image is held in memory so the quality search finishes before the file
      // is touched.
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      int quality = 100;
      bitmap.compress(format, 100, baos);
      int baosLen = baos.toByteArray().length;

      while(baosLen > 1048576) {
         // Resetting makes the next encode replace the previous bytes instead of appending to
         // them, which would inflate the measured length.
         baos.reset();
         quality -= 10;
         quality = Math.max(20, quality);
         if(!isValidBitmap(bitmap)) {
            AppLog.log(6, "ImageUtils", "compressBitmap, srcBitmap not valid 111");
            return false;
         }

         bitmap.compress(format, quality, baos);
         baosLen = baos.toByteArray().length;
         // Quality runs 90, 80 and so on down to 20 and stops there even if the data is still
         // above 1 MiB, so the written file can exceed that size.
         if(quality == 20) {
            break;
         }
      }

      File file = new File(filePath);
      // An existing file is removed and missing parent folders are created first; the results of
      // delete and mkdirs are ignored, so a failure here only appears as an IOException when the
      // file is opened.
      if(file.exists()) {
         file.delete();
      }

      File parentFile = file.getParentFile();
      if(parentFile != null && !parentFile.exists()) {
         parentFile.mkdirs();
      }

      FileOutputStream fos = null;

      try {
         fos = new FileOutputStream(filePath);
         BufferedOutputStream bos = new BufferedOutputStream(fos);
         bos.write(baos.toByteArray());
         bos.flush();
         // The finally block still runs after this return and closes the file stream; flush has
         // already pushed the buffered bytes into it.
         return true;
      } catch (IOException e) {
         // On a write failure the partly written file is deleted, so no truncated image is left
         // behind.
         FileUtils.deleteFile(filePath);
         AppLog.log(6, "ImageUtils", "compressBitmap IOException");
         return false;
      } finally {
         try {
            baos.close();
         } catch (IOException e) {
            e.printStackTrace();
         }

         if(fos != null) {
            try {
               fos.close();
            } catch (IOException e) {
               e.printStackTrace();
            }
         }
      }
   }

   // Tries up to three times, running the garbage collector before each retry.
   public static Bitmap createBitmapSafe(int width, int height, Bitmap.Config config) {
      Bitmap newBmp = null;
      // A zero or negative size skips allocation entirely and returns null.
      if(width > 0 && height > 0) {
         boolean failed = true;

         try {
            newBmp = Bitmap.createBitmap(width, height, config);
            failed = false;
         } catch (Throwable e) {
            e.printStackTrace();
         }

         // The retry runs only when the first attempt threw or returned null.
         if(newBmp == null || failed) {
            System.gc();
            System.gc();

            try {
               newBmp = Bitmap.createBitmap(width, height, config);
               failed = false;
            } catch (Throwable e) {
               e.printStackTrace();
            }
         }

         if(newBmp == null || failed) {
            System.gc();
            System.gc();

            try {
               // If this third attempt also fails, newBmp stays null, which every caller must
               // check.
               newBmp = Bitmap.createBitmap(width, height, config);
            } catch (Throwable e) {
               e.printStackTrace();
            }
         }
      }

      return newBmp;
   }

   public static Bitmap rotateBitmap(Bitmap srcBitmap, int deg) {
      // Only quarter turns are handled, and anything else returns null; Java's % keeps the sign,
      // so -90 or 270 also pass.
      if(deg % 90 != 0) {
         return null;
      }

      int canvasWidth;
      int canvasHeight;
      // A 400x300 bitmap at 90 or 270 degrees gets a 300x400 canvas, while at 180 it keeps
      // 400x300.
      if(deg % 180 != 0) {
         canvasWidth = srcBitmap.getHeight();
         canvasHeight = srcBitmap.getWidth();
      } else {
         canvasWidth = srcBitmap.getWidth();
         canvasHeight = srcBitmap.getHeight();
      }

      Matrix matrix = new Matrix();
      // The source centre is moved to the origin, rotated there, then moved to the new canvas
      // centre. For 400x300 at 90 degrees, the centre (200,150) ends at (150,200), so the rotated
      // image fills 300x400.
      matrix.postTranslate(-srcBitmap.getWidth() / 2.0F, -srcBitmap.getHeight() / 2.0F);
      matrix.postRotate(deg);
      matrix.postTranslate(canvasWidth / 2.0F, canvasHeight / 2.0F);

      try {
         return transformBitmap(srcBitmap, matrix);
      } catch (Exception e) {
         AppLog.log(6, "ImageUtils", "createBitmap with dress error : " + e);
         e.printStackTrace();
         // On failure the unrotated source is returned, so callers compare identity before
         // recycling.
         return srcBitmap;
      }
   }

   // Falls back to halving the scale up to three times when the target bitmap cannot be allocated.
   public static Bitmap transformBitmap(Bitmap bitmap, Matrix matrix) {
      int w = bitmap.getWidth();
      int h = bitmap.getHeight();
      Rect srcRect = new Rect(0, 0, w, h);
      RectF rectF = new RectF(0.0F, 0.0F, w, h);
      // getConfig gives null for configs outside the public set; ARGB_8888 is requested in that
      // case.
      Bitmap.Config requestConfig = bitmap.getConfig();
      if(requestConfig == null) {
         requestConfig = Bitmap.Config.ARGB_8888;
      }

      Bitmap outputBitmap = null;
      // An identity matrix means a plain copy, which gets its own path with an ARGB_4444 fallback.
      if(!matrix.isIdentity()) {
         RectF dstRectF = new RectF();

         for(int i = 0; i < 3; ++i) {
            // The mapped rectangle is the axis-aligned bounds of the transformed source. It is
            // recomputed on each pass because postScale below changes the matrix.
            matrix.mapRect(dstRectF, rectF);
            outputBitmap = createBitmapSafe(Math.round(dstRectF.width()), Math.round(dstRectF.height()), requestConfig);
            if(outputBitmap == null) {
               // This mutates the caller's matrix; after three failed allocations it has been
               // scaled by 1/8, outputBitmap is null and the source is returned.
               matrix.postScale(0.5F, 0.5F);
            } else {
               Canvas canvas = new Canvas(outputBitmap);
               // Shifting by the negated bounds origin moves the transformed image to start at
               // 0,0, so content mapped to negative coordinates by rotation is not clipped.
               canvas.translate(-dstRectF.left, -dstRectF.top);
               canvas.concat(matrix);
               // Paint flags 3 enable anti-aliasing and bitmap filtering for a smooth rotated or
               // scaled result.
               canvas.drawBitmap(bitmap, srcRect, rectF, new Paint(3));
               break;
            }
         }
      } else {
         outputBitmap = createBitmapSafe(w, h, requestConfig);
         if(outputBitmap == null) {
            outputBitmap = createBitmapSafe(w, h, Bitmap.Config.ARGB_4444);
         }

         if(outputBitmap == null) {
            return bitmap;
         }

         new Canvas(outputBitmap).drawBitmap(bitmap, srcRect, rectF, null);
      }

      // The source itself comes back when every allocation failed, so callers must compare with
      // their input before recycling either.
      if(outputBitmap != null && !outputBitmap.equals(bitmap)) {
         return outputBitmap;
      }

      return bitmap;
   }

   public static Bitmap scaleBitmap(Bitmap srcBitmap, float widthScale, float heightScale) {
      // Target sizes are truncated: 2000x1000 at 0.5 gives 1000x500, and a scale that leaves less
      // than one pixel gives size 0, so createBitmapSafe returns null. The source is not recycled.
      Bitmap scaledBitmap = createBitmapSafe((int)(srcBitmap.getWidth() * widthScale), (int)(srcBitmap.getHeight() * heightScale), Bitmap.Config.ARGB_8888);
      if(scaledBitmap == null) {
         return null;
      }

      Canvas canvas = new Canvas(scaledBitmap);
      Matrix matrix = new Matrix();
      matrix.postScale(widthScale, heightScale);
      // The draw filter adds flags 3 (anti-aliasing and filtering) to every draw on this canvas.
      canvas.setDrawFilter(new PaintFlagsDrawFilter(0, 3));
      Paint paint = new Paint();
      paint.setAntiAlias(true);
      paint.setFilterBitmap(true);
      canvas.drawBitmap(srcBitmap, matrix, paint);
      return scaledBitmap;
   }

   // Copies the alpha box area into a bitmap enlarged by expandRatio of its shorter side, centred.
   public static Bitmap expandBitmapWithAlphaBox(Bitmap srcBitmap, Rect alphaBox, float expandRatio) {
      if(isValidBitmap(srcBitmap) && isRectInside(alphaBox, srcBitmap.getWidth(), srcBitmap.getHeight())) {
         int showWidth = alphaBox.width();
         int showHeight = alphaBox.height();
         // Example: a 100x60 box with ratio 0.5 gives extraLen 30 and a 130x90 bitmap.
         int extraLen = (int)(Math.min(showWidth, showHeight) * expandRatio);
         int newWidth = showWidth + extraLen;
         int newHeight = showHeight + extraLen;

         try {
            // Allocated directly rather than through createBitmapSafe, so there is a single
            // attempt, and OOM is reported and gives null.
            Bitmap newBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(newBitmap);
            float halfExtra = extraLen / 2.0F;
            // The box's top-left lands at (15,15) in that example, centring it with half the extra
            // length on each side; source pixels outside the new bounds are clipped.
            canvas.translate(halfExtra - alphaBox.left, halfExtra - alphaBox.top);
            canvas.drawBitmap(srcBitmap, 0.0F, 0.0F, null);
            return newBitmap;
         } catch (OutOfMemoryError e) {
            AppLog.log(6, "ImageUtils", "createExpandBmpWithAlphaBox OutOfMemoryError ");
            CrashReporter.report(e);
            return null;
         }
      }

      return null;
   }

   public static Bitmap decodeResource(Resources resources, int id) {
      try {
         // Catching Throwable also turns OOM into null, the same result BitmapFactory gives for
         // undecodable data.
         return BitmapFactory.decodeResource(resources, id);
      } catch (Throwable e) {
         e.printStackTrace();
         return null;
      }
   }

   // Converts to ARGB_8888 in sRGB; returns the source when it already matches or conversion fails.
   public static Bitmap toArgb8888(Bitmap bitmap) {
      if(!isValidBitmap(bitmap)) {
         return null;
      }

      Bitmap.Config curConfig = bitmap.getConfig();
      Bitmap.Config targetConfig = Bitmap.Config.ARGB_8888;
      // Intrinsics.areEqual is null-safe equality, so a bitmap with no colour space is converted
      // as well.
      if(curConfig != targetConfig || !Intrinsics.areEqual(bitmap.getColorSpace(), ColorSpace.get(ColorSpace.Named.SRGB))) {
         Bitmap cvtBitmap = createBitmapSafe(bitmap.getWidth(), bitmap.getHeight(), targetConfig);
         if(cvtBitmap != null) {
            // Drawing onto a fresh ARGB_8888 bitmap converts both the pixel format and the colour
            // space; the source is not recycled, so the caller then owns both.
            new Canvas(cvtBitmap).drawBitmap(bitmap, 0.0F, 0.0F, defaultPaint);
            return cvtBitmap;
         }
      }

      return bitmap;
   }

   // Returns -1 when the media store has no single row for the uri.
   public static int getExifOrientation(Context context, Uri uri) {
      if(uri != null) {
         Cursor cursor = null;
         int res;

         try {
            String uriString = uri.toString();
            if(StringsKt.startsWith(uriString, "file:///", false)) {
               return getExifDegree(Uri.decode(uri.getEncodedPath()));
            }

            // Single-column projection, so index 0 below is the orientation value as stored by the
            // provider.
            cursor = context.getContentResolver().query(uri, new String[]{"orientation"}, null, null, null);
            if(cursor == null) {
               // A null cursor is treated like no rotation, the same as a null uri or any thrown
               // error.
               return 0;
            }

            if(cursor.getCount() != 1) {
               res = -1;
            } else {
               cursor.moveToFirst();
               res = cursor.getInt(0);
            }
         } catch (Throwable e) {
            // The cursor is closed here because the normal close below is skipped once an
            // exception is thrown.
            try {
               e.printStackTrace();
            } finally {
               if(cursor != null) {
                  cursor.close();
               }
            }

            return 0;
         }

         cursor.close();
         return res;
      }

      return 0;
   }

   public static int getExifDegree(String path) {
      if(FileUtils.isExistingFile(path)) {
         int exifOrientation;

         try {
            // A missing tag defaults to normal orientation, which maps to 0 below.
            exifOrientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
         } catch (Throwable e) {
            e.printStackTrace();
            AppLog.error("ImageUtils", "get image exit degree occur exception", e);
            return 0;
         }

         // EXIF values are handled in pairs, so a mirrored variant returns the same degrees as its
         // plain rotation: 3 and 4 give 180, 5 and 6 give 90, 7 and 8 give 270, and 1, 2 or
         // unknown values give 0.
         switch(exifOrientation) {
         case 3:
         case 4:
            return 180;
         case 5:
         case 6:
            return 90;
         case 7:
         case 8:
            return 270;
         default:
            break;
         }
      }

      return 0;
   }

   public static Size getImageSize(Context context, Uri uri) {
      if(uri != null) {
         try {
            // Orientation is read first so the reported size can be swapped for images stored
            // sideways.
            int degree = getExifOrientation(context, uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode reads just the header without pixel memory; outWidth and
            // outHeight stay -1 when the stream cannot be decoded.
            options.inJustDecodeBounds = true;
            InputStream is = context.getContentResolver().openInputStream(uri);
            try {
               BitmapFactory.decodeStream(is, null, options);
            } finally {
               if(is != null) {
                  try {
                     is.close();
                  } catch (IOException e) {
                     e.printStackTrace();
                  }
               }
            }
            int height = options.outHeight;
            if(height != -1) {
               int width = options.outWidth;
               // outMimeType is null when the format is not recognised, so together with the -1
               // checks any failed decode yields null.
               if(width != -1 && options.outMimeType != null) {
                  // Example: a 4000x3000 image with orientation 90 is reported as 3000x4000.
                  if(degree % 180 == 0) {
                     return new Size(width, height);
                  }

                  return new Size(height, width);
               }
            }
         } catch (FileNotFoundException e) {
            e.printStackTrace();
         } catch (IllegalStateException e) {
            e.printStackTrace();
            AppLog.log(6, "ImageUtils", "getImageSize: " + e);
         } catch (SecurityException e) {
            e.printStackTrace();
            CrashReporter.report(e);
            return null;
         }
      }

      return null;
   }

   public static Size getImageSizeFromPath(String filePath) {
      if(filePath != null && FileUtils.isExistingFile(filePath)) {
         // Same as getImageSize, but the EXIF degree and bounds come straight from the file.
         int degree = getExifDegree(filePath);
         BitmapFactory.Options options = new BitmapFactory.Options();
         options.inJustDecodeBounds = true;
         BitmapFactory.decodeFile(filePath, options);
         int height = options.outHeight;
         if(height != -1) {
            int width = options.outWidth;
            if(width != -1 && options.outMimeType != null) {
               if(degree % 180 == 0) {
                  return new Size(width, height);
               }

               return new Size(height, width);
            }
         }
      }

      return null;
   }

   public static Bitmap createPresetColorBitmap(int width, int height, int colorIndex) {
      String[] colors = ColorPalette.colors;
      // Example with 8 colours: index 10 gives 2; Java's % keeps the sign, so -3 stays -3 and is
      // clamped to 0.
      int index = Math.max(0, colorIndex % colors.length);
      Bitmap bitmap = createBitmapSafe(width, height, Bitmap.Config.ARGB_8888);
      if(isValidBitmap(bitmap)) {
         int color = Color.parseColor(colors[index]);
         new Canvas(bitmap).drawColor(color);
      }

      // Returned even when allocation failed, so the result can be null.
      return bitmap;
   }

   public static Bitmap createOptionalColorBitmap(int width, int height, int colorIndex, boolean createBitmap) {
      return !createBitmap ? null : createPresetColorBitmap(width, height, colorIndex);
   }

   public static boolean isValidBitmap(Bitmap bitmap) {
      // Zero-sized bitmaps count as invalid, not only null or recycled ones.
      return bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0;
   }

   public static boolean isRectInside(Rect rect, int width, int height) {
      // Only right and bottom are compared with the size; left and top are not checked against
      // zero.
      return rect != null && !rect.isEmpty() && rect.right <= width && rect.bottom <= height;
   }

   // Errors other than exceptions (e.g. OutOfMemoryError) are rethrown after closing the stream.
   public static Bitmap decodeBitmapFromUri(Context context, Uri imgUri, BitmapFactory.Options options) {
      InputStream is = null;
      Bitmap bitmap = null;

      try {
         ContentResolver resolver = context.getContentResolver();
         // A null uri throws here and is caught below as NullPointerException, giving null.
         Objects.requireNonNull(imgUri);
         is = resolver.openInputStream(imgUri);
         bitmap = BitmapFactory.decodeStream(is, null, options);
         // In a bounds-only pass a null bitmap is expected because only the options get filled, so
         // the path fallback runs only for a real decode.
         if(bitmap == null && !options.inJustDecodeBounds) {
            String uriString = imgUri.toString();
            boolean isFileUri = false;
            if(uriString.length() != 0 && !StringsKt.startsWith(uriString, "content://", false)) {
               isFileUri = StringsKt.startsWith(uriString, "file://", false);
            }

            if(isFileUri) {
               bitmap = BitmapFactory.decodeFile(imgUri.getPath(), options);
            }
         }

         // A null stream fails here with NullPointerException, which is treated as a failed
         // decode.
         Objects.requireNonNull(is);
         is.close();
         return bitmap;
      } catch (FileNotFoundException e) {
         AppLog.log(6, "ImageUtils", DensityUtils.formatThrowable(e));
         e.printStackTrace();
         return null;
      } catch (IOException e) {
         AppLog.log(6, "ImageUtils", DensityUtils.formatThrowable(e));
         e.printStackTrace();
         return null;
      } catch (NullPointerException e) {
         AppLog.log(6, "ImageUtils", DensityUtils.formatThrowable(e));
         e.printStackTrace();
         return null;
      } catch (SecurityException e) {
         AppLog.log(6, "ImageUtils", DensityUtils.formatThrowable(e));
         e.printStackTrace();
         return null;
      } catch (IllegalStateException e) {
         AppLog.log(6, "ImageUtils", DensityUtils.formatThrowable(e));
         CrashReporter.report(e);
         e.printStackTrace();
         return null;
      } catch (Exception e) {
         CrashReporter.report(e);
         e.printStackTrace();
         return bitmap;
      } finally {
         if(is != null) {
            try {
               is.close();
            } catch (Exception e) {
               AppLog.log(6, "ImageUtils", DensityUtils.formatThrowable(e));
               e.printStackTrace();
            }
         }
      }
   }

   public static Bitmap decodeSampledBitmap(Context context, int reqWidth, int reqHeight, Uri imgUri) {
      try {
         BitmapFactory.Options options = new BitmapFactory.Options();
         // First pass reads only the dimensions into options; the same options object is then
         // reused for the real decode.
         options.inJustDecodeBounds = true;
         decodeBitmapFromUri(context, imgUri, options);
         int outHeight = options.outHeight;
         int outWidth = options.outWidth;
         // Dimensions stay -1 when the bounds pass failed, which skips decoding and returns null.
         if(outWidth >= 0 && outHeight >= 0) {
            // The longer requested side limits both axes. Example: 1080x720 requested for a
            // 4000x3000 image gives need 1080; halves 2000x1500 fail at 1, while 1000 and 750 pass
            // at 2, so sample size is 2 and the decode is about 2000x1500.
            int maxSize = Math.max(reqWidth, reqHeight);
            int inSampleSize = options.inSampleSize = calculateInSampleSize(maxSize, maxSize, outWidth, outHeight);
            options.inJustDecodeBounds = false;
            Bitmap bitmap = null;
            if(imgUri != null) {
               if(inSampleSize < 1) {
                  options.inSampleSize = 1;
               }

               // On OOM the sample size is doubled and decoding retried, three attempts in all.
               int index = 2;

               while(true) {
                  try {
                     // decodeBitmapFromUri rethrows OutOfMemoryError, so it is caught here; a
                     // plain null result means the data is undecodable, and the loop stops.
                     bitmap = decodeBitmapFromUri(context, imgUri, options);
                     if(bitmap == null) {
                        break;
                     }
                  } catch (OutOfMemoryError e) {
                     System.gc();
                     e.printStackTrace();
                     // Doubling the sample size divides the decoded pixel count by about four.
                     options.inSampleSize <<= 1;
                     --index;
                  } catch (NullPointerException e) {
                     e.printStackTrace();
                     break;
                  } catch (SecurityException e) {
                     e.printStackTrace();
                     break;
                  } catch (Exception e) {
                     e.printStackTrace();
                     break;
                  }

                  // index goes 2, 1, 0 on successive OOMs, and the loop ends when it reaches -1,
                  // after the third failed attempt, leaving bitmap null.
                  if(bitmap != null || index < 0) {
                     break;
                  }
               }
            }

            if(bitmap != null) {
               // A media store result of -1 makes rotateBitmap return null, so the bitmap stays
               // unrotated.
               int exifDegree = getExifOrientation(context, imgUri);
               if(exifDegree != 0) {
                  Bitmap newBitmap = rotateBitmap(bitmap, exifDegree);
                  // rotateBitmap can return the source or null, so the original is recycled only
                  // when a distinct new bitmap replaced it.
                  if(newBitmap != null && newBitmap != bitmap) {
                     bitmap.recycle();
                     bitmap = newBitmap;
                  }
               }

               // The returned bitmap may be a new copy or the same object; the caller owns it
               // either way.
               return toArgb8888(bitmap);
            }
         }

         return null;
      } catch (OutOfMemoryError e) {
         e.printStackTrace();
      }

      return null;
   }

   public static Bitmap decodeSampledBitmapFromPath(ImageUtils imageUtils, Context context, int reqWidth, int reqHeight, String filePath) {
      try {
         // A missing file returns null before any decoding.
         File file = new File(filePath);
         if(!file.exists()) {
            return null;
         }

         BitmapFactory.Options options = new BitmapFactory.Options();
         options.inJustDecodeBounds = true;
         // Because the options object is reused, the real decode also requests ARGB_8888.
         options.inPreferredConfig = Bitmap.Config.ARGB_8888;

         try {
            decodeBitmapFromUri(context, Uri.fromFile(file), options);
         } catch (Exception e) {
            AppLog.log(6, "ImageUtils", DensityUtils.formatThrowable(e));
            e.printStackTrace();
         }

         int outHeight = options.outHeight;
         int outWidth = options.outWidth;
         if(outWidth >= 0 && outHeight >= 0) {
            int maxSize = Math.max(reqWidth, reqHeight);
            options.inSampleSize = calculateInSampleSize(maxSize, maxSize, outWidth, outHeight);
            options.inJustDecodeBounds = false;
            // On OOM the sample size is doubled and decoding retried, three attempts in all.
            int count = 2;
            Bitmap bitmap = null;

            while(true) {
               try {
                  // Each attempt opens a new file URI and stream.
                  bitmap = decodeBitmapFromUri(context, Uri.fromFile(new File(filePath)), options);
                  // Null without an exception means the file could not be decoded, so no retry is
                  // made.
                  if(bitmap == null) {
                     break;
                  }
               } catch (OutOfMemoryError e) {
                  System.gc();
                  e.printStackTrace();
                  options.inSampleSize <<= 1;
                  --count;
               } catch (NullPointerException e) {
                  e.printStackTrace();
                  bitmap = null;
                  break;
               } catch (SecurityException e) {
                  e.printStackTrace();
                  bitmap = null;
                  break;
               } catch (Exception e) {
                  e.printStackTrace();
                  bitmap = null;
                  break;
               }

               // count goes 2, 1, 0, -1 across OOMs; after the third failure the thrown
               // OutOfMemoryError is caught by the outer catch, and the method returns null.
               if(bitmap == null && count >= 0) {
                  continue;
               }

               if(bitmap == null) {
                  throw new OutOfMemoryError();
               }

               break;
            }

            if(bitmap == null) {
               return null;
            }

            int exifDegree = getExifDegree(filePath);
            if(exifDegree != 0) {
               Bitmap newBitmap = rotateBitmap(bitmap, exifDegree);
               if(newBitmap != null && newBitmap != bitmap) {
                  bitmap.recycle();
                  bitmap = newBitmap;
               }
            }

            return toArgb8888(bitmap);
         }
      } catch (OutOfMemoryError e) {
         e.printStackTrace();
      }

      return null;
   }

   public static void recycleBitmaps(Bitmap... bitmaps) {
      if(bitmaps.length != 0) {
         for(Bitmap bitmap : bitmaps) {
            if(bitmap != null && !bitmap.isRecycled()) {
               bitmap.recycle();
            }
         }
      }
   }

   public static Bitmap tintBitmap(Bitmap src, int tintColor) {
      if(isValidBitmap(src)) {
         Bitmap newBmp = createBitmapSafe(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
         if(isValidBitmap(newBmp)) {
            Canvas canvas = new Canvas(newBmp);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            // With the tint as source, SRC_IN keeps each pixel's alpha and replaces its colour
            // with tintColor, giving a single-colour silhouette.
            paint.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(src, 0.0F, 0.0F, paint);
            return newBmp;
         }
      }

      return null;
   }

   // Decodes the file, crops it to the uv range when that is smaller than the whole image,
   // then scales it to fit the requested size; any failure yields null.
   public final Bitmap loadScaledBitmap(Context context, int maxSrcWidth, int maxSrcHeight, String filePath, RectF uvRange) {
      Object result;

      try {
         int LONGEST_DECODE_SIZE = 840;
         // The 0.99 threshold treats ranges that cover nearly the whole image as no crop.
         boolean inUV = uvRange.width() < 0.99F || uvRange.height() < 0.99F;
         int decodeSize;
         if(inUV) {
            // When cropping, the decode aims at a longest side near 840 whatever size was
            // requested; because sample sizes are powers of two, the decoded image can be larger.
            decodeSize = LONGEST_DECODE_SIZE;
         } else {
            decodeSize = Math.max(maxSrcWidth, maxSrcHeight);
         }

         Bitmap bitmap = decodeSampledBitmapFromPath(this, context, decodeSize, decodeSize, filePath);
         result = bitmap;
         if(bitmap != null) {
            if(inUV) {
               int width = bitmap.getWidth();
               int height = bitmap.getHeight();
               int uvLeft = MathUtil.clampInt((int)(uvRange.left * width), 0, width - 1);
               int uvTop = MathUtil.clampInt((int)(uvRange.top * height), 0, height - 1);
               // Example: an 840x630 bitmap with uv (0.25,0.25)-(0.75,0.75) gives left 210, top
               // 157 and a 420x315 crop; the clamps keep the crop inside the bitmap and at least 1
               // pixel wide and high.
               Bitmap cropBmp = Bitmap.createBitmap(bitmap, uvLeft, uvTop, MathUtil.clampInt((int)(uvRange.width() * width), 1, width - uvLeft),
                     MathUtil.clampInt((int)(uvRange.height() * height), 1, height - uvTop));
               // Bitmap.createBitmap can return the source itself when the crop covers it, so the
               // decoded bitmap is recycled only if a new one came back.
               if(cropBmp != result) {
                  bitmap.recycle();
               }

               bitmap = cropBmp;
               result = bitmap;
            }

            // Largest uniform scale that fits the bitmap inside maxSrcWidth x maxSrcHeight while
            // keeping its aspect ratio.
            float maxScale = Math.min((float)maxSrcWidth / bitmap.getWidth(), (float)maxSrcHeight / bitmap.getHeight());
            // Scales down when too large, and up when the shorter side is below the shorter
            // requested side. Example: 400x300 in 800x800 gives scale min(2.0, 2.67) = 2, so the
            // result is 800x600.
            if(maxScale < 1.0F || Math.min(bitmap.getWidth(), bitmap.getHeight()) < Math.min(maxSrcWidth, maxSrcHeight)) {
               int dstWidth = (int)(bitmap.getWidth() * maxScale);
               // A 1-pixel floor keeps createScaledBitmap from getting a zero size at very small
               // scales.
               if(dstWidth < 1) {
                  dstWidth = 1;
               }

               int dstHeight = (int)(bitmap.getHeight() * maxScale);
               if(dstHeight < 1) {
                  dstHeight = 1;
               }

               Bitmap scaledBmp = Bitmap.createScaledBitmap(bitmap, dstWidth, dstHeight, true);
               // createScaledBitmap can hand back the same bitmap, so recycling happens only when
               // a new one was made.
               if(scaledBmp != result) {
                  bitmap.recycle();
               }

               result = scaledBmp;
            }
         }
      } catch (Throwable e) {
         // Any Throwable, OOM included, is stored as a Result.Failure and becomes null in the
         // return below.
         result = new Result.Failure(e);
      }

      return (Bitmap)(!(result instanceof Result.Failure) ? result : null);
   }

   static {
      defaultPaint = new Paint(3);
   }
}
