/*
 * Stores a value and wraps each write in two hooks: beforeChange can veto the write and
 * afterChange runs after it. By default every write is accepted and nothing extra happens, so
 * subclasses override one hook or both.
 */
package delegates;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ObservableProperty<V> implements ReadWriteProperty<Object, V> {
   public V value;

   public ObservableProperty(V initialValue) {
      this.value = initialValue;
   }

   /**
    * Any true result lets the write go ahead, and this default always returns true.
    */
   public boolean beforeChange(@NotNull KProperty<?> property, V oldValue, V newValue) {
      Intrinsics.checkNotNullParameter(property, "property");
      return true;
   }

   public void afterChange(@NotNull KProperty<?> property, V oldValue, V newValue) {
      Intrinsics.checkNotNullParameter(property, "property");
   }

   @Override
   public V getValue(@Nullable Object thisRef, @NotNull KProperty<?> property) {
      Intrinsics.checkNotNullParameter(property, "property");
      return this.value;
   }

   @Override
   public void setValue(@Nullable Object thisRef, @NotNull KProperty<?> property, V value) {
      Intrinsics.checkNotNullParameter(property, "property");
      V oldValue = this.value;
      // The old value is read before the check, so both hooks see the same pair; on a veto the
      // value and afterChange are left untouched.
      if (this.beforeChange(property, oldValue, value)) {
         this.value = value;
         this.afterChange(property, oldValue, value);
      }

   }
}
