// Stand-in for androidx.databinding:databinding-runtime: the component that binding adapters come from; the app has none.
package androidx.databinding;

public interface DataBindingComponent {
}
