package delegates;

import ig.l0_2;

import sg.o_2;

import xj.d_2;
import xj.e_2;

/**
 * Base for properties whose writes can be vetoed and observed; reads never call either hook.
 */
public abstract class ObservableProperty<V> implements ReadWriteProperty<Object, V> {
   public V value;

   public ObservableProperty(V initialValue) {
      this.value = initialValue;
   }

   /**
    * Default accepts every write, so only subclasses overriding this can veto.
    */
   public boolean beforeChange(@d_2 o_2<?> property, V oldValue, V newValue) {
      l0_2.p(property, "property");
      return true;
   }

   public void afterChange(@d_2 o_2<?> property, V oldValue, V newValue) {
      l0_2.p(property, "property");
   }

   @Override
   public V getValue(@e_2 Object thisRef, @d_2 o_2<?> property) {
      l0_2.p(property, "property");
      return this.value;
   }

   @Override
   public void setValue(@e_2 Object thisRef, @d_2 o_2<?> property, V value) {
      l0_2.p(property, "property");
      // The old value is captured before the store so both hooks see the previous value.
      V oldValue = this.value;
      if (this.beforeChange(property, oldValue, value)) {
         this.value = value;
         this.afterChange(property, oldValue, value);
      }

   }
}
