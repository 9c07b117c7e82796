/*
 * Dagger module that provides the shipment detail feature's objects, each scoped with PerModule.
 * It builds a Geocoder from the injected Context, and a login promo from the preference and
 * authentication services. It also builds the shipment feedback use case from the feedback API,
 * authentication and mailbox services, so consumers never construct these directly.
 */
package nl.elridex.shipmentdetail.di

import android.content.Context
import android.location.Geocoder

import dagger.Module
import dagger.Provides

import nl.elridex.app.di.PerModule
import nl.elridex.services.services.mailbox.MailboxService
import nl.elridex.services.services.preferences.PreferenceService
import nl.elridex.services.services.shipmentfeedback.domain.ShipmentFeedbackUseCase
import nl.elridex.services.services.shipmentfeedback.remote.ShipmentFeedbackApiService
import nl.elridex.services.services.auth.AuthenticationService
import nl.elridex.shipmentdetail.abtest.ShipmentDetailLoginPromo

@Module
class ShipmentModule {

  @PerModule
  @Provides
  fun provideGeocoder(context: Context) = Geocoder(context)

  @PerModule
  @Provides
  fun provideShipmentDetailLoginPromo(preferenceService: PreferenceService, authenticationService: AuthenticationService) =
    ShipmentDetailLoginPromo(preferenceService, authenticationService)

  @PerModule
  @Provides
  fun providesShipmentFeedbackUseCase(apiService: ShipmentFeedbackApiService, authenticationService: AuthenticationService, mailboxService: MailboxService) =
    ShipmentFeedbackUseCase(apiService, authenticationService, mailboxService)
}
