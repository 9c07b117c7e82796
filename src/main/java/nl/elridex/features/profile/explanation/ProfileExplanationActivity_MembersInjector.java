/*
 * Writes the given AuthenticationService into the activity's authenticationService field; the
 * injector holds no state and does no validation.
 */
package nl.elridex.features.profile.explanation;

import nl.elridex.services.services.auth.AuthenticationService;

public final class ProfileExplanationActivity_MembersInjector {
  public static void injectAuthenticationService(ProfileExplanationActivity instance,
      AuthenticationService authenticationService) {
    instance.authenticationService = authenticationService;
  }
}
