/*
 * Statuses a customs-fee payment or information request can be in, read as CustomsFees.status.
 */
package nl.elridex.services.services.api.json.v4

enum class CustomsFeesStatus {
  PaymentRequired,
  Paid,
  Refused,
  PaymentWindowExpired,
  InformationRequired,
  InformationWindowExpired,
  InformationReceived,
  InformationProcessed,
  PaymentPending,
  Unknown,
}
