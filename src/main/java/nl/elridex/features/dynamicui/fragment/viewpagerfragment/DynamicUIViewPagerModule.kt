/*
 * Builds the pager page's view model through a ViewModelProvider scoped to the fragment, using a
 * factory that reads the url, title and content screen from the fragment arguments. After the
 * provider returns the model, whether it was just built or already held, updateData runs with the
 * current arguments, so a non-null bundle causes a load on every call.
 */
package nl.elridex.features.dynamicui.fragment.viewpagerfragment

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.elridex.features.dynamicui.core.getViewPagerFragmentContent
import nl.elridex.features.dynamicui.core.getViewPagerFragmentTitle
import nl.elridex.features.dynamicui.core.getViewPagerFragmentUrl
import nl.elridex.features.dynamicui.fragment.DynamicUIViewModel
import nl.elridex.services.services.dynamicui.DynamicUIUseCase
import nl.elridex.services.services.preferences.PreferenceService
import nl.elridex.services.services.auth.AuthenticationService

class DynamicUIViewPagerModule {

    fun provideViewModel(
        context: Context,
        fragment: DynamicUIViewPagerFragment,
        dynamicUIUseCase: DynamicUIUseCase,
        preferenceService: PreferenceService,
        authenticationService: AuthenticationService,
    ): DynamicUIViewModel {
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory runs only when the provider holds no model of this class for the
                // fragment, so these values are read just once per model.
                val url = fragment.arguments.getViewPagerFragmentUrl()
                val title = fragment.arguments.getViewPagerFragmentTitle()
                val content = fragment.arguments.getViewPagerFragmentContent()

                // At least one source is required: a non-empty url or a content screen. With only
                // content, the url passed on is an empty string, and a missing title also becomes
                // an empty string.
                if (url.isNullOrEmpty() && content == null) {
                    throw Error("No screen or url available in fragment arguments.")
                }
                // The unchecked cast to T assumes the requested class is
                // DynamicUIViewPagerViewModel.
                return DynamicUIViewPagerViewModel(
                    context = context,
                    preferenceService = preferenceService,
                    screenTitle = title ?: "",
                    initialScreenUrl = url ?: "",
                    authenticationService = authenticationService,
                    dynamicUIUseCase = dynamicUIUseCase,
                ) as T
            }
        }
        return ViewModelProvider(fragment, factory)[DynamicUIViewPagerViewModel::class.java].apply {
            updateData(fragment.arguments)
        }
    }
}
