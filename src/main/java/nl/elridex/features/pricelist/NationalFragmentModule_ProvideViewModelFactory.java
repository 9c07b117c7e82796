/*
 * Supplies a LetterViewModel for the national price-list fragment. The module and three Providers
 * are stored at construction and resolved only when get() is called. get() then passes the fresh
 * fragment, prices service and website service to the static provideViewModel, which forwards them
 * to the module and rejects a null result. create takes the same arguments as the constructor.
 */
package nl.elridex.features.pricelist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import nl.elridex.services.services.WebsiteService;
import nl.elridex.services.services.prices.PricesService;

public final class NationalFragmentModule_ProvideViewModelFactory implements Factory<LetterViewModel> {
    /**
     * The module that builds the view model; it is reused on every get().
     */
    private final NationalFragmentModule module;

    /**
     * Kept as a Provider so the fragment is looked up at each get(), not fixed when the factory is
     * built.
     */
    private final Provider<PricelistActivity.NationalFragment> fragmentProvider;

    private final Provider<PricesService> pricesServiceProvider;

    private final Provider<WebsiteService> websiteServiceProvider;

    public NationalFragmentModule_ProvideViewModelFactory(NationalFragmentModule module,
            Provider<PricelistActivity.NationalFragment> fragmentProvider, Provider<PricesService> pricesServiceProvider,
            Provider<WebsiteService> websiteServiceProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.pricesServiceProvider = pricesServiceProvider;
        this.websiteServiceProvider = websiteServiceProvider;
    }

    /**
     * Calls each provider once per invocation. A provider that throws stops construction before
     * the module is reached.
     */
    @Override
    public LetterViewModel get() {
        return provideViewModel(module, fragmentProvider.get(), pricesServiceProvider.get(), websiteServiceProvider.get());
    }

    /**
     * Only wraps the constructor; no dependency is resolved here.
     */
    public static NationalFragmentModule_ProvideViewModelFactory create(NationalFragmentModule module,
            Provider<PricelistActivity.NationalFragment> fragmentProvider, Provider<PricesService> pricesServiceProvider,
            Provider<WebsiteService> websiteServiceProvider) {
        return new NationalFragmentModule_ProvideViewModelFactory(module, fragmentProvider, pricesServiceProvider, websiteServiceProvider);
    }


    /**
     * Static, so it can be called with dependencies that are already resolved, without a factory.
     */
    public static LetterViewModel provideViewModel(NationalFragmentModule instance,
            PricelistActivity.NationalFragment fragment, PricesService pricesService, WebsiteService websiteService) {
        LetterViewModel provided = instance.provideViewModel(fragment, pricesService,
                websiteService);
        // A null from the module ends in NullPointerException instead of being returned.
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }
}
