package nl.elridex.deeplink.ui

import android.os.Bundle
import nl.elridex.app.navigation.FeatureModuleNavigator
import nl.elridex.deeplink.di.DeeplinkModuleInjector

internal class InstantAppCompatDeeplinkHandlerActivity : DeeplinkHandlerBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The module injector has to be provided before the base activity is set up.
        (application as FeatureModuleNavigator).provideModuleInjector(DeeplinkModuleInjector::class.java)

        super.onCreate(savedInstanceState)
    }
}
