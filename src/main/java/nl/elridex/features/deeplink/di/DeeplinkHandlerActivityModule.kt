/*
 * Dagger module that builds the deeplink handler's view model from the post-deeplink-action use
 * case; being unscoped, it makes a new instance for each injection.
 */
package nl.elridex.features.deeplink.di

import dagger.Module
import dagger.Provides
import nl.elridex.deeplink.ui.DeeplinkHandlerViewModel
import nl.elridex.domain.usecase.deeplink.PostDeeplinkActionUseCase

@Module
internal class DeeplinkHandlerActivityModule {

    @Provides
    fun provideViewModel(postDeeplinkActionUseCase: PostDeeplinkActionUseCase): DeeplinkHandlerViewModel =
        DeeplinkHandlerViewModel(postDeeplinkActionUseCase = postDeeplinkActionUseCase)
}
