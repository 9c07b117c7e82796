/*
 * Supplies the shipment detail login promo object. Each get() call fetches a PreferenceService and
 * an AuthenticationService from their providers and hands both, with the stored module, to the
 * static provideShipmentDetailLoginPromo. It returns what the module builds once Dagger has
 * checked that it is not null. The static method can also be called directly with ready instances.
 */
package nl.elridex.shipmentdetail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.preferences.PreferenceService;
import nl.elridex.services.services.auth.AuthenticationService;
import nl.elridex.shipmentdetail.abtest.ShipmentDetailLoginPromo;

public final class ShipmentModule_ProvideShipmentDetailLoginPromoFactory implements Factory<ShipmentDetailLoginPromo> {
  /**
   * The module whose provideShipmentDetailLoginPromo method does the actual construction; it is
   * set once in the constructor.
   */
  public final ShipmentModule module;

  public final Provider<PreferenceService> preferenceServiceProvider;

  public final Provider<AuthenticationService> authenticationServiceProvider;

  public ShipmentModule_ProvideShipmentDetailLoginPromoFactory(ShipmentModule module,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.module = module;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public ShipmentDetailLoginPromo get() {
    // On every call the providers are resolved in argument order, preferences first and
    // authentication second, so nothing is cached here.
    return provideShipmentDetailLoginPromo(module, preferenceServiceProvider.get(), authenticationServiceProvider.get());
  }

  public static ShipmentModule_ProvideShipmentDetailLoginPromoFactory create(ShipmentModule module,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new ShipmentModule_ProvideShipmentDetailLoginPromoFactory(module, preferenceServiceProvider, authenticationServiceProvider);
  }

  public static ShipmentDetailLoginPromo provideShipmentDetailLoginPromo(ShipmentModule instance,
      PreferenceService preferenceService, AuthenticationService authenticationService) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideShipmentDetailLoginPromo(preferenceService, authenticationService));
  }
}
