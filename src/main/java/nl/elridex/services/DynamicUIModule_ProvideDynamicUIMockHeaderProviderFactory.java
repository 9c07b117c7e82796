/*
 * Supplies a DynamicUIMockHeaderProvider straight from DynamicUIModule, with no inputs. Each get()
 * calls the module method again.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.services.services.dynamicui.DynamicUIMockHeaderProvider;

public final class DynamicUIModule_ProvideDynamicUIMockHeaderProviderFactory implements Factory<DynamicUIMockHeaderProvider> {
  private final DynamicUIModule module;

  public DynamicUIModule_ProvideDynamicUIMockHeaderProviderFactory(DynamicUIModule module) {
    this.module = module;
  }

  @Override
  public DynamicUIMockHeaderProvider get() {
    // With no providers to resolve, each get() comes down to a single module call.
    return provideDynamicUIMockHeaderProvider(module);
  }

  public static DynamicUIModule_ProvideDynamicUIMockHeaderProviderFactory create(
      DynamicUIModule module) {
    return new DynamicUIModule_ProvideDynamicUIMockHeaderProviderFactory(module);
  }

  public static DynamicUIMockHeaderProvider provideDynamicUIMockHeaderProvider(
      DynamicUIModule instance) {
    // Throws NullPointerException if the module returns null, so the interceptor factory never
    // receives a null header provider.
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicUIMockHeaderProvider());
  }
}
