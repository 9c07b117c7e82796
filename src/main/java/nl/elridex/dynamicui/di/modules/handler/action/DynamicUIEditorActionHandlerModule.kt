/*
 * Tells Dagger how to build the editor action handlers and the EditorActionHandler that groups
 * five of them. Every provider is scoped with PerFragment, so each handler is built once per
 * component of that scope and reused wherever it is injected. Dagger resolves the graph from
 * parameter types, so the order of the methods here has no effect. CloseEditorActionHandler is
 * created first because two consumers need it: it is passed both to the aggregate and to
 * SelectItemForEditorActionHandler.
 */
package nl.elridex.dynamicui.di.modules.handler.action

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import nl.elridex.dynamicui.core.delegates.shared.DynamicUIEditorDelegate
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository
import nl.elridex.dynamicui.core.handlers.actions.EditorActionHandler
import nl.elridex.dynamicui.core.handlers.actions.editor.CloseEditorActionHandler
import nl.elridex.dynamicui.core.handlers.actions.editor.SelectItemForEditorActionHandler
import nl.elridex.dynamicui.core.handlers.actions.editor.SubmitActionExecuteActionHandler
import nl.elridex.dynamicui.core.handlers.actions.editor.SubmitActionSwipeActionHandler
import nl.elridex.dynamicui.core.handlers.actions.editor.SwipeActivationThresholdReachedActionHandler
import nl.elridex.dynamicui.core.state.editorstate.EditorState
import nl.elridex.dynamicui.core.state.editorstate.EditorStateRepository
import nl.elridex.dynamicui.di.builders.PerFragment
import nl.elridex.dynamicui.di.modules.ModuleCoroutineScope

/**
 * Dagger reads only the provider signatures. Each return type, inferred here from the constructor
 * call, is the key that other bindings request.
 */
@Module
internal class DynamicUIEditorActionHandlerModule {

    @Provides
    @PerFragment
    fun provideCloseEditorActionHandler(
        editorStateRepository: EditorStateRepository,
    ) = CloseEditorActionHandler(
        editorStateRepository = editorStateRepository,
    )

    /**
     * Groups the five editor handlers. Because each one is scoped, the CloseEditorActionHandler it
     * receives is the same instance that SelectItemForEditorActionHandler gets.
     */
    @Provides
    @PerFragment
    fun provideEditorActionHandler(
        closeEditorActionHandler: CloseEditorActionHandler,
        selectItemForEditorActionHandler: SelectItemForEditorActionHandler,
        submitActionExecuteActionHandler: SubmitActionExecuteActionHandler,
        submitActionSwipeActionHandler: SubmitActionSwipeActionHandler,
        swipeActivationThresholdReachedActionHandler: SwipeActivationThresholdReachedActionHandler,
    ) = EditorActionHandler(
        closeEditorActionHandler = closeEditorActionHandler,
        selectItemForEditorActionHandler = selectItemForEditorActionHandler,
        submitActionExecuteActionHandler = submitActionExecuteActionHandler,
        submitActionSwipeActionHandler = submitActionSwipeActionHandler,
        swipeActivationThresholdReachedActionHandler = swipeActivationThresholdReachedActionHandler,
    )

    /**
     * The ModuleCoroutineScope qualifier selects one specific CoroutineScope binding. Without it,
     * Dagger would look for an unqualified CoroutineScope instead.
     */
    @Provides
    @PerFragment
    fun provideSelectItemForEditorActionHandler(
        @ModuleCoroutineScope coroutineScope: CoroutineScope,
        closeEditorActionHandler: CloseEditorActionHandler,
        editorStateRepository: EditorStateRepository,
    ) = SelectItemForEditorActionHandler(
        coroutineScope = coroutineScope,
        editorStateRepository = editorStateRepository,
        closeEditorActionHandler = closeEditorActionHandler,
    )

    /**
     * Flow<EditorState> and DynamicUIEditorDelegate are not provided in this module. The component
     * must bind them elsewhere, or it fails to compile.
     */
    @Provides
    @PerFragment
    fun provideSubmitActionExecuteActionHandler(
        @ModuleCoroutineScope coroutineScope: CoroutineScope,
        editorDelegate: DynamicUIEditorDelegate,
        editorState: Flow<EditorState>,
    ) = SubmitActionExecuteActionHandler(
        coroutineScope = coroutineScope,
        editorDelegate = editorDelegate,
        editorState = editorState,
    )

    @Provides
    @PerFragment
    fun provideSubmitActionSwipeActionHandler(
        editorDelegate: DynamicUIEditorDelegate,
    ) = SubmitActionSwipeActionHandler(editorDelegate)

    @Provides
    @PerFragment
    fun provideSwipeActivationThresholdReachedActionHandler(
        viewEventRepository: ViewEventRepository,
    ) = SwipeActivationThresholdReachedActionHandler(viewEventRepository)
}
