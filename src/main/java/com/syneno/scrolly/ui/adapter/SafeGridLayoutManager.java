/*
 * Grid layout manager that turns off predictive item animations and stops a layout exception from
 * propagating out of a layout pass.
 */
package com.syneno.scrolly.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SafeGridLayoutManager extends GridLayoutManager {
   @Override
   public final boolean supportsPredictiveItemAnimations() {
      return false;
   }

   // Layout failures are printed instead of crashing the list.
   @Override
   public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
      try {
         super.onLayoutChildren(recycler, state);
      } catch (Exception exception) {
         exception.printStackTrace();
      }
   }

   public SafeGridLayoutManager(Context context, int spanCount) {
      super(context, spanCount);
   }
}
