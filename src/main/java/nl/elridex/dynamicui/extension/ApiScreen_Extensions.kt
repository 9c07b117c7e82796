/*
 * Decides how a dynamic UI screen's header handles up navigation and hands the result to a
 * caller-supplied composable. The fragment's activity intent and navigation back stack determine
 * whether up navigation is hidden. Otherwise the icon and back handler combine the fragment
 * arguments' navigation settings with the screen's own.
 */
package nl.elridex.dynamicui.extension

import android.view.View
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import nl.elridex.app.dynamicui.dynamicUiFragmentArguments
import nl.elridex.core.utils.noOp
import nl.elridex.coreui.model.HeaderUpNavigationIcon
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.Header
import nl.elridex.domain.model.Screen
import nl.elridex.dynamicui.fragment.dynamicuifragment.DynamicUIFragment
import nl.elridex.dynamicui.utils.getHeaderUpNavigationIcon

@Composable
internal fun BuildHeaderWith(
    screen: Screen,
    dynamicUIFragment: DynamicUIFragment,
    actionHandler: (AnyAction) -> Unit,
    onBuildHeader: @Composable (upNavigationIcon: HeaderUpNavigationIcon?, navigateBackButtonClick: ((View) -> Unit)?, header: Header?) -> Unit,
) {
    // A missing extras bundle counts as false, so up navigation is hidden only when the intent
    // sets the flag.
    val isApplicationRootActivity = dynamicUIFragment.requireActivity().intent.extras?.getBoolean(
        "flag_application_root_activity",
    ) ?: false
    val noBackStackAvailable = dynamicUIFragment.findNavController().previousBackStackEntry == null
    // The first screen of the application's root activity gets no up navigation.
    val hideUpNavigation = noBackStackAvailable && isApplicationRootActivity
    val upNavigationIcon = when {
        hideUpNavigation -> null
        else -> getHeaderUpNavigationIcon(dynamicUIFragment.arguments.dynamicUiFragmentArguments()?.navigationButton, screen.navigationButton)
    }
    // The lambda reads the fragment arguments on each click rather than capturing them at
    // composition.
    val onhandleHeaderNavigationBack: ((View) -> Unit)? = if (hideUpNavigation) {
        null
    } else {
        {
            dynamicUIFragment.handleHeaderBackPress(
                dynamicUIFragment.arguments.dynamicUiFragmentArguments()?.navigationButton,
                dynamicUIFragment.arguments.dynamicUiFragmentArguments()?.dismissAlert,
                screen.navigationButton,
                screen.dismissAlert,
                actionHandler,
            )
        }
    }
    // Card text screens never call onBuildHeader, so they get no header from this path, even when
    // they have one set.
    when (screen) {
        is Screen.CardTextScreen -> noOp()
        is Screen.ComponentScreen,
        is Screen.MapScreen,
        is Screen.CardPhotoScreen,
        is Screen.UnknownScreen,
        -> onBuildHeader(
            upNavigationIcon,
            onhandleHeaderNavigationBack,
            screen.header,
        )
    }
}
