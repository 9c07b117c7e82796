/*
 * Stores the supplied type-selection view model in the activity's viewModel field during member
 * injection.
 */
package nl.elridex.features.selfiestamp.activities.stamptypeselection;

public final class StampTypeSelectionActivity_MembersInjector {
    public static void injectViewModel(StampTypeSelectionActivity instance, StampTypeSelectionViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
