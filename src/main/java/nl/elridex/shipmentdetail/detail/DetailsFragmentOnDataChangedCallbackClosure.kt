/*
 * Implements a no-argument callback whose invocation does nothing and returns Unit.
 */
package nl.elridex.shipmentdetail.detail

internal object DetailsFragmentOnDataChangedCallbackClosure : Function0<Unit> {
    override fun invoke() { /* no-op */ }
}
