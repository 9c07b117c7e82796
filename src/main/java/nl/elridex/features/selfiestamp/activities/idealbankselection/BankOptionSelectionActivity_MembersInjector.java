/*
 * Stores the supplied bank-option view model in the activity's viewModel field during member
 * injection.
 */
package nl.elridex.features.selfiestamp.activities.idealbankselection;

public final class BankOptionSelectionActivity_MembersInjector {
    public static void injectViewModel(BankOptionSelectionActivity instance, BankOptionsSelectionViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
