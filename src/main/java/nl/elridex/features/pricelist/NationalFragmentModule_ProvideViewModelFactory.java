package nl.elridex.features.pricelist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.services.services.WebsiteService;
import nl.elridex.services.services.prices.PricesService;

/**
 * Dagger factory for the national price list tab, sharing the view model type with the
 * international tab.
 */
public final class NationalFragmentModule_ProvideViewModelFactory implements Factory<LetterViewModel> {

    /**
     * Only the fragment type tells this apart from the international factory.
     */
    public static LetterViewModel provideViewModel(NationalFragmentModule instance,
            PricelistActivity.NationalFragment fragment, PricesService pricesService, WebsiteService websiteService) {
        LetterViewModel provided = instance.provideViewModel(fragment, pricesService,
                websiteService);
        // Rejects a null view model from the module.
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }
}
