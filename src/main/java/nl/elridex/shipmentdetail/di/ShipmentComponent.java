/*
 * Declares a component scoped by PerModule that injects into ShipmentModuleInjector. Its Builder
 * collects the app component and a ShipmentModule, then build() returns the component.
 */
package nl.elridex.shipmentdetail.di;

import nl.elridex.app.di.AppComponent;
import nl.elridex.app.di.PerModule;

@PerModule
public interface ShipmentComponent {

	void inject(final ShipmentModuleInjector shipmentModuleInjector);

	interface Builder {

		Builder appComponent(final AppComponent appComponent);

		Builder shipmentModule(final ShipmentModule shipmentModule);

		ShipmentComponent build();
	}
}
