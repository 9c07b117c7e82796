/*
 * Supplies a DisclaimerViewModel on each get call. It takes the activity and the WebsiteService
 * from their providers and passes both to the module's provideDisclaimerViewModel. The static
 * method does the same work without a factory instance and refuses a null result from the module.
 */
package nl.elridex.features.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.WebsiteService;

public final class DisclaimerModule_ProvideDisclaimerViewModelFactory implements Factory<DisclaimerViewModel> {
    private final DisclaimerModule module;
    private final Provider<DisclaimerActivity> activityProvider;
    private final Provider<WebsiteService> websiteServiceProvider;

    public DisclaimerModule_ProvideDisclaimerViewModelFactory(DisclaimerModule module,
            Provider<DisclaimerActivity> activityProvider, Provider<WebsiteService> websiteServiceProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.websiteServiceProvider = websiteServiceProvider;
    }

    @Override // javax.inject.Provider
    public DisclaimerViewModel get() {
        // Both providers and the module are called again on every get, so this factory keeps no
        // instance between calls.
        return provideDisclaimerViewModel(this.module, this.activityProvider.get(), this.websiteServiceProvider.get());
    }

    public static DisclaimerViewModel provideDisclaimerViewModel(DisclaimerModule module, DisclaimerActivity activity,
            WebsiteService websiteService) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null.
        return (DisclaimerViewModel) Preconditions.checkNotNullFromProvides(module.provideDisclaimerViewModel(activity, websiteService));
    }
}
