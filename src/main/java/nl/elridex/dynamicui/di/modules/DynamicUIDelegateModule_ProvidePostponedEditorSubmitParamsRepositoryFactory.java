/*
 * Supplies a PostponedEditorSubmitParamsRepository straight from DynamicUIDelegateModule with no
 * other inputs. get() calls the module each time, and a null result is rejected. The repository
 * type is one of the inputs of the editor-delegate factory.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.dynamicui.core.delegates.repository.PostponedEditorSubmitParamsRepository;

public final class DynamicUIDelegateModule_ProvidePostponedEditorSubmitParamsRepositoryFactory implements Factory<PostponedEditorSubmitParamsRepository> {
  private final DynamicUIDelegateModule module;

  public DynamicUIDelegateModule_ProvidePostponedEditorSubmitParamsRepositoryFactory(
      DynamicUIDelegateModule module) {
    this.module = module;
  }

  @Override
  public PostponedEditorSubmitParamsRepository get() {
    // With no providers to resolve, each call goes straight to the module.
    return providePostponedEditorSubmitParamsRepository(module);
  }

  public static DynamicUIDelegateModule_ProvidePostponedEditorSubmitParamsRepositoryFactory create(
      DynamicUIDelegateModule module) {
    return new DynamicUIDelegateModule_ProvidePostponedEditorSubmitParamsRepositoryFactory(module);
  }

  public static PostponedEditorSubmitParamsRepository providePostponedEditorSubmitParamsRepository(
      DynamicUIDelegateModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePostponedEditorSubmitParamsRepository());
  }
}
