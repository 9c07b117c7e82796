/*
 * Connects a BottomNavigationView to one NavHostFragment per menu item. Each host is found by tag
 * when it already exists, or added on first run; the default host is attached and all others
 * detached. The setup, the selection listener and handleItemSelected share the tag map and the
 * reference to the attached host through Ref holders, so the listener sees what setup stored.
 * JvmName fixes the class name Java callers use for these top-level members.
 */
@file:JvmName("BottomNavigationViewKt")

package nl.elridex.features.main.extensions

import android.content.Intent
import android.util.SparseArray
import android.view.MenuItem
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

/**
 * Called (posted, after the tab's fragment is shown) with the item of every tab selection;
 * process-wide, set through [BottomNavigationViewUtils.setOnSelectedCallback].
 */
@JvmField
var selectedCallback: Function1<in MenuItem, Unit>? = null

/**
 * Gives every bottom navigation item its own navigation graph in its own NavHostFragment, tagged
 * by the item's position. Only the selected item's host is attached; switching tabs detaches the
 * old host and attaches the new one, so each tab keeps its own back stack.
 */
fun BottomNavigationView.setupWithNavController(
    items: List<Int>,
    fragmentManager: FragmentManager,
    @IdRes containerId: Int,
    intent: Intent,
    @IdRes defaultItemId: Int,
    @NavigationRes defaultNavGraphRes: Int,
) {
    val tagsById = SparseArray<String>()
    val selectedFragmentRef = Ref.ObjectRef<Fragment>()
    var resolvedDefaultItemId = defaultItemId
    // Graph ids are matched to menu items by position, so items must not be longer than the menu,
    // or getItem throws.
    items.forEachIndexed { index, navGraphRes ->
        val tag = BottomNavigationViewUtils.INSTANCE.getFragmentTag(index)
        val itemId = menu.getItem(index).itemId
        val navHostFragment = obtainNavHostFragment(fragmentManager, tag, navGraphRes, containerId)
        tagsById.put(itemId, tag)
        // Example: with defaultItemId 0 and defaultNavGraphRes equal to the second graph, the
        // second item is the default. A nonzero defaultItemId matches by item id only, and if
        // nothing matches, no host is attached.
        val isDefault = itemId == defaultItemId || (defaultItemId == 0 && navGraphRes == defaultNavGraphRes)
        fragmentManager.beginTransaction().apply {
            if (isDefault) {
                attach(navHostFragment)
                setPrimaryNavigationFragment(navHostFragment)
            } else {
                detach(navHostFragment)
            }
        }.commitNow()
        if (isDefault) {
            selectedFragmentRef.element = navHostFragment
            resolvedDefaultItemId = itemId
        }
        // A deep link in the start intent is offered to every tab's graph.
        navHostFragment.navController.handleDeepLink(intent)
    }

    val suppressSelectionRef = Ref.BooleanRef()
    // The default item is selected before the listener is set, so it does not run a transaction.
    selectedItemId = resolvedDefaultItemId
    setOnItemSelectedListener(
        BottomNavItemSelectedListener(
            fragmentManager = fragmentManager,
            tagsById = tagsById,
            selectedFragmentRef = selectedFragmentRef,
            tag = tagsById[resolvedDefaultItemId],
            bottomNavigation = this,
            suppressSelectionRef = suppressSelectionRef,
        ),
    )
    // Tapping the current tab again takes its graph back to its start destination.
    setOnItemReselectedListener { item ->
        val navHostFragment = fragmentManager.findFragmentByTag(tagsById[item.itemId]) as? NavHostFragment
        navHostFragment?.navController?.let { navController ->
            navController.popBackStack(navController.graph.startDestinationId, false)
        }
    }
}

/**
 * Shows the tab of [item]: detaches the host shown so far and attaches the item's own. Returns
 * false (the selection is refused) while the state is saved or selection is suppressed.
 */
internal fun handleItemSelected(
    fragmentManager: FragmentManager,
    tagsById: SparseArray<String>,
    selectedFragmentRef: Ref.ObjectRef<Fragment>,
    tag: String,
    bottomNavigation: BottomNavigationView,
    suppressSelectionRef: Ref.BooleanRef,
    item: MenuItem,
): Boolean {
    // A transaction after the state is saved would throw IllegalStateException, so the selection
    // is refused instead.
    if (fragmentManager.isStateSaved || suppressSelectionRef.element) {
        return false
    }
    // An item with no tag, or whose host cannot be found, is refused and the view keeps its
    // current selection.
    val newTag = tagsById[item.itemId] ?: return false
    val newFragment = fragmentManager.findFragmentByTag(newTag) ?: return false
    // If the item's host is already attached, no transaction runs and only the callback is posted.
    if (selectedFragmentRef.element !== newFragment) {
        fragmentManager.beginTransaction().apply {
            selectedFragmentRef.element?.let { detach(it) }
            attach(newFragment)
            setPrimaryNavigationFragment(newFragment)
            setReorderingAllowed(true)
        }.commitNow()
        selectedFragmentRef.element = newFragment
    }
    // Posted, so the callback runs after this listener has returned true and the view has marked
    // the item.
    bottomNavigation.post { selectedCallback?.invoke(item) }
    return true
}

/**
 * Reuses a host the fragment manager restored under this tag, so a recreated activity keeps each
 * tab's back stack; otherwise it adds a new host to the container at once.
 */
private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    tag: String,
    @NavigationRes navGraphRes: Int,
    @IdRes containerId: Int,
): NavHostFragment {
    (fragmentManager.findFragmentByTag(tag) as? NavHostFragment)?.let { return it }
    val navHostFragment = NavHostFragment.create(navGraphRes)
    fragmentManager.beginTransaction()
        .add(containerId, navHostFragment, tag)
        .commitNow()
    return navHostFragment
}
