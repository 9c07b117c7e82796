/*
 * Builds the SearchViewModel for a SearchActivity and hands it the country, preferences, mailbox
 * and reroute services. The anonymous factory ignores the requested class and always constructs a
 * SearchViewModel, cast to T.
 */
package nl.elridex.features.shipment.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.elridex.features.extensions.FeaturesPreferences
import nl.elridex.services.services.countries.CountryService
import nl.elridex.services.services.mailbox.MailboxService
import nl.elridex.services.services.reroute.RerouteService

class SearchActivityModule {
    fun provideViewModel(
        activity: SearchActivity,
        countryService: CountryService,
        featuresPreferences: FeaturesPreferences,
        mailboxService: MailboxService,
        rerouteService: RerouteService,
    ): SearchViewModel {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = SearchViewModel(
                countryService,
                featuresPreferences,
                mailboxService,
                rerouteService,
            ) as T
        }

        // The provider scopes the instance to the activity, so the factory runs only when no
        // SearchViewModel is already stored there.
        return ViewModelProvider(activity, factory)[SearchViewModel::class.java]
    }
}
