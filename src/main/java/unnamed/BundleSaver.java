package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;

public final class BundleSaver implements SavedStateSource {
   public final int type;
   public final Object payload;

   public BundleSaver(int type, Object payload) {
      this.type = type;
      this.payload = payload;
   }

   @Override
   public final Bundle saveState() {
      int type = this.type;
      Object payload = this.payload;
      switch (type) {
         case 0:
            {
               FragmentHostActivity activity = (BaseActivity) payload;
               activity.markFragmentsCreated();
               activity.mFragmentLifecycleRegistry.handleEvent(LifecycleEvent.ON_STOP);
               return new Bundle();
            }
         case 1:
            return StateBundler.toBundle((StateBundler) payload);
         case 2:
            return ((FragmentRegistry) payload).saveAllState();
         default:
            {
               StateHandle handle = (StateHandle) payload;
               // copies are iterated because set() writes back into the handle
               for (Map.Entry entry : (Set<Map.Entry>) HashCapacities.copyMap((LinkedHashMap) handle.flows).entrySet()) {
                  String key = (String) entry.getKey();
                  handle.set(((ValueFlow) entry.getValue()).getValue(), key);
               }
               for (Map.Entry entry : (Set<Map.Entry>) HashCapacities.copyMap((LinkedHashMap) handle.savedStateProviders).entrySet()) {
                  String key = (String) entry.getKey();
                  handle.set(((SavedStateSource) entry.getValue()).saveState(), key);
               }
               LinkedHashMap regular = (LinkedHashMap) handle.regular;
               Pair[] pairs;
               if (regular.isEmpty()) {
                  pairs = new Pair[0];
               } else {
                  ArrayList list = new ArrayList<>(regular.size());
                  for (Map.Entry entry : (Set<Map.Entry>) regular.entrySet()) {
                     String key = (String) entry.getKey();
                     Object value = entry.getValue();
                     list.add(new Pair(key, value));
                  }
                  pairs = (Pair[]) list.toArray(new Pair[0]);
               }
               return MediaRepository.bundleOf(Arrays.copyOf(pairs, pairs.length));
            }
      }
   }
}
