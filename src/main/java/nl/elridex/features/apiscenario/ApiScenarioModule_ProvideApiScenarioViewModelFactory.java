/*
 * Static bridge that builds the ApiScenario view model by delegating to the given module's
 * provider method.
 */
package nl.elridex.features.apiscenario;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.services.services.mock.MockApiService;

public abstract class ApiScenarioModule_ProvideApiScenarioViewModelFactory implements Factory<ApiScenarioViewModel> {
  public static ApiScenarioViewModel provideApiScenarioViewModel(ApiScenarioModule instance,
      ApiScenarioActivity activity, MockApiService mockApiService) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // view model.
    return Preconditions.checkNotNullFromProvides(instance.provideApiScenarioViewModel(activity, mockApiService));
  }
}
