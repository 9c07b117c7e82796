/*
 * Supplies a ShipmentWidgetUpdateBroadcaster from
 * AppModule.provideShipmentWidgetUpdateBroadcaster, which takes no arguments, so the factory holds
 * only the module.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.app.appwidgets.ShipmentWidgetUpdateBroadcaster;

public final class AppModule_ProvideShipmentWidgetUpdateBroadcasterFactory implements Factory<ShipmentWidgetUpdateBroadcaster> {
  private final AppModule module;

  public AppModule_ProvideShipmentWidgetUpdateBroadcasterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ShipmentWidgetUpdateBroadcaster get() {
    // Each call asks the module again; no instance is kept here.
    return provideShipmentWidgetUpdateBroadcaster(module);
  }

  public static AppModule_ProvideShipmentWidgetUpdateBroadcasterFactory create(AppModule module) {
    return new AppModule_ProvideShipmentWidgetUpdateBroadcasterFactory(module);
  }

  public static ShipmentWidgetUpdateBroadcaster provideShipmentWidgetUpdateBroadcaster(
      AppModule instance) {
    // A null return from the module raises a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideShipmentWidgetUpdateBroadcaster());
  }
}
