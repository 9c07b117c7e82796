/*
 * Writes the activity's viewModel field directly, so that field must not be private.
 */
package nl.elridex.tracking.settings;

public abstract class CookieSettingsActivity_MembersInjector {
  public static void injectViewModel(CookieSettingsActivity instance,
      CookieSettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
