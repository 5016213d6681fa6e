package androidx.databinding;

/**
 * What the data binding compiler writes for the app: one getter per class holding instance binding
 * adapters. The app's adapters are all static, so it has none.
 */
public interface DataBindingComponent {
}
