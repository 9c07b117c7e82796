/*
 * Describes the scanner's dependency graph. A builder takes an AnalyticsUseCase and a module, and
 * build() returns a component that injects BarcodeScannerModuleInjector.
 */
package nl.elridex.scanner.di;

import nl.elridex.app.di.PerModule;
import nl.elridex.app.tracking.analytics.AnalyticsUseCase;

@PerModule
public interface BarcodeScannerComponent {
  void inject(BarcodeScannerModuleInjector moduleInjector);

  interface Builder {
    Builder analyticsUseCase(AnalyticsUseCase analyticsUseCase);

    Builder barcodeScannerModule(BarcodeScannerModule barcodeScannerModule);

    BarcodeScannerComponent build();
  }
}
