/*
 * Picks the view-model factory for a lazily resolved owner. It uses the owner's default factory
 * when the owner provides one and otherwise falls back to the fragment's own default factory.
 * Reading ownerDelegate.value creates the owner on the first call.
 */
package nl.elridex.dynamicui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DynamicUIPagerFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        val ownerViewModelStore = ownerDelegate.value
        return if (ownerViewModelStore is HasDefaultViewModelProviderFactory)
            ownerViewModelStore.defaultViewModelProviderFactory
        else fragment.defaultViewModelProviderFactory
    }
}
