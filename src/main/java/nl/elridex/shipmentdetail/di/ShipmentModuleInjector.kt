/*
 * Builds the generated shipment component on top of the app component with a fresh ShipmentModule,
 * then injects this injector.
 */
package nl.elridex.shipmentdetail.di

import nl.elridex.app.di.AppComponentProvider
import nl.elridex.app.di.ModuleInjector

class ShipmentModuleInjector : ModuleInjector() {

  override fun inject(app: AppComponentProvider) {
    // The app-wide component must come from the provider first, so that dependencies it exposes
    // can satisfy this module's providers.
    DaggerShipmentComponent.builder()
      .appComponent(app.provideAppComponent())
      .shipmentModule(ShipmentModule())
      .build()
      .inject(this)
  }
}
