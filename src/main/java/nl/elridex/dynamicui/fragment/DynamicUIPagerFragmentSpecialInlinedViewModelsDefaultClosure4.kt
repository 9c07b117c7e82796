/*
 * Function object that yields view-model creation extras. The lazy owner is resolved only when no
 * extras producer was given, because a supplied producer returns non-null extras and ends the
 * chain.
 */
package nl.elridex.dynamicui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DynamicUIPagerFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    // Explicit extras win, then the owner's defaults, then empty extras
    override operator fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
