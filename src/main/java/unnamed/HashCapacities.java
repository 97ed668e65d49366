package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public abstract class HashCapacities extends CommonUtils {
   public static Object getOrThrow(Object key, Map map) {
      Object value = map.get(key);
      if (value == null && !map.containsKey(key)) {
         throw new NoSuchElementException("Key " + key + " is missing in the map.");
      }
      return value;
   }

   public static int mapCapacity(int expectedSize) {
      if (expectedSize < 0) {
         return expectedSize;
      }
      if (expectedSize < 3) {
         return expectedSize + 1;
      }
      if (expectedSize < 1073741824) {
         return (int) (expectedSize / 0.75F + 1.0F);
      }
      return Integer.MAX_VALUE;
   }

   public static Map mapOf(Pair... pairs) {
      if (pairs.length > 0) {
         Map map = new LinkedHashMap<>(mapCapacity(pairs.length));
         for (Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
         }
         return map;
      }
      return MapsKt.emptyMap();
   }

   public static LinkedHashMap plusMap(Map map, Map map1) {
      LinkedHashMap result = new LinkedHashMap<>(map);
      result.putAll(map1);
      return result;
   }

   public static Map toMap(ArrayList list) {
      int size = list.size();
      if (size != 0) {
         int index = 0;
         if (size != 1) {
            Map map = new LinkedHashMap<>(mapCapacity(list.size()));
            int count = list.size();
            while (index < count) {
               Object item = list.get(index);
               index++;
               Pair pair = (Pair) item;
               map.put(pair.getFirst(), pair.getSecond());
            }
            return map;
         }
         Pair pair = (Pair) list.get(0);
         return Collections.singletonMap(pair.getFirst(), pair.getSecond());
      }
      return MapsKt.emptyMap();
   }

   public static Map copyMap(LinkedHashMap map) {
      int size = map.size();
      if (size != 0) {
         if (size != 1) {
            return new LinkedHashMap<>(map);
         }
         Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
         return Collections.singletonMap(entry.getKey(), entry.getValue());
      }
      return MapsKt.emptyMap();
   }
}
