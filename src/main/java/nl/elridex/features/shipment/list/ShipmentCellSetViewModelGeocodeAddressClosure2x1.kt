package nl.elridex.features.shipment.list

import android.location.Address
import android.location.Geocoder

import kotlinx.coroutines.CoroutineScope

// Resolves the service point address to a location, using the cell's context for the geocoder.
class ShipmentCellSetViewModelGeocodeAddressClosure2x1(
    private val closure: ShipmentCellSetViewModelClosure2
) : suspend (CoroutineScope) -> Address? {
    /**
     * A fresh Geocoder is built on every call from the cell's context; a null result means the
     * address could not be resolved to a location.
     */
    override suspend fun invoke(scope: CoroutineScope): Address? {
        return closure.address.geocode(Geocoder(closure.cell.context))
    }
}
