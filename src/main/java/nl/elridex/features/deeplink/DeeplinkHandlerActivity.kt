/*
 * Registers the features module's dependency injector through the application before the base
 * deeplink activity runs its own creation; the cast throws if the application doesn't implement
 * FeatureModuleNavigator.
 */
package nl.elridex.features.deeplink

import android.os.Bundle
import nl.elridex.app.navigation.FeatureModuleNavigator
import nl.elridex.deeplink.ui.DeeplinkHandlerBaseActivity
import nl.elridex.features.di.FeaturesModuleInjector

internal class DeeplinkHandlerActivity : DeeplinkHandlerBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as FeatureModuleNavigator).provideModuleInjector(
            FeaturesModuleInjector::class.java,
        )
        super.onCreate(savedInstanceState)
    }
}
