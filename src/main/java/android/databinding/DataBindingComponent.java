package android.databinding;

/**
 * Supplies instance binding adapters to the generated bindings; this app's adapters are all
 * static, so the component declares none.
 */
public interface DataBindingComponent {
}
