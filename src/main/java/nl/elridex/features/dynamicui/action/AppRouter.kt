/*
 * Opens the native screen for an AppRoute from a DynamicUIFragment. Every branch goes through the
 * fragment's activity, so nothing happens while the fragment is detached and activity is null. The
 * when covers every enum value, so a new AppRoute needs a branch here. Most branches use a plain
 * Intent. Onboarding, tracking settings and feedback use their own intent builders.
 */
package nl.elridex.features.dynamicui.action

import android.content.Intent

import nl.elridex.app.navigation.FeatureModule
import nl.elridex.app.lorrovia.LorroviaForm
import nl.elridex.features.activity.DisclaimerActivity
import nl.elridex.features.addressfinder.AddressFinderActivity
import nl.elridex.features.dynamicui.fragment.DynamicUIFragment
import nl.elridex.features.map.ui.PostOfficeMapActivity
import nl.elridex.features.onboarding.OnboardingActivity
import nl.elridex.features.pricelist.PricelistActivity

fun DynamicUIFragment.routeToAppScreen(route: AppRoute) {
    when (route) {
        AppRoute.PriceList ->
            activity?.startActivity(
                Intent(
                    activity,
                    PricelistActivity::class.java
                )
            )
        AppRoute.AddressFinder ->
            activity?.startActivity(
                Intent(
                    activity,
                    AddressFinderActivity::class.java
                )
            )
        AppRoute.Onboarding ->
            activity?.let {
                it.startActivity(
                    OnboardingActivity.createIntent(
                        it,
                        true
                    )
                )
            }
        AppRoute.Disclaimer ->
            activity?.startActivity(
                Intent(
                    activity,
                    DisclaimerActivity::class.java
                )
            )
        AppRoute.TrackingSettings ->
            activity?.let {
                // Asks the FeatureModule route for the tracking settings screen in its modal form.
                it.startActivity(FeatureModule.TrackingSettings(it, modal = true).get())
            }
        AppRoute.Feedback ->
            activity?.let { context ->
                val form = LorroviaForm.UserOpinion(context)
                // This branch and the store finder branch call the fragment's startActivity rather
                // than the activity's. The activity check in let means the fragment is attached at
                // that point.
                startActivity(FeatureModule.Lorrovia(context, form).get())
            }
        AppRoute.RetailStoreFinder ->
            activity?.let {
                startActivity(Intent(activity, PostOfficeMapActivity::class.java))
            }
    }
}
