/*
 * Enumerates two timeframe kinds, Standard and Evening, carrying no extra data.
 */
package nl.elridex.services.services.api.json.v4

public enum class RerouteOtherAddressTimeframeType {
  Standard,
  Evening,
}
