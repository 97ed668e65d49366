package com.syneno.scrolly.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.SmoothScrollerStrategy;
import unnamed.p63;
import unnamed.r62;

/**
 * Every smooth scroll request is served by a SmoothScrollerStrategy built for this manager.
 */
public final class AutoScrollLayoutManager extends LinearLayoutManager {
   protected AutoScrollLayoutManager() {
      super(null);
   }

   @Override
   public final void G0(RecyclerView recyclerView, p63 state, int position) {
      Context context = recyclerView.getContext();
      r62 scroller = new SmoothScrollerStrategy(this, context, 0);
      // The target position is handed to the scroller before it is started.
      scroller.a = position;
      this.H0(scroller);
   }
}
