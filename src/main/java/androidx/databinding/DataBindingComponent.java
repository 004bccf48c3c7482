package androidx.databinding;

/**
 * The data binding component interface the Android Gradle plugin writes for an app (no artifact
 * ships it). It carries a getter for each class holding instance binding adapters; this app has
 * none, so it is empty.
 */
public interface DataBindingComponent {
}
