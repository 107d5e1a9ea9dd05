package androidx.databinding;

/**
 * The component that DataBindingUtil hands to every binding. The data-binding compiler generates it
 * with one getter per instance binding adapter; the app declares none, so it has no members.
 */
public interface DataBindingComponent {
}
