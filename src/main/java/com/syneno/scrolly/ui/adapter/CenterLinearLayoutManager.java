/*
 * Horizontal, non-reversed linear layout manager that routes smooth scrolls through a
 * CenterSmoothScroller and exposes a scaleFactor field derived from screen density.
 */
package com.syneno.scrolly.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.CenterSmoothScroller;

public final class CenterLinearLayoutManager extends LinearLayoutManager {
   public float scaleFactor;

   public CenterLinearLayoutManager(Context context) {
      super(context, 0, false);
      this.scaleFactor = 0.03F;
      // Scales with screen density, for example 0.9 at density 3.0; the shown code only stores it.
      this.scaleFactor = context.getResources().getDisplayMetrics().density * 0.3F;
   }

   @Override
   public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
      Context context = recyclerView.getContext();
      // Built per call and started like any smooth scroller, replacing one that is still running.
      RecyclerView.SmoothScroller scroller = new CenterSmoothScroller(0, context, this);
      scroller.setTargetPosition(position);
      this.startSmoothScroll(scroller);
   }
}
