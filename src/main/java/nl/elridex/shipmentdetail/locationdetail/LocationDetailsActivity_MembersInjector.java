/*
 * Writes the given view model into the activity's package-visible viewModel field, replacing any
 * earlier value.
 */
package nl.elridex.shipmentdetail.locationdetail;

public final class LocationDetailsActivity_MembersInjector {
  public static void injectViewModel(LocationDetailsActivity instance,
      LocationDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
