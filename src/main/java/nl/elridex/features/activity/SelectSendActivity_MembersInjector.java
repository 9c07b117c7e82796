/*
 * Stores the given SelectSendViewModel in the activity's viewModel field, overwriting any earlier
 * value.
 */
package nl.elridex.features.activity;

public final class SelectSendActivity_MembersInjector {
    public static void injectViewModel(SelectSendActivity instance, SelectSendViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
