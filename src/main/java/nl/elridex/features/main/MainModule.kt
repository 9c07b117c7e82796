/*
 * Provides the main screen's view model through the activity's ViewModelProvider. The factory only
 * runs when the activity's store has no MainViewModel yet. After a configuration change, the
 * existing instance is returned and the use cases injected for that call go unused.
 */
package nl.elridex.features.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import nl.elridex.domain.usecase.auth.GetAuthStateFlowUseCase
import nl.elridex.domain.usecase.language.DismissUnsupportedLanguageWarningUseCase
import nl.elridex.domain.usecase.language.ObserveUnsupportedLanguageWarningUseCase
import nl.elridex.domain.usecase.theme.GetThemeFlowUseCase

@Module
internal class MainModule {

    @Provides
    fun provideViewModel(
        activity: MainActivity,
        getThemeFlowUseCase: GetThemeFlowUseCase,
        getAuthStateFlowUseCase: GetAuthStateFlowUseCase,
        observeUnsupportedLanguageWarningUseCase: ObserveUnsupportedLanguageWarningUseCase,
        dismissUnsupportedLanguageWarningUseCase: DismissUnsupportedLanguageWarningUseCase,
    ): MainViewModel {
        // Ignores modelClass and always builds a MainViewModel; the unchecked cast holds only
        // because the request below asks for MainViewModel.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = (
                MainViewModel(
                    getThemeFlowUseCase = getThemeFlowUseCase,
                    getAuthStateFlowUseCase = getAuthStateFlowUseCase,
                    observeUnsupportedLanguageWarningUseCase = observeUnsupportedLanguageWarningUseCase,
                    dismissUnsupportedLanguageWarningUseCase = dismissUnsupportedLanguageWarningUseCase,
                    )
                ) as T
        }

        // Returns the instance already held in the activity's ViewModelStore when there is one,
        // otherwise creates it with the factory above.
        return ViewModelProvider(activity, factory).get(MainViewModel::class)
    }
}
