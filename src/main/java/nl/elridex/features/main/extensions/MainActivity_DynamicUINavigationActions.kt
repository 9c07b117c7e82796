/*
 * Sends an action that arrived with an intent to the screen shown in a bottom navigation tab. A
 * SelectTab action first switches tabs and waits for the selection callback before handling its
 * inner action. Any other action goes to the nav host of the tab that is selected now.
 * handleAction can pop that host to its root, then passes the action to a dynamic UI fragment,
 * either directly or as a pager's active page. Otherwise handleActionForNonDynamicUIFragment
 * handles it.
 */
package nl.elridex.features.main.extensions

import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import nl.elridex.app.activity.IntentActionHandler
import nl.elridex.app.dynamicui.DynamicUIArguments
import nl.elridex.app.dynamicui.DynamicUIFeatureArgs
import nl.elridex.app.extensions.popToRoot
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.SideEffect
import nl.elridex.coreui.model.LocalAction
import nl.elridex.dynamicui.extension.activePage
import nl.elridex.dynamicui.extension.handleAction as handlePresentScreenRemote
import nl.elridex.dynamicui.fragment.DynamicUIPagerFragment
import nl.elridex.dynamicui.fragment.dynamicuifragment.DynamicUIFragment
import nl.elridex.dynamicui.navigation.routeToAppScreen
import nl.tpp.mobile.android.features.R
import nl.elridex.features.main.MainActivity

/**
 * Returns null when the selected item id does not map to a NavigationItem, and the action is then
 * dropped.
 */
private fun getNavHostFragment(view: BottomNavigationView, manager: FragmentManager) =
    MainActivity.NavigationItem
        .fromBottomNavId(view.selectedItemId)
        ?.let { getNavHostFragment(it, manager) }

/**
 * Matches NavHostFragments among the manager's fragments by the tag BottomNavigationViewUtils
 * gives for the item's index; the result is null if that tab's host has not been added.
 */
private fun getNavHostFragment(item: MainActivity.NavigationItem, manager: FragmentManager) =
    manager.fragments
        .mapNotNull { it as? NavHostFragment }
        .find { nav -> nav.tag == BottomNavigationViewUtils.INSTANCE.getFragmentTag(item.bottomNavIndex) }

private fun DynamicUIFragment.delegateToDynamicUIFragment(
    action: Action?,
    sideEffects: List<SideEffect>?,
    deeplinkIdentifier: String?,
) {
    // Side effects are triggered before the action, which is wrapped with the deeplink identifier;
    // a null argument skips its step.
    sideEffects?.let { onAction(Action.TriggerSideEffects(onExecute = it)) }
    action?.let { onAction(LocalAction.IntentAction(it, null, deeplinkIdentifier)) }
}

private fun MainActivity.handleAction(
    destination: NavHostFragment,
    popToRoot: Boolean,
    action: Action?,
    sideEffects: List<SideEffect>?,
    deeplinkIdentifier: String?,
) {
    if (popToRoot) {
        // Popping comes before reading the primary fragment, so the root screen is the one that
        // receives the action.
        destination.findNavController().popToRoot()
    }

    // Side effects reach only the dynamic UI branches, and a pager with no active page does
    // nothing.
    when (val fragment = destination.childFragmentManager.primaryNavigationFragment) {
        is DynamicUIFragment -> fragment.delegateToDynamicUIFragment(action, sideEffects, deeplinkIdentifier)
        is DynamicUIPagerFragment -> (fragment.activePage() as DynamicUIFragment?)
            ?.delegateToDynamicUIFragment(action, sideEffects, deeplinkIdentifier)
        else -> action?.let { handleActionForNonDynamicUIFragment(it) }
    }
}

/**
 * PresentScreenRemote is the one supported action: a shipment key, app route, on-demand route or
 * plain URL each pick their own target.
 */
fun MainActivity.handleActionForNonDynamicUIFragment(action: Action) {
    when (action) {
        is Action.PresentScreenRemote -> action.handlePresentScreenRemote(
            onShipmentKeyFound = { shipmentKey -> startActivity(FeatureModule.Reroute(this, shipmentKey.value).get()) },
            onAppRouteFound = { appRoute -> routeToAppScreen(appRoute) },
            onDemandAppRouteFound = { onDemandAppRoute ->
                launch {
                    // The route is opened only when downloadModule returns non-null, after the
                    // module download finishes in the coroutine.
                    if (onDemandAppRoute.downloadModule(splitInstallLoader) != null) {
                        routeToAppScreen(onDemandAppRoute)
                    }
                }
            },
            onNoRouteFound = {
                val newArguments = DynamicUIArguments.FragmentArguments(
                    title = action.title,
                    featureArgs = DynamicUIFeatureArgs.Remote(url = action.url),
                    startFlow = action.startFlow,
                )

                startActivity(FeatureModule.DynamicUI(this, newArguments).get())
            },
        )
        else -> {
            // Any other action is logged, and the user sees an error dialog whose single button
            // closes it.
            ElriDexLogger.error(TAG()) { "Received unsupported action on non dynamic ui screen $action" }

            MaterialAlertDialogBuilder(this).apply {
                setTitle(getString(R.string.error_title))
                setMessage(getString(R.string.error_message))
                setNegativeButton(getString(R.string.error_resolution)) { dialog, _ -> dialog.dismiss() }
            }.show()
        }
    }
}

fun MainActivity.handleProvidedIntentAction(intentAction: IntentActionHandler.IntentAction) {
    val action = intentAction.action

    when (action) {
        is Action.SelectTab -> handleTabSelectAction(action, intentAction.popToRoot, intentAction.deeplinkId)
        else -> bottomNavigation?.let { nav ->
            getNavHostFragment(nav, supportFragmentManager)?.let {
                // Other actions get no side effects; nothing happens when the navigation view or
                // the tab's host is missing.
                handleAction(it, intentAction.popToRoot, action, null, intentAction.deeplinkId)
            }
        }
    }
}

/**
 * fromApiTab always returns a NavigationItem here, which is then selected through selectedItemId.
 */
private fun MainActivity.handleTabSelectAction(tab: Action.SelectTab, popToRoot: Boolean, deeplinkId: String?) {
    val destination = MainActivity.NavigationItem.fromApiTab(tab.tab)

    bottomNavigation?.also { bottomNavigation ->
        bottomNavigation.selectedItemId = destination.bottomNavId
    }

    // Handle the action once the requested tab has actually been selected, then unregister.
    BottomNavigationViewUtils.INSTANCE.setOnSelectedCallback { item ->
        if (item.itemId == destination.bottomNavId) {
            // Selections of other items leave the callback in place, so it keeps waiting for the
            // requested tab.
            getNavHostFragment(destination, supportFragmentManager)?.also {
                handleAction(it, popToRoot, tab.action, tab.onExecute, deeplinkId)
            }

            // Clearing the callback makes the action run only once, on the first matching
            // selection.
            BottomNavigationViewUtils.INSTANCE.setOnSelectedCallback(null)
        }
    }
}
