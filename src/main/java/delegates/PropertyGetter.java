/*
 * Read half of a delegate: gives a property's value for its owner.
 */
package delegates;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public interface PropertyGetter<T, V> {
   V getValue(T thisRef, @NotNull KProperty<?> property);
}
