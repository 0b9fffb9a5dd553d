/*
 * Supplies property delegates through a singleton. notNull returns a NotNullVar that fails on
 * reads made before the first write. observable and vetoable each return an anonymous
 * ObservableProperty: observable overrides afterChange to report every stored change to the
 * callback, and vetoable overrides beforeChange so that the callback's boolean decides whether the
 * new value is stored.
 */
package delegates;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public final class Delegates {
   @NotNull
   public static final Delegates INSTANCE = new Delegates();

   @NotNull
   public final <T> ReadWriteProperty<Object, T> notNull() {
      return new NotNullVar<>();
   }

   @NotNull
   public final <T> ReadWriteProperty<Object, T> observable(final T initialValue, @NotNull final Function3<? super KProperty<?>, ? super T, ? super T, Unit> onChange) {
      Intrinsics.checkNotNullParameter(onChange, "onChange");
      // The callback runs after the value is stored, and it gets the old and new values.
      return new ObservableProperty<T>(initialValue) {
         @Override
         public void afterChange(@NotNull KProperty<?> property, T oldValue, T newValue) {
            Intrinsics.checkNotNullParameter(property, "property");
            onChange.invoke(property, oldValue, newValue);
         }
      };
   }

   @NotNull
   public final <T> ReadWriteProperty<Object, T> vetoable(final T initialValue, @NotNull final Function3<? super KProperty<?>, ? super T, ? super T, Boolean> onChange) {
      Intrinsics.checkNotNullParameter(onChange, "onChange");
      // When the callback returns false, setValue keeps the old value and skips afterChange.
      return new ObservableProperty<T>(initialValue) {
         @Override
         public boolean beforeChange(@NotNull KProperty<?> property, T oldValue, T newValue) {
            Intrinsics.checkNotNullParameter(property, "property");
            return onChange.invoke(property, oldValue, newValue);
         }
      };
   }
}
