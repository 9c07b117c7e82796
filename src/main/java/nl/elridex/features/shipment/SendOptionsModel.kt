/*
 * Holds optional entries for parcels, letters, cards and selfie stamps, each null by default.
 */
package nl.elridex.features.shipment

public data class SendOptionsModel(
  public val parcelData: SendOptionsOption? = null,
  public val lettersData: SendOptionsOption? = null,
  public val sendACardData: SendOptionsOption? = null,
  public val selfieStampData: SendOptionsOption? = null,
)
