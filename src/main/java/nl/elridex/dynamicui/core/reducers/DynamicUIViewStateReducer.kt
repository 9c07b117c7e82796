/*
 * Merges a base DynamicUIViewState, replaced through updateViewState, with six changing sources
 * (notification channel states, editor state, filter, form state, focus and displayed input
 * errors) into the shared viewState flow. Each new base state restarts the merge through
 * transformLatest, which cancels any work still running for the old state. Filter, focus and
 * error-display changes arrive through the apply methods as StateFlow writes, while form values go
 * out as input change actions. Form state is derived from the base state, cached in formState and
 * written to the SavedStateHandle on the main dispatcher.
 */
package nl.elridex.dynamicui.core.reducers

import androidx.lifecycle.SavedStateHandle
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.coreui.model.LocalAction
import nl.elridex.dynamicui.core.DynamicUIViewState
import nl.elridex.dynamicui.core.reducers.FilterStateReducer.updateFilterState
import nl.elridex.dynamicui.core.reducers.InputErrorDisplayedStateReducer.updateInputErrorDisplayedState
import nl.elridex.dynamicui.core.reducers.InputFocusStateReducer.updateInputFocusState
import nl.elridex.dynamicui.core.reducers.InputTextFieldsReducer.updateInputTextFieldsState
import nl.elridex.dynamicui.core.reducers.InputTextListItemPositionReducer.updateInputState
import nl.elridex.dynamicui.core.reducers.ItemEditorStateReducer.updateEditorState
import nl.elridex.dynamicui.core.reducers.NotificationSwitchReducer.updateNotificationSwitchState
import nl.elridex.dynamicui.core.reducers.PersistedValuesReducer.updatePersistedValuesState
import nl.elridex.dynamicui.domain.EditorState
import nl.elridex.dynamicui.domain.FilterState
import nl.elridex.dynamicui.domain.FocusState
import nl.elridex.dynamicui.domain.InputErrorDisplayedState
import nl.elridex.services.services.notification.NotificationChannelState
import nl.elridex.services.services.notification.NotificationUpdateService

