/*
 * Dagger module that provides the DynamicUIViewModel for ServiceTabFragment, scoped to that
 * fragment through ViewModelProvider. The inline factory sets up the shared dynamic UI view model
 * for the service tab, with a fixed API path and a localized fallback title.
 */
package nl.elridex.features.dynamicui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import nl.elridex.features.dynamicui.fragment.DynamicUIViewModel
import nl.elridex.services.services.dynamicui.DynamicUIUseCase
import nl.elridex.services.services.preferences.PreferenceService
import nl.elridex.services.services.auth.AuthenticationService
import nl.tpp.mobile.android.features.R

@Module
class ServiceTabModule {

    @Provides
    fun provideViewModel(
        fragment: ServiceTabFragment,
        preferenceService: PreferenceService,
        authenticationService: AuthenticationService,
        dynamicUIUseCase: DynamicUIUseCase
    ) = ViewModelProvider(
        fragment,
        object : ViewModelProvider.Factory {

            // The factory ignores modelClass and always builds a DynamicUIViewModel, so the
            // unchecked cast to T only holds for the get call below. requireContext throws if the
            // fragment is not attached when the model is first created.
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                return with(fragment.requireContext()) {
                    DynamicUIViewModel(
                        context = this,
                        authenticationService = authenticationService,
                        preferenceService = preferenceService,
                        dynamicUIUseCase = dynamicUIUseCase,
                        baseUrl = "api/Screen/ServiceTab",
                        fallbackTitle = getString(R.string.screen_title_service)
                    ) as T
                }
            }
        }
    ).get(DynamicUIViewModel::class.java)
}
