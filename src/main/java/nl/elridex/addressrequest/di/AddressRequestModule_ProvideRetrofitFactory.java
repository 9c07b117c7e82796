/*
 * Dagger factory for the module's Retrofit instance, taking no inputs other than the
 * AddressRequestModule itself.
 */
package nl.elridex.addressrequest.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AddressRequestModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final AddressRequestModule module;

  public AddressRequestModule_ProvideRetrofitFactory(AddressRequestModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module);
  }

  public static AddressRequestModule_ProvideRetrofitFactory create(AddressRequestModule module) {
    return new AddressRequestModule_ProvideRetrofitFactory(module);
  }

  public static Retrofit provideRetrofit(AddressRequestModule instance) {
    // The module builds the instance, and a null return is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit());
  }
}
