/*
 * Adds a setter to PropertyGetter, so a delegate of this type can be both read and written.
 */
package delegates;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public interface ReadWriteProperty<T, V> extends PropertyGetter<T, V> {
   @Override
   V getValue(T thisRef, @NotNull KProperty<?> property);

   void setValue(T thisRef, @NotNull KProperty<?> property, V value);
}
