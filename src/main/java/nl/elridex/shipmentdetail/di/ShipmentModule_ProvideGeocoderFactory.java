/*
 * Supplies Geocoder objects on demand. Each get() call pulls a Context from its provider and
 * passes it, with the stored module, to the static provideGeocoder. That method calls the module
 * and rejects a null result.
 */
package nl.elridex.shipmentdetail.di;

import android.content.Context;
import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShipmentModule_ProvideGeocoderFactory implements Factory<Geocoder> {
  public final ShipmentModule module;

  public final Provider<Context> contextProvider;

  public ShipmentModule_ProvideGeocoderFactory(ShipmentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Geocoder get() {
    // Nothing is cached here, so every call asks the module again; any reuse depends on whoever
    // wraps this factory.
    return provideGeocoder(module, contextProvider.get());
  }

  public static ShipmentModule_ProvideGeocoderFactory create(ShipmentModule module,
      Provider<Context> contextProvider) {
    // Equivalent to calling the constructor; both only store the two references.
    return new ShipmentModule_ProvideGeocoderFactory(module, contextProvider);
  }

  public static Geocoder provideGeocoder(ShipmentModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeocoder(context));
  }
}
