package delegates;

import ig.l0_2;

import sg.o_2;

import xj.d_2;
import xj.e_2;

/**
 * Holds no value until setValue; until then getValue throws IllegalStateException naming the
 * property.
 */
public final class NotNullVar<T> implements ReadWriteProperty<Object, T> {
   /**
    * Public field; writing null here puts the property back into the unset state.
    */
   @e_2
   public T value;

   @Override
   @d_2
   public T getValue(@e_2 Object thisRef, @d_2 o_2<?> property) {
      l0_2.p(property, "property");
      T value = this.value;
      if (value == null) {
         throw new IllegalStateException("Property " + property.getName() + " should be initialized before get.");
      } else {
         return value;
      }
   }

   @Override
   public void setValue(@e_2 Object thisRef, @d_2 o_2<?> property, @d_2 T value) {
      l0_2.p(property, "property");
      l0_2.p(value, "value");
      this.value = value;
   }
}
