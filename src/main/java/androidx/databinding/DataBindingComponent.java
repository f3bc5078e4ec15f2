package androidx.databinding;

/**
 * The binding-adapter component that the data-binding compiler normally generates per app. This
 * app declares no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
