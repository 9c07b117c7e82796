package nl.elridex.addressrequest.contactdetails

/**
 * Where a reply's address lies, as found by the geocoder.
 */
data class ContactDetailsCoordinates(val latitude: Double, val longitude: Double)
