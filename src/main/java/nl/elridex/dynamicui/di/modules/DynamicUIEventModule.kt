/*
 * Supplies the per-fragment event repositories, each bound to the module coroutine scope, and also
 * exposes the view event stream as a plain Flow<DynamicUIViewEvent> binding.
 */
package nl.elridex.dynamicui.di.modules

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import nl.elridex.dynamicui.core.event.action.ActionRepository
import nl.elridex.dynamicui.core.event.sideeffect.SideEffectRepository
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository
import nl.elridex.dynamicui.di.builders.PerFragment

@Module
class DynamicUIEventModule {

    @Provides
    @PerFragment
    fun provideActionRepository(
        @ModuleCoroutineScope coroutineScope: CoroutineScope,
    ): ActionRepository = ActionRepository(
        coroutineScope = coroutineScope,
    )

    @Provides
    @PerFragment
    fun provideViewEventRepository(
        @ModuleCoroutineScope coroutineScope: CoroutineScope,
    ): ViewEventRepository = ViewEventRepository(
        coroutineScope = coroutineScope,
    )

    /**
     * Anyone injecting Flow<DynamicUIViewEvent> gets the events property of the same per-fragment
     * ViewEventRepository, read once on first request and then cached by the scope.
     */
    @Provides
    @PerFragment
    fun provideViewEventFlow(
        viewEventRepository: ViewEventRepository,
    ): Flow<DynamicUIViewEvent> = viewEventRepository.events

    /**
     * The OnLoadSideEffectDelegate lambda and GetScreenDelegate both emit into this single
     * per-fragment instance.
     */
    @Provides
    @PerFragment
    fun provideSideEffectRepository(
        @ModuleCoroutineScope coroutineScope: CoroutineScope,
    ): SideEffectRepository = SideEffectRepository(
        coroutineScope = coroutineScope,
    )
}
