package androidx.databinding;

/**
 * The component interface that data binding generates for the app. No binding adapter of the app
 * is an instance method, so it declares no getter.
 */
public interface DataBindingComponent {
}
