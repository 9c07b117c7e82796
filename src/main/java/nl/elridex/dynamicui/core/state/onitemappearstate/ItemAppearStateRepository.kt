/*
 * Records the ids of items as they appear, in arrival order, and resets the record each time the
 * module resumes, so appearances are tracked afresh after every resume. Updates replace the
 * immutable state atomically through the StateFlow.
 */
package nl.elridex.dynamicui.core.state.onitemappearstate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import nl.elridex.dynamicui.core.utils.ViewLifecycleCallbackManager

class ItemAppearStateRepository(
    private val coroutineScope: CoroutineScope,
    private val moduleLifecycleEvent: ViewLifecycleCallbackManager,
) {
    private val _itemAppearState: MutableStateFlow<ItemAppearState> = MutableStateFlow(ItemAppearState.empty())
    val itemAppearState: StateFlow<ItemAppearState> = _itemAppearState

    init {
        // Collection starts in the constructor and runs in the given scope until that scope is
        // cancelled. Every event other than OnResume is ignored.
        moduleLifecycleEvent.observe()
            .onEach {
                if (it == ViewLifecycleCallbackManager.ModuleLifecycleEvent.OnResume) {
                    clear()
                }
            }
            .launchIn(coroutineScope)
    }

    fun clear() {
        _itemAppearState.update { ItemAppearState.empty() }
    }

    /**
     * Appends without checking for duplicates, so calling this twice with "a" before a resume
     * gives ["a", "a"].
     */
    fun updateWith(itemId: String) {
        _itemAppearState.update { itemAppearState ->
            itemAppearState.copy(appearedItems = itemAppearState.appearedItems + itemId)
        }
    }
}
