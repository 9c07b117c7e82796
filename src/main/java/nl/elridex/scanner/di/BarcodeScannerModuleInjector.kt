/*
 * Builds the Dagger scanner component from a new module and the app's analytics use case, then
 * injects into this injector.
 */
package nl.elridex.scanner.di

import nl.elridex.app.di.AppComponentProvider
import nl.elridex.app.di.ModuleInjector

class BarcodeScannerModuleInjector : ModuleInjector() {

  override fun inject(app: AppComponentProvider) {
    DaggerBarcodeScannerComponent.builder()
      .barcodeScannerModule(BarcodeScannerModule())
      .analyticsUseCase(app.provideAppComponent().analyticsUseCase())
      .build()
      .inject(this)
  }
}
