/*
 * Supplies a DynamicUIMockHeaderInterceptor that DynamicUIModule builds from a
 * DynamicUIMockHeaderProvider. It is part of the chain where the header provider feeds the
 * interceptor, which the API factories in this package then consume. Each get() resolves the
 * header provider and asks the module again.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.dynamicui.DynamicUIMockHeaderProvider;
import nl.elridex.services.services.dynamicui.interceptor.DynamicUIMockHeaderInterceptor;

public final class DynamicUIModule_ProvideDynamicUIMockHeaderInterceptorFactory implements Factory<DynamicUIMockHeaderInterceptor> {
  private final DynamicUIModule module;

  private final Provider<DynamicUIMockHeaderProvider> dynamicUIMockHeaderProvider;

  public DynamicUIModule_ProvideDynamicUIMockHeaderInterceptorFactory(DynamicUIModule module,
      Provider<DynamicUIMockHeaderProvider> dynamicUIMockHeaderProvider) {
    this.module = module;
    this.dynamicUIMockHeaderProvider = dynamicUIMockHeaderProvider;
  }

  @Override
  public DynamicUIMockHeaderInterceptor get() {
    // The header provider is resolved only when get() runs, so creating this factory has no side
    // effects.
    return provideDynamicUIMockHeaderInterceptor(module, dynamicUIMockHeaderProvider.get());
  }

  public static DynamicUIModule_ProvideDynamicUIMockHeaderInterceptorFactory create(
      DynamicUIModule module, Provider<DynamicUIMockHeaderProvider> dynamicUIMockHeaderProvider) {
    return new DynamicUIModule_ProvideDynamicUIMockHeaderInterceptorFactory(module, dynamicUIMockHeaderProvider);
  }

  public static DynamicUIMockHeaderInterceptor provideDynamicUIMockHeaderInterceptor(
      DynamicUIModule instance, DynamicUIMockHeaderProvider dynamicUIMockHeaderProvider) {
    // Throws NullPointerException if the module returns null. Because of this, the API factories
    // that take this interceptor always receive a non-null one.
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicUIMockHeaderInterceptor(dynamicUIMockHeaderProvider));
  }
}
