/*
 * Assigns the supplied view model to the activity's viewModel field, so the injector sets it after
 * construction.
 */
package nl.elridex.features.selfiestamp.activities.customerInformation;

public final class StampCustomerInformationActivity_MembersInjector {
    public static void injectViewModel(StampCustomerInformationActivity instance, StampCustomerInformationViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
