package android.databinding;

/**
 * The component the bindings receive. It is empty because the app has no instance binding
 * adapters.
 */
public interface DataBindingComponent {
}
