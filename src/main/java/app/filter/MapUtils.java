/*
 * Makes a shallow copy of a LinkedHashMap that keeps insertion order. Keys and values are shared,
 * and a null map throws.
 */
package app.filter;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtils {
   public final static <K, V> LinkedHashMap<K, V> copy(LinkedHashMap<K, V> map) {
      LinkedHashMap<K, V> newMap = new LinkedHashMap<K, V>();
      for (Map.Entry<K, V> entry : map.entrySet()) {
         newMap.put(entry.getKey(), entry.getValue());
      }
      return newMap;
   }
}
