/*
 * Supplies a UserLocationProvider by passing a Context from its provider to the module's
 * getUserLocationProvider method each time get is called.
 */
package nl.elridex.features.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.features.utils.UserLocationProvider;

public final class FeaturesModule_GetUserLocationProviderFactory implements Factory<UserLocationProvider> {
  public final FeaturesModule module;

  public final Provider<Context> contextProvider;

  public FeaturesModule_GetUserLocationProviderFactory(FeaturesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserLocationProvider get() {
    // The Context is fetched again on every call, because this class caches nothing.
    return getUserLocationProvider(module, contextProvider.get());
  }

  public static FeaturesModule_GetUserLocationProviderFactory create(FeaturesModule module,
      Provider<Context> contextProvider) {
    return new FeaturesModule_GetUserLocationProviderFactory(module, contextProvider);
  }

  /**
   * Lets a caller build the value from an already resolved Context without a Provider. A null
   * return from the module fails here with NullPointerException.
   */
  public static UserLocationProvider getUserLocationProvider(FeaturesModule instance,
      Context context) {
    UserLocationProvider provided = instance.getUserLocationProvider(context);
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }
}
