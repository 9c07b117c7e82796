/*
 * Singleton helpers for bottom navigation that build fragment tags from menu item ids and store
 * one selection callback in a shared static field.
 */
package nl.elridex.features.main.extensions;

import android.view.MenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BottomNavigationViewUtils {
    public static final BottomNavigationViewUtils INSTANCE = new BottomNavigationViewUtils();

    private BottomNavigationViewUtils() {
    }

    public final String getFragmentTag(int itemId) {
        // Example: itemId 42 gives "bottomNavigation#42", and different ids always give different
        // tags.
        return "bottomNavigation#" + itemId;
    }

    public final void setOnSelectedCallback(Function1<? super MenuItem, Unit> onSelectedCallback) {
        BottomNavigationViewKt.selectedCallback = onSelectedCallback;
    }
}
