/*
 * Static setters that place a feature-preferences object and the intro view model into the intro
 * fragment's fields. Each one only assigns the field and does no null check.
 */
package nl.elridex.features.sendacard.intro;

import nl.elridex.features.extensions.FeaturesPreferences;

public final class SendACardIntroFragment_MembersInjector {
    public static void injectFeaturesPreferences(SendACardIntroFragment sendACardIntroFragment, FeaturesPreferences featuresPreferences) {
        sendACardIntroFragment.featuresPreferences = featuresPreferences;
    }

    public static void injectViewModel(SendACardIntroFragment sendACardIntroFragment, SendACardIntroViewModel sendACardIntroViewModel) {
        sendACardIntroFragment.viewModel = sendACardIntroViewModel;
    }
}
