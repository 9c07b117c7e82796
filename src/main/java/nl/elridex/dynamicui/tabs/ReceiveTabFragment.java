/*
 * Declares a distinct fragment type with no members, inheriting all behavior from
 * DynamicUIFragment.
 */
package nl.elridex.dynamicui.tabs;

import nl.elridex.dynamicui.fragment.dynamicuifragment.DynamicUIFragment;

public final class ReceiveTabFragment extends DynamicUIFragment {
}
