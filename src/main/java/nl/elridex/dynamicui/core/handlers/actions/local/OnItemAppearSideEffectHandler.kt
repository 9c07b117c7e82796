/*
 * Handles an item-appeared side effect by recording the item id and emitting its nested side
 * effects. It skips an item already recorded, unless the module's current lifecycle event is
 * OnResume. The mutex runs one check-and-record at a time, so two quick appear events for the same
 * id cannot both pass the check before the id is stored.
 */
package nl.elridex.dynamicui.core.handlers.actions.local

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.model.SideEffect
import nl.elridex.dynamicui.core.event.sideeffect.SideEffectRepository
import nl.elridex.dynamicui.core.state.onitemappearstate.ItemAppearStateRepository
import nl.elridex.dynamicui.core.utils.ViewLifecycleCallbackManager

class OnItemAppearSideEffectHandler(
    private val coroutineScope: CoroutineScope,
    private val itemAppearStateRepository: ItemAppearStateRepository,
    private val moduleLifecycleEvent: ViewLifecycleCallbackManager,
    private val sideEffectRepo: SideEffectRepository,
) {
    val lock = Mutex()
    operator fun invoke(sideEffect: SideEffect.OnItemAppearSideEffect) {
        // NonCancellable replaces the scope's Job, so cancelling the scope does not stop this
        // block once it is launched.
        coroutineScope.launch(NonCancellable) {
            lock.withLock {
                // An item already seen is skipped only when the lifecycle is not OnResume; on
                // resume its side effects are emitted again.
                if (itemAppearStateRepository.itemAppearState.value.appearedItems.contains(sideEffect.itemId) &&
                    moduleLifecycleEvent.current() != ViewLifecycleCallbackManager.ModuleLifecycleEvent.OnResume
                ) {
                    return@launch
                }
                ElriDexLogger.debug(TAG()) { "Item with id ${sideEffect.itemId} appeared" }
                itemAppearStateRepository.updateWith(sideEffect.itemId)
                sideEffect.sideEffects.forEach { sideEffectRepo.emit(it) }
            }
        }
    }
}