@Suppress("LongParameterList")
internal class DynamicUIViewStateReducer(
    coroutineDispatcher: CoroutineDispatcher,
    coroutineScope: CoroutineScope,
    initialState: DynamicUIViewState,
    private val editorState: Flow<EditorState>,
    private val notificationUpdateService: NotificationUpdateService,
    internal val persistedValues: Map<String, Any?>,
    internal val stateStoreHandler: SavedStateHandle,
) {
    /**
     * Base state; every write restarts both transformLatest pipelines below and cancels any merge
     * still running for the previous value.
     */
    private val mutableViewState: MutableStateFlow<DynamicUIViewState> =
        MutableStateFlow(initialState)
    /**
     * There is no replay and five extra buffer slots, so tryEmit only fails once five lists are
     * waiting for a slow subscriber; it then returns false and the list is not delivered.
     */
    internal val mutableInputChangeActions = MutableSharedFlow<List<LocalAction.InputChangeAction>>(
        extraBufferCapacity = 5,
    )
    /**
     * Each of these StateFlows is one input of combineSources; assigning a value equal to the
     * current one emits nothing, because StateFlow conflates equal values.
     */
    private val filterState = MutableStateFlow(FilterState.default)
    private val focusState = MutableStateFlow(FocusState.default)
    private val inputErrorDisplayedState = MutableStateFlow(InputErrorDisplayedState.displayAll)
    /**
     * Set only after a Content state has been restored, so the saved values are applied once and
     * later calls return their receiver.
     */
    private var androidStatePersistedValuesRestored = false
    internal val initialFormStateDebounce = 50.milliseconds
    /**
     * Latest distinct FormState from formStateFlow; it only changes while that flow is collected,
     * which happens through the viewState merge.
     */
    var formState: FormState = FormState(emptyMap())
        private set
    /**
     * Lazily starts on the first subscriber and then keeps running in coroutineScope; replay 1
     * hands each later subscriber the last form state.
     */
    private val formStateFlow: Flow<FormState> =
        DynamicUIViewStateReducerSpecialInlinedFilterNotClosure(mutableViewState)
            .transformLatest(DynamicUIViewStateReducerSpecialInlinedFlatMapLatestClosure(this))
            .distinctUntilChanged()
            .onEach {
                formState = it
                storeFormStateInAndroidStatePersistedValues(stateStoreHandler, formState)
            }.shareIn(
                scope = coroutineScope,
                started = SharingStarted.Lazily,
                replay = 1,
            )

    val viewState: Flow<DynamicUIViewState> = mutableViewState
        .transformLatest(DynamicUIViewStateReducerSpecialInlinedFlatMapLatestClosure2(this))
        .debounce(20L)
        .showInitialLoader(initialState)
        .flowOn(coroutineDispatcher)
        .shareIn(
            scope = coroutineScope,
            started = SharingStarted.Lazily,
            replay = 1,
        )

    internal fun DynamicUIViewState.combineSources(): Flow<DynamicUIViewState> {
        // The array order fixes the indices read by
        // DynamicUIViewStateReducerCombineSourcesInlinedCombineClosure1x3: 0 notifications, 1
        // editor, 2 filter, 3 form, 4 focus, 5 displayed errors. Reordering makes its casts fail.
        val flows = arrayOf<Flow<*>>(
            notificationUpdateService
                .notificationChannelState
                .distinctUntilChanged(),
            editorState
                .distinctUntilChanged(),
            filterState,
            formStateFlow,
            focusState,
            inputErrorDisplayedState,
        )
        return DynamicUIViewStateReducerCombineSourcesInlinedCombineClosure(
            flows,
            this@DynamicUIViewStateReducer,
            this,
        ).distinctUntilChanged()
    }

    internal fun DynamicUIViewState.combineSources(
        notificationStateList: List<NotificationChannelState>,
        editorState: EditorState,
        filterState: FilterState,
        formState: FormState,
        focusState: FocusState,
        inputErrorDisplayedState: InputErrorDisplayedState,
    ): DynamicUIViewState {
        // Each step takes the previous step's result, so list item positions of input text fields
        // are set before form values are written into those fields, and filter, focus and error
        // display come last.
        return combineWithNotificationChannelState(notificationStateList)
            .combineWithEditorState(editorState)
            .combineWithInputTextListItemPosition()
            .combineWithFormStateForInputTextFields(formState)
            .combineWithFilterState(filterState)
            .combineWithInputFocusState(focusState)
            .combineWithInputErrorDisplayedState(inputErrorDisplayedState)
    }

    internal suspend fun DynamicUIViewState.combineWithAndroidStatePersistedValues(
        stateHandle: SavedStateHandle
    ): DynamicUIViewState {
        // Restoration runs at most once per reducer instance after it succeeds.
        if (androidStatePersistedValuesRestored) return this
        val androidPersistedValues = mutableMapOf<String, Any?>()
        // SavedStateHandle is accessed on the main thread; the block receives the handle and the
        // empty map, and the map is read afterwards with each value wrapped in a FormFieldState.
        withContext(
            Dispatchers.Main,
            DynamicUIViewStateReducerCombineWithAndroidStatePersistedValuesAndroidPersistedValuesClosure1x1(
                stateHandle,
                androidPersistedValues,
            ),
        )
        val newState = updateInputTextFieldsState(
            androidPersistedValues.mapValues { FormFieldState(it.value) }.toFormState(),
        )
        // Only a Content state marks restoration as done; for any other state the next call tries
        // again.
        if (this is DynamicUIViewState.Content) {
            @Suppress("LoggingPii")
            ElriDexLogger.debug(TAG()) { "Form state restored with new state:$newState" }
            androidStatePersistedValuesRestored = true
        }
        // Keeps the original instance when the update produced an equal state.
        return if (newState != this) newState else this
    }

    internal suspend fun storeFormStateInAndroidStatePersistedValues(
        stateHandle: SavedStateHandle,
        formState: FormState,
    ) {
        withContext(
            Dispatchers.Main,
            DynamicUIViewStateReducerStoreFormStateInAndroidStatePersistedValuesClosure2(formState, stateHandle),
        )
    }

    private fun DynamicUIViewState.combineWithNotificationChannelState(
        notificationChannelStateList: List<NotificationChannelState>
    ): DynamicUIViewState {
        val newState = updateNotificationSwitchState(notificationChannelStateList)
        return if (newState != this) newState else this
    }

    private fun DynamicUIViewState.combineWithEditorState(editorState: EditorState): DynamicUIViewState =
        updateEditorState(editorState)

    private fun DynamicUIViewState.combineWithFilterState(filterState: FilterState): DynamicUIViewState =
        updateFilterState(filterState)

    private fun DynamicUIViewState.combineWithFormStateForInputTextFields(
        formState: FormState
    ): DynamicUIViewState {
        val newState = updateInputTextFieldsState(formState)
        return if (newState != this) newState else this
    }

    private fun DynamicUIViewState.combineWithInputErrorDisplayedState(
        inputErrorDisplayedState: InputErrorDisplayedState
    ): DynamicUIViewState = updateInputErrorDisplayedState(inputErrorDisplayedState.inputIds)

    private fun DynamicUIViewState.combineWithInputFocusState(
        focusState: FocusState
    ): DynamicUIViewState {
        return updateInputFocusState(focusState.id)
    }

    // updates the list item position of input text fields
    private fun DynamicUIViewState.combineWithInputTextListItemPosition(): DynamicUIViewState =
        updateInputState()

    internal fun DynamicUIViewState.combineWithPersistedValues(
        newPersistedValues: Map<String, Any?>
    ): DynamicUIViewState {
        val newState = updatePersistedValuesState(newPersistedValues)
        return if (newState != this) newState else this
    }

    /**
     * A state equal to initialState is held for 80 ms and dropped if another state follows sooner,
     * while any other state passes without delay. For example, with the initial state at 0 ms and
     * content at 30 ms the initial state is never emitted, but with content at 100 ms the initial
     * state is shown first.
     */
    private fun Flow<DynamicUIViewState>.showInitialLoader(
        initialState: DynamicUIViewState,
    ): Flow<DynamicUIViewState> =
        onStart(DynamicUIViewStateReducerShowInitialLoaderClosure(initialState))
            .distinctUntilChanged()
            .debounce {
                if (it == initialState) {
                    80.milliseconds // only debounce the initial state
                } else {
                    0.milliseconds
                }
            }

    fun applyFilterChange(action: LocalAction.FilterAction) {
        // Positional copy replaces only the first property of the current FilterState with
        // action.newValue.
        filterState.value = filterState.value.copy(action.newValue)
    }

    fun applyFocusChange(id: String) {
        focusState.value = FocusState(id)
    }

    fun applyFormValues(values: Map<String, Any?>) {
        // All entries go out together as one list, so a subscriber receives them as a single
        // update; an empty map emits an empty list.
        mutableInputChangeActions.tryEmit(
            values.map { LocalAction.InputChangeAction(it.key, it.value) }.toList(),
        )
    }

    fun applyInputChanges(action: LocalAction.InputChangeAction) {
        mutableInputChangeActions.tryEmit(listOf(action))
    }

    fun applyInputErrorDisplayAll() {
        inputErrorDisplayedState.value = InputErrorDisplayedState.displayAll
    }

    fun applyInputErrorDisplayedChange(action: LocalAction.InputErrorDisplayed) {
        // Adds the input's id to those already shown; applyInputErrorDisplayAll resets this to
        // displayAll.
        inputErrorDisplayedState.value = inputErrorDisplayedState.value.copy(
            inputIds = inputErrorDisplayedState.value.inputIds + action.inputId,
        )
    }

    fun updateViewState(newViewState: DynamicUIViewState) {
        mutableViewState.value = newViewState
    }
}
