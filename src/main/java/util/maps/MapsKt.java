package util.maps;

import ig.l0_2;
import ig.u1_2;

import java.util.Map;

import kf.c1_2;

import zf.f_2;

/**
 * Thin wrappers that hand the call to the map's own Map methods.
 */
public final class MapsKt {
   @c1_2(
      version = "1.2"
   )
   @f_2
   public static final <K, V> V getOrDefault(Map<? extends K, ? extends V> map, K key, V defaultValue) {
      l0_2.p(map, "<this>");
      // A key mapped to null yields null, not the default.
      return (V) ((Map)map).getOrDefault(key, defaultValue);
   }

   @c1_2(
      version = "1.2"
   )
   @f_2
   public static final <K, V> boolean remove(Map<? extends K, ? extends V> map, K key, V value) {
      l0_2.p(map, "<this>");
      // Removes only if key currently maps to an equal value.
      return u1_2.k(map).remove(key, value);
   }
}
