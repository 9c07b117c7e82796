/*
 * Implements a no-argument callback whose invocation has no effect and returns Unit.
 */
package nl.elridex.shipmentdetail.detail

internal object DetailsFragmentOnRefreshListenerClosure : Function0<Unit> {
    override fun invoke() { /* no-op */ }
}
