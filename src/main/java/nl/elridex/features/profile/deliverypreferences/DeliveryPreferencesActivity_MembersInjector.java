/*
 * Puts the supplied DeliveryPreferencesViewModel into the DeliveryPreferencesActivity's viewModel
 * field, overwriting any previous value.
 */
package nl.elridex.features.profile.deliverypreferences;

public final class DeliveryPreferencesActivity_MembersInjector {

    public static void injectViewModel(DeliveryPreferencesActivity instance, DeliveryPreferencesViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
