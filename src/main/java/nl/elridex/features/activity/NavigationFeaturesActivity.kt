/*
 * Gives feature activities built on NavigationActivity the features module injector and an
 * injected featuresPreferences field. Because the field is lateinit, reading it before injection
 * has filled it throws.
 */
package nl.elridex.features.activity

import javax.inject.Inject
import nl.elridex.app.activity.NavigationActivity
import nl.elridex.app.di.ModuleInjector
import nl.elridex.features.di.FeaturesModuleInjector
import nl.elridex.features.extensions.FeaturesPreferences

/**
 * Base of the older feature screens, written against NavigationActivity's API (layoutResource,
 * loader, analytics and messages); the features injector joins them as it joins FeaturesActivity's.
 */
abstract class NavigationFeaturesActivity : NavigationActivity() {
    /**
     * Filled by injection through the graph that FeaturesModuleInjector selects.
     */
    @Inject
    lateinit var featuresPreferences: FeaturesPreferences

    override val moduleInjector: Class<out ModuleInjector>
        get() = FeaturesModuleInjector::class.java
}
