package androidx.databinding;

/**
 * The per-app component interface that the data-binding compiler generates. It declares a getter
 * for each class holding instance binding adapters; all of this app's adapters are static, so it
 * is empty.
 */
public interface DataBindingComponent {
}
