package delegates;

import hg.q_2;

import ig.l0_2;

import kf.n2_2;

import sg.o_2;

import xj.d_2;

public final class Delegates {
   @d_2
   public static final Delegates INSTANCE = new Delegates();

   /**
    * Reading before the first set throws.
    */
   @d_2
   public final <T> ReadWriteProperty<Object, T> notNull() {
      return new NotNullVar<>();
   }

   /**
    * onChange runs after the new value is stored, even when it equals the old one.
    */
   @d_2
   public final <T> ReadWriteProperty<Object, T> observable(final T initialValue, @d_2 final q_2<? super o_2<?>, ? super T, ? super T, n2_2> onChange) {
      l0_2.p(onChange, "onChange");
      return new ObservableProperty<T>(initialValue) {
         @Override
         public void afterChange(@d_2 o_2<?> property, T oldValue, T newValue) {
            l0_2.p(property, "property");
            onChange.x(property, oldValue, newValue);
         }
      };
   }

   /**
    * onChange runs before the store; returning false keeps the old value and drops the assignment.
    */
   @d_2
   public final <T> ReadWriteProperty<Object, T> vetoable(final T initialValue, @d_2 final q_2<? super o_2<?>, ? super T, ? super T, Boolean> onChange) {
      l0_2.p(onChange, "onChange");
      return new ObservableProperty<T>(initialValue) {
         @Override
         public boolean beforeChange(@d_2 o_2<?> property, T oldValue, T newValue) {
            l0_2.p(property, "property");
            return onChange.x(property, oldValue, newValue);
         }
      };
   }
}
