/*
 * Supplies a LetterViewModel for the international price-list fragment. The constructor stores the
 * module and three Providers and resolves nothing yet. Each get() call takes a value from every
 * provider and passes them to the static provideViewModel, which delegates to the module and
 * rejects a null result. The static create method wraps the constructor and takes the same
 * arguments.
 */
package nl.elridex.features.pricelist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import nl.elridex.services.services.WebsiteService;
import nl.elridex.services.services.prices.PricesService;

public final class InternationalFragmentModule_ProvideViewModelFactory implements Factory<LetterViewModel> {
    /**
     * The module whose provideViewModel does the construction; every get() call reuses it.
     */
    private final InternationalFragmentModule module;

    /**
     * The fragment is resolved through its Provider on each get() rather than captured once at
     * construction.
     */
    private final Provider<PricelistActivity.InternationalFragment> fragmentProvider;

    private final Provider<PricesService> pricesServiceProvider;

    private final Provider<WebsiteService> websiteServiceProvider;

    public InternationalFragmentModule_ProvideViewModelFactory(InternationalFragmentModule module,
            Provider<PricelistActivity.InternationalFragment> fragmentProvider, Provider<PricesService> pricesServiceProvider,
            Provider<WebsiteService> websiteServiceProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.pricesServiceProvider = pricesServiceProvider;
        this.websiteServiceProvider = websiteServiceProvider;
    }

    /**
     * Resolves the three providers in argument order on every call. Whether the fragment and
     * services are shared or newly created therefore depends on how those providers are scoped.
     */
    @Override
    public LetterViewModel get() {
        return provideViewModel(module, fragmentProvider.get(), pricesServiceProvider.get(), websiteServiceProvider.get());
    }

    /**
     * Only calls the constructor; no provider is touched until get() runs.
     */
    public static InternationalFragmentModule_ProvideViewModelFactory create(InternationalFragmentModule module,
            Provider<PricelistActivity.InternationalFragment> fragmentProvider, Provider<PricesService> pricesServiceProvider,
            Provider<WebsiteService> websiteServiceProvider) {
        return new InternationalFragmentModule_ProvideViewModelFactory(module, fragmentProvider, pricesServiceProvider, websiteServiceProvider);
    }


    /**
     * Static, so a caller that already holds resolved dependencies can build the view model
     * without a factory instance.
     */
    public static LetterViewModel provideViewModel(InternationalFragmentModule instance,
            PricelistActivity.InternationalFragment fragment, PricesService pricesService, WebsiteService websiteService) {
        LetterViewModel provided = instance.provideViewModel(fragment, pricesService,
                websiteService);
        // Throws NullPointerException when the module returns null.
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }
}
