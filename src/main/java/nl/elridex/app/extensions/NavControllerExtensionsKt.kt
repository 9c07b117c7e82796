/*
 * Back-stack helpers that read the controller's private queue by reflection, then remove or pop
 * fragment entries.
 */
package nl.elridex.app.extensions

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator

/** The controller's own back stack, which navigation 2.8 keeps private. */
@Suppress("UNCHECKED_CAST")
private val NavController.backQueue: ArrayDeque<NavBackStackEntry>
    get() = NavController::class.java.getDeclaredField("backQueue").apply { isAccessible = true }.get(this) as ArrayDeque<NavBackStackEntry>

/**
 * Drops every fragment entry except the topmost queue entry and keeps non-fragment entries.
 * Matches are collected first, so the deque is not changed while it is filtered.
 */
fun NavController.clearBackQueue() {
    backQueue.filterIndexed { index, entry ->
        entry.destination is FragmentNavigator.Destination && index != backQueue.size - 1
    }.forEach(backQueue::remove)
}

/**
 * Pops to the lowest fragment entry: from A, B, C this stops at A, or pops A too when inclusive.
 */
private fun NavController.popBackStackToFragment(
    inclusive: Boolean,
) {
    backQueue.firstOrNull {
        it.destination is FragmentNavigator.Destination
    }?.let {
        popBackStack(it.destination.id, inclusive)
    }
}

fun NavController.popToRoot() = popBackStackToFragment(inclusive = false)
fun NavController.popToRootInclusive() = popBackStackToFragment(inclusive = true)
