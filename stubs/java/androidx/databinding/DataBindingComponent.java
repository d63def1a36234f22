// Stands in for the Android data-binding runtime library (androidx.databinding:databinding-runtime,
// not served by the registries here), written from this project's callers.
package androidx.databinding;

/**
 * Handed through inflate/bind to the bindings. The project's binding adapters are all static, so it
 * carries no getters.
 */
public interface DataBindingComponent {
}
