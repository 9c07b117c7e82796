/*
 * Keeps one binding per instance and drops it when the watched lifecycle is destroyed, either the
 * fragment's view lifecycle or the activity's own. Each initBinding stores the binding first,
 * registers the observer, then runs viewCreation, so code inside viewCreation can already use
 * requireBinding.
 */
package nl.elridex.app.utils

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

class ViewBindingHolderImpl<T : ViewBinding> : ViewBindingHolder<T> {

    override var binding: T? = null
        private set

    override fun initBinding(binding: T, fragment: Fragment, viewCreation: T.() -> Unit): View {
        // Fragment callers must call this from onCreateView onward, since viewLifecycleOwner
        // throws before a view exists.
        this.binding = binding
        // The fragment's view lifecycle ends at onDestroyView, before the fragment itself.
        observeDestroy(fragment.viewLifecycleOwner.lifecycle)
        binding.viewCreation()
        return binding.root
    }

    override fun initBinding(binding: T, activity: AppCompatActivity, viewCreation: T.() -> Unit) {
        this.binding = binding
        activity.setContentView(binding.root)
        observeDestroy(activity.lifecycle)
        binding.viewCreation()
    }

    override fun requireBinding(body: T.() -> Unit): T =
        binding?.apply(body) ?: throw IllegalStateException("Accessing binding outside of its view lifecycle")

    private fun observeDestroy(lifecycle: Lifecycle) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // The observer removes itself on destroy, so each view lifecycle leaves none
                // behind.
                owner.lifecycle.removeObserver(this)
                binding = null
            }
        })
    }
}
