package nl.elridex.features.activity

import nl.elridex.app.activity.NavigationActivity
import nl.elridex.app.di.ModuleInjector
import nl.elridex.features.di.FeaturesModuleInjector

/**
 * Base of the older feature screens, written against NavigationActivity's API (layoutResource,
 * loader, analytics and messages); the features injector joins them as it joins FeaturesActivity's.
 */
abstract class NavigationFeaturesActivity : NavigationActivity() {
    override val moduleInjector: Class<out ModuleInjector>
        get() = FeaturesModuleInjector::class.java
}
