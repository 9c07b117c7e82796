/*
 * Dagger module that provides the API scenario screen's ViewModel, built with the MockApiService
 * the graph supplies and stored with the activity it is given.
 */
package nl.elridex.features.apiscenario

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import nl.elridex.services.services.mock.MockApiService

@Module
class ApiScenarioModule {

    @Provides
    fun provideApiScenarioViewModel(
        activity: ApiScenarioActivity,
        mockApiService: MockApiService,
    ): ApiScenarioViewModel {
        // The activity scopes the ViewModelProvider, so the same ApiScenarioViewModel is returned across
        // configuration changes and the factory only runs on first creation.
        return ViewModelProvider(
            activity,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is ignored and an ApiScenarioViewModel is always built, so the
                    // unchecked cast holds only because get asks for that class.
                    return ApiScenarioViewModel(mockApiService) as T
                }
            },
        )
            .get(ApiScenarioViewModel::class.java)
    }
}
