/*
 * Produces a flow of form state by handing a form-state repository, fetched at call time, to the
 * state module. The view-state reducer factory takes the form-state repository directly rather
 * than this flow.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.Flow;

import nl.elridex.dynamicui.core.state.formstate.FormState;
import nl.elridex.dynamicui.core.state.formstate.FormStateRepository;

public final class DynamicUIStateModule_ProvideFormStateFactory implements Factory<Flow<FormState>> {
  private final DynamicUIStateModule module;

  private final Provider<FormStateRepository> formStateRepositoryProvider;

  public DynamicUIStateModule_ProvideFormStateFactory(DynamicUIStateModule module,
      Provider<FormStateRepository> formStateRepositoryProvider) {
    this.module = module;
    this.formStateRepositoryProvider = formStateRepositoryProvider;
  }

  /**
   * Each call resolves the repository and reruns the module method, so no flow is retained between
   * calls.
   */
  @Override
  public Flow<FormState> get() {
    return provideFormState(module, formStateRepositoryProvider.get());
  }

  public static DynamicUIStateModule_ProvideFormStateFactory create(DynamicUIStateModule module,
      Provider<FormStateRepository> formStateRepositoryProvider) {
    return new DynamicUIStateModule_ProvideFormStateFactory(module, formStateRepositoryProvider);
  }

  public static Flow<FormState> provideFormState(DynamicUIStateModule module,
      FormStateRepository formStateRepository) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideFormState(formStateRepository));
  }
}
