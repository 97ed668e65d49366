package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class FilteredIterable implements Sequence {
   public final Sequence source;
   public final boolean skipEmpty;
   public final Function1 transform;

   public FilteredIterable(Sequence source, boolean skipEmpty, Function1 transform) {
      this.source = source;
      this.skipEmpty = skipEmpty;
      this.transform = transform;
   }

   @Override
   public final Iterator iterator() {
      return new FilteredIterator(this);
   }
}
