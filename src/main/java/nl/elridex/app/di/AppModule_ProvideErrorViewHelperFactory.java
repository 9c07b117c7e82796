/*
 * Supplies an ErrorViewHelper by calling AppModule.provideErrorViewHelper on each get(). The
 * module method takes no arguments, and a null result is turned into NullPointerException.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.app.helpers.ErrorViewHelper;

public final class AppModule_ProvideErrorViewHelperFactory implements Factory<ErrorViewHelper> {
  private final AppModule module;

  public AppModule_ProvideErrorViewHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ErrorViewHelper get() {
    return provideErrorViewHelper(module);
  }

  public static AppModule_ProvideErrorViewHelperFactory create(AppModule module) {
    return new AppModule_ProvideErrorViewHelperFactory(module);
  }

  public static ErrorViewHelper provideErrorViewHelper(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideErrorViewHelper());
  }
}
