/*
 * Builds the displayed view state by taking each base state given to updateViewState and merging
 * it with notification, editor, filter, form, focus, input-error and item-appear sources through a
 * fixed chain of reducers. The merged result is debounced, given a short delay while it still
 * equals the initial state, and written to viewStateRepository with this instance as producer.
 * Form state is derived from the same base state, pushed to formStateRepository and written to the
 * Android saved state on the Main dispatcher. Because transformLatest is used, a new base state
 * cancels work still running for the previous one. Saved values are read back once, the first time
 * a Content state passes through combineWithAndroidStatePersistedValues.
 */
package nl.elridex.dynamicui.core.state.viewstate

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext
import nl.elridex.app.notifications.NotificationChannelState
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.coreui.model.LocalAction
import nl.elridex.domain.usecase.persistentvalues.GetPersistentValuesUseCase
import nl.elridex.dynamicui.core.state.editorstate.EditorState
import nl.elridex.dynamicui.core.state.filterstate.FilterState
import nl.elridex.dynamicui.core.state.focusstate.FocusState
import nl.elridex.dynamicui.core.state.formstate.FormFieldState
import nl.elridex.dynamicui.core.state.formstate.FormState
import nl.elridex.dynamicui.core.state.formstate.FormStateRepository
import nl.elridex.dynamicui.core.state.formstate.toFormState
import nl.elridex.dynamicui.core.state.inputerrorstate.InputErrorDisplayedState
import nl.elridex.dynamicui.core.state.onitemappearstate.ItemAppearState
import nl.elridex.dynamicui.core.state.savedstate.SavedStateRepository
import nl.elridex.dynamicui.core.state.viewstate.reducers.FilterStateReducer
import nl.elridex.dynamicui.core.state.viewstate.reducers.InputErrorDisplayedStateReducer
import nl.elridex.dynamicui.core.state.viewstate.reducers.InputFocusStateReducer
import nl.elridex.dynamicui.core.state.viewstate.reducers.InputTextFieldsReducer
import nl.elridex.dynamicui.core.state.viewstate.reducers.InputTextListItemPositionReducer
import nl.elridex.dynamicui.core.state.viewstate.reducers.ItemAppearStateReducer
import nl.elridex.dynamicui.core.state.viewstate.reducers.ItemEditorStateReducer
import nl.elridex.dynamicui.core.state.viewstate.reducers.NotificationSwitchReducer
import nl.elridex.dynamicui.core.state.viewstate.reducers.PersistedValuesReducer

