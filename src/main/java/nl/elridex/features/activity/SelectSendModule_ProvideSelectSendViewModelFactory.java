/*
 * Supplies a SelectSendViewModel on each get call. It takes the activity and the SendService from
 * their providers and passes both to the module's provideSelectSendViewModel. The static method
 * does the same work without a factory instance and refuses a null result.
 */
package nl.elridex.features.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.features.send.SendService;

public final class SelectSendModule_ProvideSelectSendViewModelFactory implements Factory<SelectSendViewModel> {
    private final SelectSendModule module;
    private final Provider<SelectSendActivity> activityProvider;
    private final Provider<SendService> sendServiceProvider;

    public SelectSendModule_ProvideSelectSendViewModelFactory(SelectSendModule module,
            Provider<SelectSendActivity> activityProvider, Provider<SendService> sendServiceProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.sendServiceProvider = sendServiceProvider;
    }

    @Override // javax.inject.Provider
    public SelectSendViewModel get() {
        // Each call asks both providers again and calls the module again, so nothing is reused
        // between calls.
        return provideSelectSendViewModel(this.module, this.activityProvider.get(), this.sendServiceProvider.get());
    }

    public static SelectSendViewModel provideSelectSendViewModel(SelectSendModule module, SelectSendActivity activity,
            SendService sendService) {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null.
        return (SelectSendViewModel) Preconditions.checkNotNullFromProvides(module.provideSelectSendViewModel(activity, sendService));
    }
}
