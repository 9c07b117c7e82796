package nl.elridex.features.pricelist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.services.services.WebsiteService;
import nl.elridex.services.services.prices.PricesService;

/**
 * Dagger factory for the international price list tab; it builds the same view model type as the
 * national tab.
 */
public final class InternationalFragmentModule_ProvideViewModelFactory implements Factory<LetterViewModel> {

    /**
     * Only the fragment type tells this apart from the national factory; both pass the same
     * services.
     */
    public static LetterViewModel provideViewModel(InternationalFragmentModule instance,
            PricelistActivity.InternationalFragment fragment, PricesService pricesService, WebsiteService websiteService) {
        LetterViewModel provided = instance.provideViewModel(fragment, pricesService,
                websiteService);
        // Rejects a null view model from the module.
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }
}
