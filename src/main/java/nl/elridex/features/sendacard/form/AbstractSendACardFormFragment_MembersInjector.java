/*
 * Static helpers that write a feature-preferences object and a view model straight into a
 * send-a-card form fragment's fields, with no null check.
 */
package nl.elridex.features.sendacard.form;

import nl.elridex.features.extensions.FeaturesPreferences;

public final class AbstractSendACardFormFragment_MembersInjector {
    public static <T extends AbstractSendACardFormViewModel> void injectFeaturesPreferences(AbstractSendACardFormFragment<T> instance, FeaturesPreferences featuresPreferences) {
        instance.featuresPreferences = featuresPreferences;
    }

    /**
     * T binds the view model to the fragment's own type argument.
     */
    public static <T extends AbstractSendACardFormViewModel> void injectViewModel(AbstractSendACardFormFragment<T> instance, T viewModel) {
        instance.viewModel = viewModel;
    }
}
