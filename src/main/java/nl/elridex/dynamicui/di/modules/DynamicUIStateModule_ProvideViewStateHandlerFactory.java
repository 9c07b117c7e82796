/*
 * Supplies a ViewStateHandler built from a DynamicUIViewStateReducer. get() resolves the reducer
 * through its provider and passes it to DynamicUIStateModule.provideViewStateHandler. A null
 * result is rejected. The handler produced here is one of the four inputs of the loading-state
 * repository.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.dynamicui.core.handlers.state.ViewStateHandler;
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewStateReducer;

public final class DynamicUIStateModule_ProvideViewStateHandlerFactory implements Factory<ViewStateHandler> {
  private final DynamicUIStateModule module;

  /**
   * Deferred until get(), so the reducer is only built when a handler is requested.
   */
  private final Provider<DynamicUIViewStateReducer> viewStateReducerProvider;

  public DynamicUIStateModule_ProvideViewStateHandlerFactory(DynamicUIStateModule module,
      Provider<DynamicUIViewStateReducer> viewStateReducerProvider) {
    this.module = module;
    this.viewStateReducerProvider = viewStateReducerProvider;
  }

  @Override
  public ViewStateHandler get() {
    // A new call to the module happens on every get(), with no instance kept between calls.
    return provideViewStateHandler(module, viewStateReducerProvider.get());
  }

  public static DynamicUIStateModule_ProvideViewStateHandlerFactory create(DynamicUIStateModule module,
      Provider<DynamicUIViewStateReducer> viewStateReducerProvider) {
    return new DynamicUIStateModule_ProvideViewStateHandlerFactory(module, viewStateReducerProvider);
  }

  public static ViewStateHandler provideViewStateHandler(DynamicUIStateModule instance,
      DynamicUIViewStateReducer viewStateReducer) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewStateHandler(viewStateReducer));
  }
}
