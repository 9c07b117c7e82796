/*
 * Dagger providers for the post office detail screen. Each view model comes from the
 * ViewModelProvider of the fragment passed in, so the detail screen, the opening-hours tab and the
 * popular-hours tab each hold their own instance, kept across configuration changes and not shared
 * between them.
 */
package nl.elridex.app.fragment.officedetail

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides

/**
 * View models of the post office detail screen and its two hours tabs, each scoped to its fragment.
 */
@Module
class PostOfficeDetailModule {

    @Provides
    fun providePostOfficeDetailViewModel(fragment: PostOfficeDetailFragment) =
        ViewModelProvider(fragment)[PostOfficeDetailViewModel::class.java]

    @Provides
    fun providePostOfficeDetailOpeningHoursViewModel(fragment: PostOfficeDetailOpeningHoursFragment) =
        ViewModelProvider(fragment)[PostOfficeDetailOpeningHoursViewModel::class.java]

    @Provides
    fun providePostOfficeDetailPopularHoursViewModel(fragment: PostOfficeDetailPopularHoursFragment) =
        ViewModelProvider(fragment)[PostOfficeDetailPopularHoursViewModel::class.java]
}
