/*
 * Enumerates shipment kinds, each carrying a fixed label string in analyticsString.
 */
package nl.elridex.services.services.api.json.v4

public enum class ShipmentType(public val analyticsString: String) {
    Parcel("Pakket"),
    LetterboxParcel("Brievenbuspakje"),
    Pending("Nog niet bekend"),
    Letter("Brief"),
    Food("Food"),
    Unknown("Niet bekend"),
}
