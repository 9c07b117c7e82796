/*
 * Per-module-scoped scanner component whose only operation fills a ScannerModuleInjector.
 */
package nl.elridex.scanner.di;

import nl.elridex.app.di.PerModule;

@PerModule
public interface ScannerComponent {

  void inject(ScannerModuleInjector injector);
}
