/*
 * Injection helper that puts the supplied address-finder view model into the fragment's viewModel
 * field.
 */
package nl.elridex.features.send;

import nl.elridex.features.addressfinder.FindAddressViewModel;

public final class SendAddressFragment_MembersInjector {
    public static void injectViewModel(SendAddressFragment instance, FindAddressViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
