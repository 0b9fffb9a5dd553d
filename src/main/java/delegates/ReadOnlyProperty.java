/*
 * Delegate for a property that can only be read, given the owner and its metadata.
 */
package delegates;

import kotlin.SinceKotlin;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

@SinceKotlin(
   version = "1.4"
)
public interface ReadOnlyProperty<T, D> {
   D getValue(T thisRef, @NotNull KProperty<?> property);
}
