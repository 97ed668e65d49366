/*
 * Staggered grid layout manager that wraps scrolling in guards. A scroll that throws is logged
 * through AppLog with the exception's stack trace, and reported as no movement. Scrolling a layout
 * with no children returns 0 without calling the superclass. The no-argument constructor builds a
 * fixed grid in code, while the four-argument one is the form RecyclerView calls when a layout
 * manager is named in XML.
 */
package com.syneno.scrolly.ui.adapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;

import unnamed.AppLog;
import unnamed.DensityUtils;
import unnamed.StringDecoder;

public final class SafeStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
   @Override
   public final void scrollToPosition(int position) {
      try {
         super.scrollToPosition(position);
      } catch (Exception exception) {
         String tag = StringDecoder.decode("G2EgZRt0V2cdZURlNUc4aT5MFXkLdRVNEm4sZxdy", "sMrraIJB");
         Lazy lazyValue = DensityUtils.lazyInstance;
         // On failure the call just returns, so the caller sees no exception and gets no signal
         // that the jump did not happen.
         AppLog.log(6, tag, DensityUtils.stackTraceOf(exception));
      }
   }

   @Override
   public final int scrollHorizontallyBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
      // The return value is the number of pixels consumed; with no children 0 is returned and the
      // superclass is never asked.
      if(this.getChildCount() == 0) {
         return 0;
      } else {
         try {
            return super.scrollHorizontallyBy(delta, recycler, state);
         } catch (Exception exception) {
            String tag = StringDecoder.decode("KmECZWF0CGcdZUtlVUc1aRJMLHladUBNNW4KZzBy", "rsRtTkU8");
            Lazy lazyValue = DensityUtils.lazyInstance;
            AppLog.log(6, tag, DensityUtils.stackTraceOf(exception));
            return 0;
         }
      }
   }

   @Override
   public final int scrollVerticallyBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
      // Same guard as horizontal scrolling, except that the empty case is also logged, with a
      // decoded message.
      if(this.getChildCount() == 0) {
         AppLog.log(6, StringDecoder.decode("KmECZWF0CGcdZUtlVUc1aRJMLHladUBNNm4XZzJy", "ot4wWvWi"),
                 StringDecoder.decode("EHQBbXFvHG4OIAQ9ETA=", "f6YuhecA"));
         return 0;
      } else {
         try {
            return super.scrollVerticallyBy(delta, recycler, state);
         } catch (Exception exception) {
            String tag = StringDecoder.decode("amEMZRd0JGcKZURlCUckaVxMG3lbdQ5NU25QZxdy", "gH9jDEbB");
            Lazy lazyValue = DensityUtils.lazyInstance;
            AppLog.log(6, tag, DensityUtils.stackTraceOf(exception));
            return 0;
         }
      }
   }

   public SafeStaggeredGridLayoutManager() {
      // Two vertical columns (the drafts/favorites grid).
      super(2, VERTICAL);
   }

   public SafeStaggeredGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
   }
}
