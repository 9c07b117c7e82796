/*
 * Builds a DynamicUIEditorDelegate when asked, from a coroutine scope, a submit-form delegate and
 * the editor-state, postponed-submit-params and action repositories. DynamicUIDelegateModule does
 * the actual construction. The constructor and create only store the module and the providers, so
 * nothing is resolved until get() runs. get() then resolves each provider once, left to right, and
 * forwards the values to the static provideDynamicUIEditorDelegate. That method calls the module
 * and rejects a null result.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import nl.elridex.dynamicui.core.delegates.repository.PostponedEditorSubmitParamsRepository;
import nl.elridex.dynamicui.core.delegates.shared.DynamicUIEditorDelegate;
import nl.elridex.dynamicui.core.delegates.shared.SubmitFormDelegate;
import nl.elridex.dynamicui.core.event.action.ActionRepository;
import nl.elridex.dynamicui.core.state.editorstate.EditorStateRepository;

public final class DynamicUIDelegateModule_ProvideDynamicUIEditorDelegateFactory implements Factory<DynamicUIEditorDelegate> {
  /**
   * The module whose provideDynamicUIEditorDelegate builds the delegate. It is dereferenced only
   * inside get(), so a null module shows up there and not at construction.
   */
  private final DynamicUIDelegateModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<SubmitFormDelegate> submitFormDelegateProvider;

  private final Provider<EditorStateRepository> editorStateRepositoryProvider;

  private final Provider<PostponedEditorSubmitParamsRepository> postponedEditorSubmitParamsRepositoryProvider;

  private final Provider<ActionRepository> actionRepositoryProvider;

  /**
   * The constructor stores the providers without calling them, so building this factory creates
   * none of the five dependencies.
   */
  public DynamicUIDelegateModule_ProvideDynamicUIEditorDelegateFactory(
      DynamicUIDelegateModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SubmitFormDelegate> submitFormDelegateProvider,
      Provider<EditorStateRepository> editorStateRepositoryProvider,
      Provider<PostponedEditorSubmitParamsRepository> postponedEditorSubmitParamsRepositoryProvider,
      Provider<ActionRepository> actionRepositoryProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.submitFormDelegateProvider = submitFormDelegateProvider;
    this.editorStateRepositoryProvider = editorStateRepositoryProvider;
    this.postponedEditorSubmitParamsRepositoryProvider = postponedEditorSubmitParamsRepositoryProvider;
    this.actionRepositoryProvider = actionRepositoryProvider;
  }

  @Override
  public DynamicUIEditorDelegate get() {
    // Every call asks each provider again and calls the module again, so this class does not
    // decide whether callers share one delegate. If a provider throws, the providers after it and
    // the module are not reached.
    return provideDynamicUIEditorDelegate(module, coroutineScopeProvider.get(), submitFormDelegateProvider.get(), editorStateRepositoryProvider.get(), postponedEditorSubmitParamsRepositoryProvider.get(), actionRepositoryProvider.get());
  }

  public static DynamicUIDelegateModule_ProvideDynamicUIEditorDelegateFactory create(
      DynamicUIDelegateModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SubmitFormDelegate> submitFormDelegateProvider,
      Provider<EditorStateRepository> editorStateRepositoryProvider,
      Provider<PostponedEditorSubmitParamsRepository> postponedEditorSubmitParamsRepositoryProvider,
      Provider<ActionRepository> actionRepositoryProvider) {
    // Same as calling the constructor.
    return new DynamicUIDelegateModule_ProvideDynamicUIEditorDelegateFactory(module, coroutineScopeProvider, submitFormDelegateProvider, editorStateRepositoryProvider, postponedEditorSubmitParamsRepositoryProvider, actionRepositoryProvider);
  }

  public static DynamicUIEditorDelegate provideDynamicUIEditorDelegate(
      DynamicUIDelegateModule instance, CoroutineScope coroutineScope,
      SubmitFormDelegate submitFormDelegate, EditorStateRepository editorStateRepository,
      PostponedEditorSubmitParamsRepository postponedEditorSubmitParamsRepository,
      ActionRepository actionRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // delegate never reaches the caller. Being static, this method also serves code that already
    // holds the five dependencies.
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicUIEditorDelegate(coroutineScope, submitFormDelegate, editorStateRepository, postponedEditorSubmitParamsRepository, actionRepository));
  }
}
