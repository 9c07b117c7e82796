/*
 * Read the dismiss alert and navigation button from the fragment's arguments. They return null
 * when dynamicUiFragmentArguments yields null. The back navigation delegate uses both.
 */
@file:JvmName("DynamicUIFragmentOnBackNavigationDelegateKt")

package nl.elridex.dynamicui.fragment.dynamicuifragment.delegates

import nl.elridex.app.dynamicui.dynamicUiFragmentArguments
import nl.elridex.domain.model.DismissAlert
import nl.elridex.domain.model.NavigationButton
import nl.elridex.dynamicui.fragment.dynamicuifragment.DynamicUIFragment

fun DynamicUIFragment.argumentsDismissAlert(): DismissAlert? = arguments.dynamicUiFragmentArguments()?.dismissAlert

fun DynamicUIFragment.argumentsNavigationButton(): NavigationButton? = arguments.dynamicUiFragmentArguments()?.navigationButton
