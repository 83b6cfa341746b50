package androidx.databinding;

/**
 * The compiler-written component interface; the app has no instance binding adapters.
 */
public interface DataBindingComponent {
}
