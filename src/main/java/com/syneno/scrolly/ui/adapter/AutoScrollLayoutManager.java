/*
 * Linear layout manager that hands each smooth scroll to a SmoothScrollerStrategy built for that
 * request. Everything else is inherited from LinearLayoutManager.
 */
package com.syneno.scrolly.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.SmoothScrollerStrategy;

public final class AutoScrollLayoutManager extends LinearLayoutManager {
   protected AutoScrollLayoutManager() {
      super(null);
   }

   @Override
   public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
      Context context = recyclerView.getContext();
      // A fresh scroller is made per call, and startSmoothScroll stops any scroller still running,
      // so the latest target wins.
      RecyclerView.SmoothScroller scroller = new SmoothScrollerStrategy(this, context, 0);
      scroller.setTargetPosition(position);
      this.startSmoothScroll(scroller);
   }
}
