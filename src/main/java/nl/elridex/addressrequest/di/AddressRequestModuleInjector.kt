package nl.elridex.addressrequest.di

import nl.elridex.addressrequest.R
import nl.elridex.app.di.AppComponentProvider
import nl.elridex.app.di.ModuleInjector

class AddressRequestModuleInjector : ModuleInjector() {

    override fun inject(app: AppComponentProvider) {
        val appComponent = app.provideAppComponent()

        val appBaseUrl = appComponent.context().getString(R.string.app_base_url) + "/adresverzoek/api/"

        // Every dependency is taken from the app component, so this component lives apart from it
        // and is rebuilt on each inject call.
        DaggerAddressRequestComponent.builder()
            .trackingService(appComponent.trackingService())
            .moduleHandOffService(appComponent.moduleHandOffService())
            .analyticsUseCase(appComponent.analyticsUseCase())
            .authenticationService(appComponent.authenticationService())
            .preferenceService(appComponent.servicesPreferenceService())
            .notificationUpdateService(appComponent.servicesNotificationUpdateService())
            .errorViewHelper(appComponent.errorViewHelper())
            .addressRequestModule(
                AddressRequestModule(
                    okHttpClient = appComponent.okHttpClient(),
                    moshi = appComponent.moshi(),
                    baseUrl = appBaseUrl,
                    context = appComponent.context(),
                )
            )
            .build()
            .inject(this)
    }
}
