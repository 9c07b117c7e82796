package nl.elridex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.core.utils.DateUtilsFormatter;

public final class DataModule_ProvideDateUtilsFormatterFactory implements Factory<DateUtilsFormatter> {
  private final DataModule module;

  public DataModule_ProvideDateUtilsFormatterFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public DateUtilsFormatter get() {
    return provideDateUtilsFormatter(module);
  }

  public static DataModule_ProvideDateUtilsFormatterFactory create(DataModule module) {
    return new DataModule_ProvideDateUtilsFormatterFactory(module);
  }

  public static DateUtilsFormatter provideDateUtilsFormatter(DataModule instance) {
    // The module method runs again on every call, and a null result is turned into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDateUtilsFormatter());
  }
}
