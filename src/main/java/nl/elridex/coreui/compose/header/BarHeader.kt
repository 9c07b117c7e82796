/*
 * Draws a top app bar from a BarHeaderViewState, made up of a single-line title, an optional
 * navigation icon, right-side buttons and an optional loader overlay. The first right button
 * appears as an icon, and any further buttons go into a dropdown that a more-vert toggle opens; a
 * remembered boolean state holds whether that dropdown is open. Button clicks are passed to the
 * caller's actionHandler as actions, while the navigation click receives the hosting View. Each
 * time a new view state arrives, focus moves to the title after a short delay.
 */
package nl.elridex.coreui.compose.header

import android.view.View
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.components.IconButton
import nl.elridex.coreui.compose.components.TopAppBarIconButton
import nl.elridex.coreui.compose.extensions.headingSemantics
import nl.elridex.coreui.compose.theme.backgroundBrand
import nl.elridex.coreui.compose.theme.headingOnBrand
import nl.elridex.coreui.model.DomainIcon
import nl.elridex.coreui.model.viewstate.header.BarHeaderViewState
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.ContentDescription

@Composable
fun BarHeader(
    viewState: BarHeaderViewState,
    onNavigationIconClick: ((View) -> Unit)? = null,
    actionHandler: (AnyAction) -> Unit,
    elevation: Dp = AppBarDefaults.TopAppBarElevation
) {
    // Holds the dropdown's open state across recompositions; the toggle sets it to true, dismissal
    // sets it to false, and the menu closure also receives it.
    val dropdownMenuVisible = remember {
        mutableStateOf(false)
    }
    // Remembered so the same instance is both attached to the title through the focusRequester
    // modifier and asked for focus in the LaunchedEffect below.
    val focusRequester = remember { FocusRequester() }
    TopAppBar(
        title = {
            Text(
                text = viewState.title,
                modifier = Modifier.focusRequester(focusRequester).focusable()
                    .headingSemantics()
                    .offset(y = (-MOVE_TITLE_ABIT).dp),
                color = MaterialTheme.colors.headingOnBrand,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        },
        navigationIcon = viewState.navigationIcon?.let {
            {
                // This slot lambda exists whenever viewState.navigationIcon is set, but
                // NavigationIcon draws nothing if onNavigationIconClick is null.
                NavigationIcon(onNavigationIconClick, viewState.navigationIcon)
            }
        },
        windowInsets = WindowInsets.statusBars,
        backgroundColor = MaterialTheme.colors.backgroundBrand,
        elevation = elevation,
        actions = {
            val nonFirstButton = viewState.rightButtons?.takeIf { it.count() > 1 }?.drop(1) ?: emptyList()
            viewState.rightButtons?.firstOrNull()?.let { button ->
                button.icon?.let {
                    // The first button is drawn only if it has an icon, and its content
                    // description falls back to its title. The drop(1) above never puts the first
                    // button in the menu.
                    IconButton(
                        it,
                        button.contentDescription ?: ContentDescription(button.title),
                        MaterialTheme.colors.headingOnBrand
                    ) {
                        actionHandler(button.action)
                    }
                }
            }
            if (nonFirstButton.isNotEmpty()) {
                // The toggle appears only if there are two or more buttons. With three buttons,
                // the first becomes the icon and the other two go to the menu; with one button,
                // takeIf fails and the list is empty.
                HeaderDropDownMenuToggle {
                    dropdownMenuVisible.value = true
                }
                // The expanded value is read from the shared state, so the menu recomposes
                // whenever the toggle or a dismissal changes it.
                DropdownMenu(
                    expanded = dropdownMenuVisible.value,
                    onDismissRequest = {
                        dropdownMenuVisible.value = false
                    },
                    content = {
                        BarHeaderBarHeaderClosure1x3x3x3(
                            nonFirstButton,
                            actionHandler,
                            dropdownMenuVisible,
                        ).invoke(this)
                    },
                )
            }

            viewState.themedLoader?.let { loader ->
                ToolbarOverlayComponent(
                    theme = loader,
                    actionHandler = actionHandler,
                    modifier = Modifier
                        .padding(end = dimensionResource(id = R.dimen.screen_padding))
                        .align(Alignment.Bottom),
                )
            }
        }
    )
    // Moves focus to the title shortly after the header is shown.
    LaunchedEffect(viewState) {
        // The effect is keyed on viewState, so a new state cancels any pending delay and starts
        // the 150 ms wait again.
        delay(150)
        focusRequester.requestFocus()
    }
}

@Composable
fun HeaderDropDownItem(
    title: String,
    onClick: () -> Unit
) {
    // Wraps a single title string in a DropdownMenuItem and passes the click through unchanged.
    DropdownMenuItem(
        onClick = onClick,
        content = {
            Text(title)
        }
    )
}

/**
 * Draws the more-vert drawable with the literal content description "Menu", tinted the same as the
 * other header icons.
 */
@Composable
fun HeaderDropDownMenuToggle(onClick: () -> Unit) {
    IconButton(
        icon = DomainIcon(null, false, drawableResource = R.drawable.ic_baseline_more_vert),
        contentDescription = ContentDescription("Menu"),
        color = MaterialTheme.colors.headingOnBrand,
        onClick = onClick
    )
}

/**
 * Returns Unit after drawing the button only when both the handler and the icon are non-null, and
 * otherwise returns null without drawing anything. The View comes from LocalView during
 * composition and is passed to the handler on each click.
 */
@Composable
private fun NavigationIcon(
    onNavigationIconClick: ((View) -> Unit)? = null,
    icon: DomainIcon? = null,
): Unit? = if (onNavigationIconClick != null && icon != null) {
    val view = LocalView.current
    TopAppBarIconButton(
        icon = icon,
        contentDescription =
        ContentDescription(
            stringResource(id = R.string.navigation_content_description),
        ),
        color = MaterialTheme.colors.headingOnBrand,
        onClick = { onNavigationIconClick.invoke(view) }
    )
} else {
    null
}

/**
 * The title's offset negates this value, moving the title up by 2 dp.
 */
private const val MOVE_TITLE_ABIT = 2
