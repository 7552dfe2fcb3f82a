// Stand-in for the androidx data binding runtime (databinding-runtime is served by no registry here): the component type, empty since the app has no instance binding adapters.
package androidx.databinding;

/** Passed through inflate/bind to the bindings; the app's adapters are all static, so it has no getters. */
public interface DataBindingComponent {
}
