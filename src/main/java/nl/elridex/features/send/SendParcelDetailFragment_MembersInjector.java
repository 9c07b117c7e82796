/*
 * Writes the supplied parcel-detail view model into the fragment's viewModel field during
 * injection.
 */
package nl.elridex.features.send;

public final class SendParcelDetailFragment_MembersInjector {
    public static void injectViewModel(SendParcelDetailFragment instance, SendParcelDetailViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
