/*
 * Supplies the dynamic UI's ErrorHandler to the fragment component, built from the view state,
 * view event, view-model state and input-error repositories plus the view state handler, job
 * controller and messages.
 */
package nl.elridex.dynamicui.di.modules

import dagger.Module
import dagger.Provides
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository
import nl.elridex.dynamicui.core.handlers.error.ErrorHandler
import nl.elridex.dynamicui.core.handlers.state.ViewStateHandler
import nl.elridex.dynamicui.core.state.inputerrorstate.InputErrorDisplayedStateRepository
import nl.elridex.dynamicui.core.state.viewmodelstate.ViewModelStateRepository
import nl.elridex.dynamicui.core.state.viewstate.ViewStateRepository
import nl.elridex.dynamicui.core.utils.DynamicUIJobController
import nl.elridex.dynamicui.di.builders.PerFragment
import nl.elridex.dynamicui.viewmodel.ViewModelMessages

@Module
class DynamicUIErrorModule {

    @Provides
    @PerFragment
    fun provideErrorHandler(
        viewStateRepository: ViewStateRepository,
        viewEventRepository: ViewEventRepository,
        viewModelStateRepository: ViewModelStateRepository,
        inputErrorDisplayedStateRepository: InputErrorDisplayedStateRepository,
        viewStateHandler: ViewStateHandler,
        jobController: DynamicUIJobController,
        viewModelMessages: ViewModelMessages,
    ): ErrorHandler = ErrorHandler(
        viewStateRepository = viewStateRepository,
        viewEventRepository = viewEventRepository,
        viewModelStateRepository = viewModelStateRepository,
        inputErrorDisplayedStateRepository = inputErrorDisplayedStateRepository,
        viewStateHandler = viewStateHandler,
        jobController = jobController,
        messages = viewModelMessages,
    )
}
