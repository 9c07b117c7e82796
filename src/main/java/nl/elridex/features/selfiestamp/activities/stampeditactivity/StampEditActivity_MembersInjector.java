/*
 * Writes the supplied edit view model into the activity's viewModel field during injection.
 */
package nl.elridex.features.selfiestamp.activities.stampeditactivity;

public final class StampEditActivity_MembersInjector {
    public static void injectViewModel(StampEditActivity instance, StampEditViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
