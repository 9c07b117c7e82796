/*
 * Writes the given view model straight into the activity's viewModel field, replacing any earlier
 * value.
 */
package nl.elridex.features.activity;

public final class DisclaimerActivity_MembersInjector {
    public static void injectViewModel(DisclaimerActivity instance, DisclaimerViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
