/*
 * Forwards each bottom navigation selection to handleItemSelected, along with the fragment
 * manager, tag map and holders captured at construction. The Boolean that call returns becomes the
 * listener's answer on whether the item is shown as selected.
 */
package nl.elridex.features.main.extensions

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import android.view.MenuItem
import kotlin.jvm.internal.Ref

/**
 * The selected-fragment and suppress-selection values sit in Kotlin Ref holders, so their contents
 * can be read and changed both by the code that built this listener and by the forwarded call.
 */
class BottomNavItemSelectedListener(
    private val fragmentManager: FragmentManager,
    private val tagsById: SparseArray<String>,
    private val selectedFragmentRef: Ref.ObjectRef<Fragment>,
    private val tag: String,
    private val bottomNavigation: BottomNavigationView,
    private val suppressSelectionRef: Ref.BooleanRef,
) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem) = handleItemSelected(
        fragmentManager = fragmentManager,
        tagsById = tagsById,
        selectedFragmentRef = selectedFragmentRef,
        tag = tag,
        bottomNavigation = bottomNavigation,
        suppressSelectionRef = suppressSelectionRef,
        item = item,
    )
}
