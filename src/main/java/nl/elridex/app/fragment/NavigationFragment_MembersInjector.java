/*
 * Static setters that place a UserService and an AuthenticationService into a NavigationFragment's
 * fields, one assignment per call, with no null checks.
 */
package nl.elridex.app.fragment;

import nl.elridex.services.services.auth.AuthenticationService;
import nl.elridex.services.services.user.UserService;

public final class NavigationFragment_MembersInjector {
  public static void injectUserService(NavigationFragment instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectAuthenticationService(NavigationFragment instance,
      AuthenticationService authenticationService) {
    instance.authenticationService = authenticationService;
  }
}
