/*
 * Dagger module that provides the deeplink handler's view model, built from the post-deeplink use
 * case that the deeplink component receives.
 */
package nl.elridex.deeplink.di

import dagger.Module
import dagger.Provides
import nl.elridex.deeplink.ui.DeeplinkHandlerViewModel
import nl.elridex.domain.usecase.deeplink.PostDeeplinkActionUseCase

@Module
internal class DeeplinkModule {

    /**
     * A new view model per injection; the activity keeps it for its lifetime.
     */
    @Provides
    fun provideViewModel(postDeeplinkActionUseCase: PostDeeplinkActionUseCase): DeeplinkHandlerViewModel =
        DeeplinkHandlerViewModel(postDeeplinkActionUseCase)
}
