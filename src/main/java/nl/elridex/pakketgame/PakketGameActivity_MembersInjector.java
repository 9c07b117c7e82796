/*
 * Assigns injected dependencies directly to PakketGameActivity's fields, one static method per
 * field: the error-view helper and the view model. The two calls are independent of each other.
 */
package nl.elridex.pakketgame;

import nl.elridex.app.helpers.ErrorViewHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public abstract class PakketGameActivity_MembersInjector {
  public static void injectErrorViewHelper(PakketGameActivity instance,
      ErrorViewHelper errorViewHelper) {
    instance.errorViewHelper = errorViewHelper;
  }

  public static void injectViewModel(PakketGameActivity instance, PakketGameViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
