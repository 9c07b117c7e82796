/*
 * Creates the LetterViewModel for the national price-list fragment, scoped to that fragment's
 * ViewModelStore. The factory builds a new instance only when none is stored yet, and otherwise
 * the stored one is returned.
 */
package nl.elridex.features.pricelist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.elridex.services.services.WebsiteService
import nl.elridex.services.services.prices.PricesService

class NationalFragmentModule {
    fun provideViewModel(
        fragment: PricelistActivity.NationalFragment,
        pricesService: PricesService,
        websiteService: WebsiteService,
    ): LetterViewModel = ViewModelProvider(
        fragment,
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = LetterViewModel(pricesService, websiteService) as T
        }
    ).get(LetterViewModel::class.java)
}