class DynamicUIViewStateReducer(
    private val coroutineScope: CoroutineScope,
    initialState: DynamicUIViewState,
    internal val getPersistedValuesUseCase: GetPersistentValuesUseCase,
    internal val savedStateRepository: SavedStateRepository,
    private val viewStateRepository: ViewStateRepository,
    private val formStateRepository: FormStateRepository,
    internal val inputState: Flow<List<LocalAction.InputChangeAction>>,
    private val editorState: Flow<EditorState>,
    private val filterState: Flow<FilterState>,
    private val focusState: Flow<FocusState>,
    private val inputErrorDisplayedState: Flow<InputErrorDisplayedState>,
    private val notificationChannelState: Flow<List<NotificationChannelState>>,
    private val itemAppearState: Flow<ItemAppearState>,
) : ViewStateRepository.Producer {
    /**
     * Holds the latest base state, which feeds both the form-state flow and the view-state
     * pipeline in init.
     */
    private val mutableViewState = MutableStateFlow(initialState)

    /**
     * After distinctUntilChanged, the repository update and saved-state write run only when the
     * form state differs from the last one. shareIn with replay 1 lets every collector of
     * combineSources share one upstream and get the latest value at once.
     */
    private val formState: Flow<FormState> = DynamicUIViewStateReducerSpecialInlinedFilterNotClosure(mutableViewState)
        .transformLatest(DynamicUIViewStateReducerSpecialInlinedFlatMapLatestClosure(this))
        .distinctUntilChanged()
        .onEach { formState ->
            formStateRepository.updateFormState(formState)
            // Suspends until the write has finished on Dispatchers.Main, so the next form state
            // waits for it.
            storeFormStateInAndroidStatePersistedValues(savedStateRepository, formState)
        }
        .shareIn(coroutineScope, SharingStarted.Lazily, 1)

    init {
        // launchIn subscribes at construction, so the lazily shared pipeline starts right away and
        // runs for the life of coroutineScope.
        mutableViewState
            .transformLatest(DynamicUIViewStateReducerSpecialInlinedFlatMapLatestClosure2(this))
            .debounce(20L)
            .showInitialLoader(initialState = initialState)
            .flowOn(ElriDexDispatchers.IO)
            .shareIn(coroutineScope, SharingStarted.Lazily, 1)
            .onEach { updateViewState ->
                viewStateRepository.updateWith(this) { updateViewState }
            }
            .launchIn(coroutineScope)
    }

    /**
     * The debounce holds a value equal to initialState for 80 ms and drops it if another value
     * arrives first, while any other value passes at once. For example, if the initial state is
     * followed 30 ms later by content, only the content is emitted.
     */
    private fun Flow<DynamicUIViewState>.showInitialLoader(
        initialState: DynamicUIViewState
    ): Flow<DynamicUIViewState> {
        // distinctUntilChanged comes before the debounce, so a repeated equal state does not
        // restart the 80 ms timer.
        return onStart(
            DynamicUIViewStateReducerShowInitialLoaderClosure(initialState)
        ).distinctUntilChanged().debounce { viewState ->
            if (viewState == initialState) {
                80.milliseconds
            } else {
                0.milliseconds
            }
        }
    }

    private fun combineWithEditorState(
        state: DynamicUIViewState,
        editorState: EditorState,
    ): DynamicUIViewState = ItemEditorStateReducer.updateEditorState(state, editorState)

    private fun combineWithFilterState(
        state: DynamicUIViewState,
        filterState: FilterState,
    ): DynamicUIViewState = FilterStateReducer.updateFilterState(state, filterState)

    private fun combineWithInputTextListItemPosition(
        state: DynamicUIViewState,
    ): DynamicUIViewState = InputTextListItemPositionReducer.updateInputState(state)

    private fun combineWithFormStateForInputTextFields(
        state: DynamicUIViewState,
        formState: FormState,
    ): DynamicUIViewState {
        // The reducer's result is compared by equality, and the original instance is kept when
        // nothing changed.
        val newState = InputTextFieldsReducer.updateInputTextFieldsState(state, formState)
        return if (newState != state) newState else state
    }

    private fun combineWithInputFocusState(
        state: DynamicUIViewState,
        focusState: FocusState,
    ): DynamicUIViewState = InputFocusStateReducer.updateInputFocusState(state, focusState.id)

    private fun combineWithInputErrorDisplayedState(
        state: DynamicUIViewState,
        inputErrorDisplayedState: InputErrorDisplayedState,
    ): DynamicUIViewState = InputErrorDisplayedStateReducer.updateInputErrorDisplayedState(
        originalViewState = state,
        inputIds = inputErrorDisplayedState.inputIds,
    )

    private fun combineWithItemAppearState(
        state: DynamicUIViewState,
        itemAppearState: ItemAppearState,
    ): DynamicUIViewState = ItemAppearStateReducer.updateWithItemAppearState(state, itemAppearState)

    private fun combineWithNotificationChannelState(
        state: DynamicUIViewState,
        notificationChannelState: List<NotificationChannelState>,
    ): DynamicUIViewState {
        val newState = NotificationSwitchReducer.updateNotificationSwitchState(
            originalViewState = state,
            notificationChannelState = notificationChannelState,
        )
        return if (newState != state) newState else state
    }

    internal fun combineWithPersistedValues(
        state: DynamicUIViewState,
        persistedValues: Map<String, Any?>,
    ): DynamicUIViewState {
        val newState = PersistedValuesReducer.updatePersistedValuesState(
            originalViewState = state,
            persistedValues = @Suppress("UNCHECKED_CAST") (persistedValues as Map<String, Any>),
        )
        return if (newState != state) newState else state
    }

    internal fun combineSources(state: DynamicUIViewState): Flow<DynamicUIViewState> {
        // Only the notification and editor sources get their own distinctUntilChanged. The other
        // sources are passed through as they are.
        val sourceFlows: Array<Flow<*>> = arrayOf(
            notificationChannelState.distinctUntilChanged(),
            editorState.distinctUntilChanged(),
            filterState,
            formState,
            focusState,
            inputErrorDisplayedState,
            itemAppearState,
        )
        // The final distinctUntilChanged stops an equal merged state from reaching the debounce
        // stage.
        return DynamicUIViewStateReducerCombineSourcesInlinedCombineClosure(sourceFlows, this, state)
            .catch(DynamicUIViewStateReducerCombineSourcesClosure2())
            .distinctUntilChanged()
    }

    internal fun combineSources(
        state: DynamicUIViewState,
        notificationChannelState: List<NotificationChannelState>,
        editorState: EditorState,
        filterState: FilterState,
        formState: FormState,
        focusState: FocusState,
        inputErrorDisplayedState: InputErrorDisplayedState,
        itemAppearState: ItemAppearState,
    ): DynamicUIViewState {
        // Each reducer receives the previous one's output, so order matters. Text-field values
        // from formState are applied after the editor and list-position updates. Filter, focus,
        // error and item-appear updates then act on that result.
        var newState = state
        newState = combineWithNotificationChannelState(
            state = newState,
            notificationChannelState = notificationChannelState,
        )
        newState = combineWithEditorState(
            state = newState,
            editorState = editorState,
        )
        newState = combineWithInputTextListItemPosition(
            state = newState,
        )
        newState = combineWithFormStateForInputTextFields(
            state = newState,
            formState = formState,
        )
        newState = combineWithFilterState(
            state = newState,
            filterState = filterState,
        )
        newState = combineWithInputFocusState(
            state = newState,
            focusState = focusState,
        )
        newState = combineWithInputErrorDisplayedState(
            state = newState,
            inputErrorDisplayedState = inputErrorDisplayedState,
        )
        newState = combineWithItemAppearState(
            state = newState,
            itemAppearState = itemAppearState,
        )
        return newState
    }

    // Values kept in the Android saved state are applied only once, as soon as content is shown.
    internal suspend fun combineWithAndroidStatePersistedValues(
        state: DynamicUIViewState,
        savedStateRepository: SavedStateRepository,
    ): DynamicUIViewState {
        // Once a Content state has been restored, later calls return the state unchanged and never
        // touch the saved state again.
        if (androidStatePersistedValuesRestored) return state
        val androidPersistedValues = mutableMapOf<String, Any?>()
        // The map is filled inside the Main-dispatcher call, and this function suspends until that
        // call returns.
        withContext(
            Dispatchers.Main,
            DynamicUIViewStateReducerCombineWithAndroidStatePersistedValuesAndroidPersistedValuesClosure1x1(
                savedStateRepository,
                androidPersistedValues,
            ),
        )
        // Each raw saved value is wrapped as a field value, so the map can go through the same
        // text-field reducer as live form state.
        val androidStatePersistedValues = androidPersistedValues.mapValues { (_, raw) ->
            FormFieldState(value = raw)
        }
        val newState = InputTextFieldsReducer.updateInputTextFieldsState(
            originalViewState = state,
            formState = androidStatePersistedValues.toFormState(),
        )

        // The flag is set only for Content, so for any other state the restore is tried again on
        // the next call. The reduced state is still returned in that case.
        if (state is DynamicUIViewState.Content) {
            ElriDexLogger.debug(state.TAG()) { "Form state restored with new state:$newState" }
            androidStatePersistedValuesRestored = true
        }
        return if (newState != state) newState else state
    }

    internal suspend fun storeFormStateInAndroidStatePersistedValues(
        savedStateRepository: SavedStateRepository,
        formState: FormState,
    ) {
        withContext(
            Dispatchers.Main,
            DynamicUIViewStateReducerStoreFormStateInAndroidStatePersistedValuesClosure2(formState.value, savedStateRepository),
        )
    }

    /**
     * Set to true in combineWithAndroidStatePersistedValues and never reset in this class.
     */
    private var androidStatePersistedValuesRestored = false

    /**
     * The producer argument is not used. Setting a value equal to the current one causes no
     * emission, because MutableStateFlow conflates equal values.
     */
    fun updateViewState(@Suppress("UNUSED_PARAMETER") producer: Producer, newViewState: DynamicUIViewState) {
        mutableViewState.value = newViewState
    }

    companion object

    interface Producer
}
