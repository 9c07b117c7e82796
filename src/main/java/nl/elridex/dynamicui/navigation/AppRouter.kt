/*
 * Maps a local route to an intent from the feature or dynamic module that owns its screen, then
 * starts that intent from this context. A route without a branch falls to else and yields null, so
 * the safe call skips startActivity and the call does nothing.
 */
package nl.elridex.dynamicui.navigation

import android.content.Context
import nl.elridex.app.DynamicModule
import nl.elridex.app.navigation.FeatureModule

/**
 * Opens the app's own screen for a local route; a route with no screen here opens nothing.
 * On-demand routes come here once their module is installed.
 */
fun Context.routeToAppScreen(route: LocalRoute) {
    when (route) {
        DynamicUIAppRoute.Onboarding -> FeatureModule.Onboarding(this).get()
        DynamicUIAppRoute.TrackingSettings -> FeatureModule.TrackingSettings(this, isPartOfOnboardingFlow = false).get()
        DynamicUIOnDemandAppRoute.AddressRequestLanding ->
            DynamicModule.AddressRequestModule().instance.getAddressRequestIntent(this, false)
        DynamicUIOnDemandAppRoute.PakketGame -> FeatureModule.PakketGame(this).get()
        else -> null
    }?.let(::startActivity)
}
