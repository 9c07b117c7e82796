/*
 * Writes the injected MailOverviewViewModel and MyMailService onto a MailOverviewActivity's
 * fields; each method sets a separate field, so the two may run in either order.
 */
package nl.elridex.features.mymail.overview;

import nl.elridex.features.mymail.MyMailService;

public final class MailOverviewActivity_MembersInjector {
    public static void injectViewModel(MailOverviewActivity instance,
                                       MailOverviewViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectMyMailService(MailOverviewActivity instance,
                                           MyMailService myMailService) {
        instance.myMailService = myMailService;
    }
}
