package delegates;

import kf.c1_2;

import sg.o_2;

import xj.d_2;

/**
 * Not a supertype of ReadWriteProperty, so writable delegates are not ReadOnlyProperty instances.
 */
@c1_2(
   version = "1.4"
)
public interface ReadOnlyProperty<T, D> {
   D getValue(T thisRef, @d_2 o_2<?> property);
}
