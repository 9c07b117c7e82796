/*
 * Creates the DynamicUIViewModel scoped to the given fragment, passing in the given services and
 * the fragment's context and arguments through an inline factory.
 */
package nl.elridex.features.dynamicui.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.elridex.services.services.dynamicui.DynamicUIUseCase
import nl.elridex.services.services.preferences.PreferenceService
import nl.elridex.services.services.auth.AuthenticationService

class DynamicUIFeatureModule {
    fun provideViewModel(
        fragment: DynamicUIFragment,
        preferenceService: PreferenceService,
        authenticationService: AuthenticationService,
        dynamicUIUseCase: DynamicUIUseCase,
    ): DynamicUIViewModel {
        // ViewModelProvider reuses an instance already in the fragment's store, so this factory
        // runs only on the first request. The factory ignores modelClass and always builds a
        // DynamicUIViewModel.
        return ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // A missing or null "url" argument makes creation throw an Error. A missing
                // "title" is passed on as null.
                val url = fragment.arguments?.getString("url")
                    ?: throw Error("No url available in fragment arguments.")

                return DynamicUIViewModel(
                    context = fragment.requireContext(),
                    authenticationService = authenticationService,
                    preferenceService = preferenceService,
                    dynamicUIUseCase = dynamicUIUseCase,
                    url = url,
                    title = fragment.arguments?.getString("title"),
                ) as T
            }
        })[DynamicUIViewModel::class.java]
    }
}
