/*
 * Assigns the given FeaturesPreferences to the fragment's featuresPreferences field, overwriting
 * whatever it held before.
 */
package nl.elridex.features.activity;

import nl.elridex.features.extensions.FeaturesPreferences;

public final class FeaturesFragment_MembersInjector {
    public static void injectFeaturesPreferences(FeaturesFragment instance, FeaturesPreferences featuresPreferences) {
        instance.featuresPreferences = featuresPreferences;
    }
}
