/*
 * Turns use case flows into state for the main activity: the theme, whether the account badge
 * shows, and whether the unsupported language alert is up. It also forwards dismissal of that
 * alert.
 */
package nl.elridex.features.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import nl.elridex.app.ElriDexViewModel
import nl.elridex.domain.model.Theme
import nl.elridex.domain.model.auth.AuthState
import nl.elridex.domain.usecase.auth.GetAuthStateFlowUseCase
import nl.elridex.domain.usecase.language.DismissUnsupportedLanguageWarningUseCase
import nl.elridex.domain.usecase.language.ObserveUnsupportedLanguageWarningUseCase
import nl.elridex.domain.usecase.theme.GetThemeFlowUseCase

internal class MainViewModel(
    private val getThemeFlowUseCase: GetThemeFlowUseCase,
    private val getAuthStateFlowUseCase: GetAuthStateFlowUseCase,
    private val observeUnsupportedLanguageWarningUseCase: ObserveUnsupportedLanguageWarningUseCase,
    private val dismissUnsupportedLanguageWarningUseCase: DismissUnsupportedLanguageWarningUseCase,
) : ElriDexViewModel() {

    /**
     * asLiveData collects the flow only while the LiveData has active observers, so theme updates
     * pause while nothing observes.
     */
    val theme: LiveData<Theme> = getThemeFlowUseCase().asLiveData()

    /**
     * The badge is visible only for AuthState.LoggedOut; every other auth state maps to false.
     */
    val isAccountBadgeVisible: LiveData<Boolean> = getAuthStateFlowUseCase()
        .map { authState -> authState == AuthState.LoggedOut }
        .asLiveData()

    /**
     * Kept as a StateFlow rather than LiveData, so the UI can always read a current value.
     */
    val hasUnsupportedLanguageAlert: StateFlow<Boolean> = observeUnsupportedLanguageWarningUseCase()

    /**
     * Only calls the dismiss use case; this method changes no state of its own.
     */
    fun onUnsupportedLanguageAlertDismissed() {
        dismissUnsupportedLanguageWarningUseCase()
    }
}
