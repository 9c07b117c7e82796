// Stand-in for androidx.databinding (databinding-runtime, not served): only the members this app calls.
package androidx.databinding;

/** Holder of binding adapters; this app's layouts use only static adapters, so it has no members. */
public interface DataBindingComponent {
}
