/*
 * Supplies the view-model store of a lazily resolved owner, so the owner is created on the first
 * invocation and reused on later ones.
 */
package nl.elridex.dynamicui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DynamicUIPagerFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
