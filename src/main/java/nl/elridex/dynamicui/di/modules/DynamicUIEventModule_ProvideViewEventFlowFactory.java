/*
 * Supplies the flow of view events by asking the event module to derive it from a view-event
 * repository. Each get() takes the repository from its provider at call time and hands it to the
 * module, so whether callers share one repository depends on how that provider is bound.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.Flow;

import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent;
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository;

public final class DynamicUIEventModule_ProvideViewEventFlowFactory implements Factory<Flow<DynamicUIViewEvent>> {
  private final DynamicUIEventModule module;

  private final Provider<ViewEventRepository> viewEventRepositoryProvider;

  public DynamicUIEventModule_ProvideViewEventFlowFactory(DynamicUIEventModule module,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    this.module = module;
    this.viewEventRepositoryProvider = viewEventRepositoryProvider;
  }

  /**
   * Nothing is cached here. Every call resolves the repository again and runs the module method
   * again.
   */
  @Override
  public Flow<DynamicUIViewEvent> get() {
    return provideViewEventFlow(module, viewEventRepositoryProvider.get());
  }

  public static DynamicUIEventModule_ProvideViewEventFlowFactory create(DynamicUIEventModule module,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    return new DynamicUIEventModule_ProvideViewEventFlowFactory(module, viewEventRepositoryProvider);
  }

  public static Flow<DynamicUIViewEvent> provideViewEventFlow(DynamicUIEventModule module,
      ViewEventRepository viewEventRepository) {
    // A null result from the module is turned into a NullPointerException here instead of reaching
    // consumers of the flow.
    return Preconditions.checkNotNullFromProvides(module.provideViewEventFlow(viewEventRepository));
  }
}
