package unnamed;

import java.util.Iterator;

public final class FilteredIterable implements Sequence {
   public final Sequence source;
   public final boolean skipEmpty;
   public final Action2 transform;

   public FilteredIterable(Sequence source, boolean skipEmpty, Action2 transform) {
      this.source = source;
      this.skipEmpty = skipEmpty;
      this.transform = transform;
   }

   @Override
   public final Iterator iterator() {
      return new FilteredIterator(this);
   }
}
