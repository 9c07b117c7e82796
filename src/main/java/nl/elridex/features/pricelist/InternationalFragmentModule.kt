/*
 * Gives the international price-list fragment its LetterViewModel through a ViewModelProvider tied
 * to that fragment, so the same instance comes back until the fragment's store is cleared.
 */
package nl.elridex.features.pricelist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.elridex.services.services.WebsiteService
import nl.elridex.services.services.prices.PricesService

class InternationalFragmentModule {
    fun provideViewModel(
        fragment: PricelistActivity.InternationalFragment,
        pricesService: PricesService,
        websiteService: WebsiteService,
    ): LetterViewModel = ViewModelProvider(
        fragment,
        object : ViewModelProvider.Factory {
            // The cast is unchecked because create builds a LetterViewModel whatever modelClass
            // asks for, and get only ever requests that class.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) =
                LetterViewModel(pricesService, websiteService) as T
        }
    ).get(LetterViewModel::class.java)
}
