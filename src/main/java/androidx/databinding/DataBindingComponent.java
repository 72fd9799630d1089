package androidx.databinding;

/**
 * The component interface that the data-binding compiler generates; this app binds no adapters,
 * so it is empty.
 */
public interface DataBindingComponent {
}
