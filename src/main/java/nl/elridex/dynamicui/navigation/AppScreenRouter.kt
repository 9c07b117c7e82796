package nl.elridex.dynamicui.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import nl.elridex.app.navigation.FeatureModule

/**
 * Opens the app's own screen that [route] names, by class name as [FeatureModule] does; an
 * on-demand route's module is installed by the caller first.
 */
fun Context.routeToAppScreen(route: LocalRoute) {
    startActivity(
        when (route) {
            DynamicUIAppRoute.Onboarding -> FeatureModule.Onboarding(this).get()
            DynamicUIAppRoute.TrackingSettings -> FeatureModule.TrackingSettings(this, false).get()
            DynamicUIOnDemandAppRoute.PakketGame -> FeatureModule.PakketGame(this).get()
            DynamicUIOnDemandAppRoute.AddressRequestLanding ->
                Intent().setClassName(this, "nl.elridex.addressrequest.AddressRequestActivity")
            else -> return
        },
    )
}

fun Fragment.routeToAppScreen(route: LocalRoute) = requireContext().routeToAppScreen(route)
