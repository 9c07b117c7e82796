/*
 * Injection helper assigning the given intro view model to the activity's viewModel field.
 */
package nl.elridex.features.selfiestamp.activities.stampintro;

public final class StampIntroActivity_MembersInjector {
    public static void injectViewModel(StampIntroActivity instance, StampIntroViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
