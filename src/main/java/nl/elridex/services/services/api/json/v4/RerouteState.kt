/*
 * Enumerates three reroute states: BeforeCollection, BeforeSorting and AfterFirstDeliveryAttempt.
 */
package nl.elridex.services.services.api.json.v4

public enum class RerouteState {
  BeforeCollection,
  BeforeSorting,
  AfterFirstDeliveryAttempt,
}
