/*
 * Decides whether a login promotion is shown: dismiss stores a timestamp preference, and isVisible
 * reads it back along with the authentication state.
 */
package nl.elridex.shipmentdetail.abtest

import nl.elridex.services.services.preferences.PreferenceService
import nl.elridex.services.services.auth.AuthenticationService
import org.threeten.bp.Instant

class ShipmentDetailLoginPromo(
  val preferenceService: PreferenceService,
  val authenticationService: AuthenticationService,
) {

  fun dismiss() {
    preferenceService.SHIPMENT_DETAIL_LOGIN_PROMO_HIDDEN.set(Instant.now())
  }

  /**
   * Only whether a dismissal time is stored matters, not its value.
   */
  val isVisible: Boolean
    get() = !authenticationService.isUserAuthenticated() &&
      preferenceService.SHIPMENT_DETAIL_LOGIN_PROMO_HIDDEN.get(null) == null
}
