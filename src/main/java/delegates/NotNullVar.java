/*
 * Holds a value that starts as null and must be set before it is read. A null value cannot be
 * stored because setValue checks its argument, so once any write succeeds, later reads return the
 * value.
 */
package delegates;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NotNullVar<T> implements ReadWriteProperty<Object, T> {
   @Nullable
   public T value;

   @Override
   @NotNull
   public T getValue(@Nullable Object thisRef, @NotNull KProperty<?> property) {
      Intrinsics.checkNotNullParameter(property, "property");
      T value = this.value;
      // Null can only mean no write has happened, so the read fails with the property's name in
      // the message.
      if (value == null) {
         throw new IllegalStateException("Property " + property.getName() + " should be initialized before get.");
      } else {
         return value;
      }
   }

   @Override
   public void setValue(@Nullable Object thisRef, @NotNull KProperty<?> property, @NotNull T value) {
      Intrinsics.checkNotNullParameter(property, "property");
      Intrinsics.checkNotNullParameter(value, "value");
      this.value = value;
   }
}
