/*
 * Static helper that assigns the given view model directly to ApiScenarioActivity's viewModel
 * field.
 */
package nl.elridex.features.apiscenario;

public abstract class ApiScenarioActivity_MembersInjector {
  public static void injectViewModel(ApiScenarioActivity instance, ApiScenarioViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
