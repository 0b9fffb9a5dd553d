package delegates;

import sg.o_2;

import xj.d_2;

/**
 * Same getValue shape as ReadOnlyProperty, but this is the type ReadWriteProperty extends.
 */
public interface PropertyGetter<T, V> {
   V getValue(T thisRef, @d_2 o_2<?> property);
}
