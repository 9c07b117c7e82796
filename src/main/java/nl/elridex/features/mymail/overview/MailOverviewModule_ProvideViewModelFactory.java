/*
 * Asks a MailOverviewModule for the overview view model from the activity and MyMailService,
 * throwing instead of returning null.
 */
package nl.elridex.features.mymail.overview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.features.mymail.MyMailService;

public abstract class MailOverviewModule_ProvideViewModelFactory implements Factory<MailOverviewViewModel> {
    public static MailOverviewViewModel provideViewModel(MailOverviewModule instance, MailOverviewActivity activity, MyMailService myMailService) {
        return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, myMailService));
    }
}
