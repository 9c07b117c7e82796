/*
 * Dagger module supplying RoutingActivity's view model, built around the split install loader.
 */
package nl.elridex.features.routing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import nl.elridex.app.SplitInstallLoader

@Module
class RoutingModule {

    @Provides
    fun provideRoutingViewModel(
        activity: RoutingActivity,
        loader: SplitInstallLoader,
    ): RoutingViewModel {
        // The activity scopes the ViewModelProvider, so the same RoutingViewModel is returned across
        // configuration changes and the factory only runs on first creation.
        return ViewModelProvider(
            activity,
            object : ViewModelProvider.Factory {
                // modelClass is ignored; the cast holds only because get below asks for
                // RoutingViewModel.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The loader captured here is the one from the first injection; a later
                    // injection with another loader still gets the stored view model.
                    return RoutingViewModel(loader) as T
                }
            },
        )
            .get(RoutingViewModel::class.java)
    }
}
