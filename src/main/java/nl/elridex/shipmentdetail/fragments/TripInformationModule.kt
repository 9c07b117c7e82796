/*
 * Provides TripInformationFragment's view model with the Geocoder injected. The provider is keyed
 * to the fragment, so the factory runs once and later injections get the same instance.
 */
package nl.elridex.shipmentdetail.fragments

import android.location.Geocoder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides

@Module
class TripInformationModule {

    @Provides
    fun provideTripInformationViewModel(fragment: TripInformationFragment, geocoder: Geocoder): TripInformationViewModel = ViewModelProvider(
        fragment,
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = TripInformationViewModel(geocoder) as T
        },
    ).get(TripInformationViewModel::class.java)
}
