/*
 * Builds the scanner Dagger component on top of the app component provided by the application,
 * then injects this injector's dependencies.
 */
package nl.elridex.scanner.di

import nl.elridex.app.di.AppComponentProvider
import nl.elridex.app.di.ModuleInjector

class ScannerModuleInjector : ModuleInjector() {
    override fun inject(app: AppComponentProvider) {
        DaggerScannerComponent.builder()
            .appComponent(app.provideAppComponent())
            .build()
            .inject(this)
    }
}
