/*
 * Builds a TripInformationViewModel for Dagger by taking a fragment and a Geocoder from their
 * providers and passing both to the module's provideTripInformationViewModel method. Each get()
 * call asks both providers again, so any reuse of instances depends on those providers. The static
 * method lets callers skip the providers when they already hold the values.
 */
package nl.elridex.shipmentdetail.fragments;

import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TripInformationModule_ProvideTripInformationViewModelFactory implements Factory<TripInformationViewModel> {
  private final TripInformationModule instance;

  private final Provider<TripInformationFragment> fragmentProvider;

  private final Provider<Geocoder> geocoderProvider;

  public TripInformationModule_ProvideTripInformationViewModelFactory(TripInformationModule instance,
      Provider<TripInformationFragment> fragmentProvider, Provider<Geocoder> geocoderProvider) {
    this.instance = instance;
    this.fragmentProvider = fragmentProvider;
    this.geocoderProvider = geocoderProvider;
  }

  @Override
  public TripInformationViewModel get() {
    return provideTripInformationViewModel(instance, fragmentProvider.get(), geocoderProvider.get());
  }

  public static TripInformationViewModel provideTripInformationViewModel(
      TripInformationModule instance, TripInformationFragment fragment, Geocoder geocoder) {
    // checkNotNullFromProvides throws if the module's method returns null, so a null view model
    // never reaches the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideTripInformationViewModel(fragment, geocoder));
  }
}
