package delegates;

import sg.o_2;

import xj.d_2;

public interface ReadWriteProperty<T, V> extends PropertyGetter<T, V> {
   @Override
   V getValue(T thisRef, @d_2 o_2<?> property);

   /**
    * ObservableProperty may drop the write when beforeChange returns false.
    */
   void setValue(T thisRef, @d_2 o_2<?> property, V value);
}
