/*
 * Provides the fragment-scoped ActionHandler that routes actions to its handlers. It combines the
 * action and side-effect repositories with the side-effect, domain, editor and local action
 * handlers, and runs on the module coroutine scope shared with the state layer.
 */
package nl.elridex.dynamicui.di.modules.handler

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import nl.elridex.dynamicui.core.event.action.ActionRepository
import nl.elridex.dynamicui.core.event.sideeffect.SideEffectRepository
import nl.elridex.dynamicui.core.handlers.actions.ActionHandler
import nl.elridex.dynamicui.core.handlers.actions.DomainActionHandler
import nl.elridex.dynamicui.core.handlers.actions.EditorActionHandler
import nl.elridex.dynamicui.core.handlers.actions.LocalActionHandler
import nl.elridex.dynamicui.core.handlers.sideeffects.SideEffectHandler
import nl.elridex.dynamicui.di.builders.PerFragment
import nl.elridex.dynamicui.di.modules.ModuleCoroutineScope

@Module
class DynamicUIHandlerModule {

    @Provides
    @PerFragment
    fun provideActionHandler(
        @ModuleCoroutineScope coroutineScope: CoroutineScope,
        actionRepository: ActionRepository,
        sideEffectRepository: SideEffectRepository,
        sideEffectHandler: SideEffectHandler,
        domainActionHandler: DomainActionHandler,
        editorActionHandler: EditorActionHandler,
        localActionHandler: LocalActionHandler,
    ): ActionHandler = ActionHandler(
        coroutineScope = coroutineScope,
        actionRepository = actionRepository,
        sideEffectRepository = sideEffectRepository,
        sideEffectHandler = sideEffectHandler,
        domainActionHandler = domainActionHandler,
        editorActionHandler = editorActionHandler,
        localActionHandler = localActionHandler,
    )
}
