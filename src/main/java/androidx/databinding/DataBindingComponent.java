package androidx.databinding;

/**
 * The binding-adapter component that the data binding compiler writes for an app. No layout of this
 * app uses a binding adapter that needs an instance, so it declares no getters.
 */
public interface DataBindingComponent {
}
