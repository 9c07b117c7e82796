/*
 * Adapts an owner-producing lambda into a function object, and each call simply forwards to the
 * wrapped producer.
 */
package nl.elridex.dynamicui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class DynamicUIPagerFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
