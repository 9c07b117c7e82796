/*
 * Service tab screen, with all its behaviour inherited unchanged from DynamicUIFragment.
 */
package nl.elridex.dynamicui.tabs;

import nl.elridex.dynamicui.fragment.dynamicuifragment.DynamicUIFragment;

public final class ServiceTabFragment extends DynamicUIFragment {
}
