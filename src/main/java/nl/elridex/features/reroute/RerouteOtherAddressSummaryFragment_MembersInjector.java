/*
 * Writes the given FeaturesPreferences into the fragment's featuresPreferences field, with no
 * checks and no stored state.
 */
package nl.elridex.features.reroute;

import nl.elridex.features.extensions.FeaturesPreferences;

public final class RerouteOtherAddressSummaryFragment_MembersInjector {
  public static void injectFeaturesPreferences(RerouteOtherAddressSummaryFragment instance,
      FeaturesPreferences featuresPreferences) {
    instance.featuresPreferences = featuresPreferences;
  }
}
