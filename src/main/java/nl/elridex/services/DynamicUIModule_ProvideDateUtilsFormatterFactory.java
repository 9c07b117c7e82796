/*
 * Supplies a DateUtilsFormatter by passing a Context from its provider to DynamicUIModule on each
 * get(). The factory itself caches nothing.
 */
package nl.elridex.services;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.core.utils.DateUtilsFormatter;

public final class DynamicUIModule_ProvideDateUtilsFormatterFactory implements Factory<DateUtilsFormatter> {
  private final DynamicUIModule module;

  private final Provider<Context> contextProvider;

  public DynamicUIModule_ProvideDateUtilsFormatterFactory(DynamicUIModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DateUtilsFormatter get() {
    // Calls contextProvider.get() before the module, so an error raised while getting the Context
    // surfaces before any formatter is built.
    return provideDateUtilsFormatter(module, contextProvider.get());
  }

  public static DynamicUIModule_ProvideDateUtilsFormatterFactory create(DynamicUIModule module,
      Provider<Context> contextProvider) {
    return new DynamicUIModule_ProvideDateUtilsFormatterFactory(module, contextProvider);
  }

  public static DateUtilsFormatter provideDateUtilsFormatter(DynamicUIModule instance,
      Context context) {
    // A null result from the module becomes a NullPointerException here and is never handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideDateUtilsFormatter(context));
  }
}
