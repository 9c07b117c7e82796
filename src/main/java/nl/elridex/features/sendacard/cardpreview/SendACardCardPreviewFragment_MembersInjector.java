/*
 * Injection helper that assigns the given card-preview view model to the fragment's viewModel
 * field.
 */
package nl.elridex.features.sendacard.cardpreview;

public final class SendACardCardPreviewFragment_MembersInjector {
    public static void injectViewModel(SendACardCardPreviewFragment instance, SendACardCardPreviewViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
