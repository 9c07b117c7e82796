package nl.elridex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.domain.repository.local.DynamicUIMockHeadersRepo;

public final class DataModule_ProvideDynamicUIMockHeaderProviderFactory implements Factory<DynamicUIMockHeadersRepo> {
  private final DataModule module;

  public DataModule_ProvideDynamicUIMockHeaderProviderFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public DynamicUIMockHeadersRepo get() {
    return provideDynamicUIMockHeaderProvider(module);
  }

  public static DataModule_ProvideDynamicUIMockHeaderProviderFactory create(DataModule module) {
    return new DataModule_ProvideDynamicUIMockHeaderProviderFactory(module);
  }

  public static DynamicUIMockHeadersRepo provideDynamicUIMockHeaderProvider(DataModule instance) {
    // Each call invokes the module method afresh and throws a NullPointerException if it returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicUIMockHeaderProvider());
  }
}
