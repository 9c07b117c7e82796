/*
 * Exposes the push-screen navigation action by delegating to BottomNavigationInfoHelpDirections
 * with the same screen and title arguments.
 */
package nl.elridex.features.dynamicui.fragment;

import nl.elridex.features.BottomNavigationInfoHelpDirections;

public class DynamicUIFragmentDirections {
    public static BottomNavigationInfoHelpDirections.ActionPushScreen actionPushScreen(String screen, String title) {
        return BottomNavigationInfoHelpDirections.actionPushScreen(screen, title);
    }
}
