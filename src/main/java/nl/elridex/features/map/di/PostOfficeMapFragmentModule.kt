/*
 * Builds the post office map fragment's view model through a ViewModelProvider scoped to the
 * fragment, so the factory runs only when the fragment's store has none yet and later calls return
 * that same instance.
 */
package nl.elridex.features.map.di

import android.location.Geocoder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.elridex.features.map.ui.PostOfficeMapFragment
import nl.elridex.features.map.ui.PostOfficeMapViewModel
import nl.elridex.features.map.utils.getInitialData
import nl.elridex.services.services.location.LocationApiService
import nl.elridex.services.services.user.UserService

class PostOfficeMapFragmentModule {
    /** Scoped to the fragment, built from the view data in its arguments. */
    fun provideViewModel(
        fragment: PostOfficeMapFragment,
        locationApiService: LocationApiService,
        userService: UserService,
    ): PostOfficeMapViewModel = ViewModelProvider(
        fragment,
        object : ViewModelProvider.Factory {
            // The factory needs an attached fragment and initial data in its arguments, because
            // requireContext and the non-null assertion throw otherwise.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = PostOfficeMapViewModel(
                locationApiService, userService, Geocoder(fragment.requireContext()), fragment.arguments.getInitialData()!!,
            ) as T
        },
    )[PostOfficeMapViewModel::class.java]
}
