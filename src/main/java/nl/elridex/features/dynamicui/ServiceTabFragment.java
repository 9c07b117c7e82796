/*
 * Final subclass that adds nothing to DynamicUIFragment; ServiceTabModule's ViewModel factory
 * receives it as its fragment.
 */
package nl.elridex.features.dynamicui;

import nl.elridex.features.dynamicui.fragment.DynamicUIFragment;

public final class ServiceTabFragment extends DynamicUIFragment {
}
