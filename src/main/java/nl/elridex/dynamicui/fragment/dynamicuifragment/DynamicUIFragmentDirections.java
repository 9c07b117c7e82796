/*
 * Navigation actions for DynamicUIFragment that delegate to BottomNavigationSendDirections. Each
 * builds the shared push-pager or push-screen action from the given argument object, so this
 * fragment reuses that graph's actions.
 */
package nl.elridex.dynamicui.fragment.dynamicuifragment;

import nl.elridex.app.dynamicui.DynamicUIArguments;
import nl.elridex.dynamicui.BottomNavigationSendDirections;

public abstract class DynamicUIFragmentDirections {
    public static BottomNavigationSendDirections.ActionPushPager actionPushPager(
            DynamicUIArguments.PagerArguments pagerArguments) {
        return BottomNavigationSendDirections.actionPushPager(pagerArguments);
    }

    public static BottomNavigationSendDirections.ActionPushScreen actionPushScreen(
            DynamicUIArguments.FragmentArguments fragmentArguments) {
        return BottomNavigationSendDirections.actionPushScreen(fragmentArguments);
    }
}
