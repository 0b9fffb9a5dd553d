/*
 * Static map helpers that first reject a null receiver map and then forward to the standard Map
 * methods of the same name.
 */
package util.maps;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.Map;

import kotlin.SinceKotlin;

import kotlin.internal.InlineOnly;

public final class MapsKt {
   @SinceKotlin(
      version = "1.2"
   )
   @InlineOnly
   public static final <K, V> V getOrDefault(Map<? extends K, ? extends V> map, K key, V defaultValue) {
      Intrinsics.checkNotNullParameter(map, "<this>");
      // Returns defaultValue only when the key is absent. A key mapped to null still returns null
      // under Map's default rules.
      return (V) ((Map)map).getOrDefault(key, defaultValue);
   }

   @SinceKotlin(
      version = "1.2"
   )
   @InlineOnly
   public static final <K, V> boolean remove(Map<? extends K, ? extends V> map, K key, V value) {
      Intrinsics.checkNotNullParameter(map, "<this>");
      // Removes the key only while it maps to exactly this value, and returns whether a removal
      // happened.
      return TypeIntrinsics.asMutableMap(map).remove(key, value);
   }
}
