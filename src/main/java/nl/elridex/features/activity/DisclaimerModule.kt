/*
 * Dagger module that provides the disclaimer screen's ViewModel, built with the WebsiteService the
 * graph supplies and stored with the activity it is given.
 */
package nl.elridex.features.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import nl.elridex.services.services.WebsiteService

@Module
class DisclaimerModule {

    @Provides
    fun provideDisclaimerViewModel(
        activity: DisclaimerActivity,
        websiteService: WebsiteService,
    ): DisclaimerViewModel {
        // The activity scopes the ViewModelProvider, so the same DisclaimerViewModel is returned across
        // configuration changes and the factory only runs on first creation.
        return ViewModelProvider(
            activity,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is ignored and a DisclaimerViewModel is always built, so the
                    // unchecked cast holds only because get asks for exactly that class.
                    return DisclaimerViewModel(websiteService) as T
                }
            },
        )
            .get(DisclaimerViewModel::class.java)
    }
}
