package nl.elridex.shipmentdetail.detail

/**
 * Empty click handler; tapping the trip map does nothing.
 */
internal object DetailsFragmentTripInformationMapOnClickListenerClosure : Function0<Unit> {
    override fun invoke() { /* no-op */ }
}
