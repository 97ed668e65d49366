/*
 * Forwards change notifications from three values to registered listeners. The constructor reads
 * the enabled flag and priority from the shapeTrimPath argument and builds a value from g1() on
 * each of its b, c and d fields. It registers each value with the layer and subscribes itself to
 * each one. A change in any of them calls a(), which notifies every listener in the order added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CombinedSource implements i90, np {
   public final ArrayList listeners = new ArrayList<>();
   public final boolean isEnabled;
   public final int priority;
   public final n91 sourceOne;
   public final n91 sourceTwo;
   public final n91 sourceThree;

   public CombinedSource(tp layer, jl3 shapeTrimPath) {
      this.isEnabled = shapeTrimPath.e;
      this.priority = shapeTrimPath.a;
      rp start = shapeTrimPath.b.g1();
      this.sourceOne = (n91)start;
      rp end = shapeTrimPath.c.g1();
      this.sourceTwo = (n91)end;
      rp offset = shapeTrimPath.d.g1();
      this.sourceThree = (n91)offset;
      layer.e(start);
      layer.e(end);
      layer.e(offset);
      start.a(this);
      end.a(this);
      offset.a(this);
   }

   @Override
   public final void a() {
      for(int i = 0; i < this.listeners.size(); ++i) {
         ((np)this.listeners.get(i)).a();
      }

   }

   /**
    * Intentionally empty: the two lists passed in are ignored.
    */
   @Override
   public final void b(List list, List list1) {
   }

   public final void addListener(np listener) {
      this.listeners.add(listener);
   }
}
