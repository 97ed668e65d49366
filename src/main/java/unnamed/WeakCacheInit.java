package unnamed;

import java.util.Collections;
import java.util.WeakHashMap;

public final class WeakCacheInit {
  // The created set is not kept.
  static {
    Collections.newSetFromMap(new WeakHashMap<>());
  }
}
