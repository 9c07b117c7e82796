/*
 * Assigns a supplied SettingsViewModel directly to the activity's viewModel field.
 */
package nl.elridex.tracking.settings;

public final class SettingsActivity_MembersInjector {
  public static void injectViewModel(SettingsActivity instance, SettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
