/*
 * Supplies Dagger with the PakketGameViewModel for the injected activity. The provider hands
 * ViewModelProvider an inline factory that captures the analytics and theme use cases.
 * ViewModelProvider returns the instance already held in that activity's ViewModelStore, or calls
 * the factory once to create it.
 */
package nl.elridex.pakketgame.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import nl.elridex.app.ElriDexApplication
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.domain.usecase.theme.GetThemeUseCase
import nl.elridex.pakketgame.PakketGameActivity
import nl.elridex.pakketgame.PakketGameViewModel

@Module
class PakketGameActivityModule {

    @Provides
    fun providePakketGameViewModel(
        activity: PakketGameActivity,
        analyticsUseCase: AnalyticsUseCase,
        getThemeUseCase: GetThemeUseCase,
    ): PakketGameViewModel {
        // The factory runs only when the activity's store has no PakketGameViewModel yet. After a
        // configuration change the stored instance comes back, and the use cases captured here go
        // unused.
        return ViewModelProvider(
            activity,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The unchecked cast holds because the factory only builds
                    // PakketGameViewModel; the application must be a ElriDexApplication or this
                    // throws ClassCastException.
                    return PakketGameViewModel(activity.application as ElriDexApplication, analyticsUseCase, getThemeUseCase) as T
                }
            }
        ).get(PakketGameViewModel::class)
    }
}
