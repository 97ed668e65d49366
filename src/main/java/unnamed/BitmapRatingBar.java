package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import scroll.collage.carousel.insmix.R;

public final class BitmapRatingBar extends RatingBar {
   public final ProgressTileHelper tileHelper;

   public BitmapRatingBar(Context context, AttributeSet attrs) {
      super(context, attrs, R.attr.ratingBarStyle);
      ThemeUtils.checkTheme(getContext(), this);
      this.tileHelper = new ProgressTileHelper(this);
      this.tileHelper.loadFromAttributes(attrs, R.attr.ratingBarStyle);
   }

   @Override
   public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      Bitmap bitmap = (Bitmap) this.tileHelper.sampleTile;
      if (bitmap != null) {
         int width = bitmap.getWidth() * this.getNumStars();
         this.setMeasuredDimension(View.resolveSizeAndState(width, widthMeasureSpec, 0), this.getMeasuredHeight());
      }
   }
}
