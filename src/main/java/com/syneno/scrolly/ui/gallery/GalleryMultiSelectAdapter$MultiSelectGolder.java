/*
 * Recycler view holder carrying six Lazy fields, each wrapping a LazyViewInitializer given this
 * holder and its own index from 0 to 5. Kotlin's lazy runs that initializer on first access and
 * returns the cached value afterwards, so nothing is built until a field is read.
 */
package com.syneno.scrolly.ui.gallery;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.LazyViewInitializer;

public final class GalleryMultiSelectAdapter$MultiSelectGolder extends BaseViewHolder {
   public static final int DEFAULT_STATE;
   public View itemRoot;
   public final Lazy lazyView0 = LazyKt.lazy(new LazyViewInitializer(this, 0));
   public final Lazy lazyView1 = LazyKt.lazy(new LazyViewInitializer(this, 1));
   public final Lazy lazyView2 = LazyKt.lazy(new LazyViewInitializer(this, 2));
   public final Lazy lazyView3 = LazyKt.lazy(new LazyViewInitializer(this, 3));
   public final Lazy lazyView4 = LazyKt.lazy(new LazyViewInitializer(this, 4));
   public final Lazy lazyView5 = LazyKt.lazy(new LazyViewInitializer(this, 5));

   static {
      DEFAULT_STATE = 0;
   }

   public GalleryMultiSelectAdapter$MultiSelectGolder(View itemView) {
      super(itemView);
   }
}
