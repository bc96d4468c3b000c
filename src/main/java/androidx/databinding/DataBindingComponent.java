package androidx.databinding;

/**
 * The binding component that a normal build generates; this project declares no binding adapters,
 * so it has no members.
 */
public interface DataBindingComponent {
}
