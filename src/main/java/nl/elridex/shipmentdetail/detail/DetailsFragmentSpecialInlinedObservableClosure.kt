/*
 * Observable shipment property. Every assignment, including an equal or null value, makes the
 * fragment re-render from its view model.
 */
package nl.elridex.shipmentdetail.detail

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import nl.elridex.services.services.api.json.v4.Shipment

internal class DetailsFragmentSpecialInlinedObservableClosure(
    val initialValue: Shipment?,
    value: Shipment?,
    private val fragment: DetailsFragment
) : ObservableProperty<Shipment?>(value) {
    /**
     * oldValue and newValue are ignored, because rendering reads its state from the fragment.
     */
    override fun afterChange(property: KProperty<*>, oldValue: Shipment?, newValue: Shipment?) {
        fragment.renderViewModelIntoView()
    }
}
