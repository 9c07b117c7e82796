/*
 * Renders a card-text screen that switches between a preview and a text edit mode. CardTextScreen
 * collects the view model's state and keeps the edit-mode flag locally. It passes that flag to
 * CardTextHeader, which shows a close icon and a Done button while editing, and to
 * CardTextContent, which picks the editor or the preview. Back presses, the header's navigation
 * icon and Done all end edit mode after clearing focus; only outside edit mode does back call the
 * navigation callback. Child composables reach the view model through composition locals for
 * card-text callbacks and actions.
 */
package nl.elridex.coreui.screen.cardtext.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nl.elridex.core.utils.noOp
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.UiBuilderInjector
import nl.elridex.coreui.compose.action.ActionConsumer
import nl.elridex.coreui.compose.alert.AlertConsumer
import nl.elridex.coreui.compose.compositionlocal.LocalActionHandler
import nl.elridex.coreui.compose.header.CardBarHeader
import nl.elridex.coreui.compose.header.DomainCardBarHeaderTextButton
import nl.elridex.coreui.compose.utils.StickyFooterVisibilityToggle
import nl.elridex.coreui.model.DomainAlert
import nl.elridex.coreui.model.DomainIcon
import nl.elridex.coreui.model.HeaderUpNavigationIcon
import nl.elridex.coreui.screen.cardtext.CardTextContentEdit
import nl.elridex.coreui.screen.cardtext.CardTextContentPreview
import nl.elridex.coreui.screen.cardtext.viewstate.CardTextViewState
import nl.elridex.domain.model.Footer
import nl.elridex.domain.model.Header
import nl.elridex.domain.model.NavigationButton
import nl.elridex.domain.model.Screen

/**
 * Shows the editor while editing and the preview otherwise; only the preview receives the footer
 * and injector, so no footer is drawn while editing.
 */
@Composable
private fun CardTextContent(
    viewState: CardTextViewState.Content,
    isTextEditMode: Boolean,
    footer: Footer?,
    injector: UiBuilderInjector,
) {
    if (isTextEditMode.not()) {
        CardTextContentPreview(viewState, footer, injector)
    } else {
        CardTextContentEdit(viewState)
    }
}

/**
 * Draws a bar only for Header.HeaderBar; the other header kinds and null draw nothing. While
 * editing, the up icon becomes a close icon and a single Done button is added on the right; in
 * both cases the icon click goes to onNavigationClick.
 */
@Composable
private fun CardTextHeader(
    header: Header?,
    isTextEditMode: Boolean,
    icon: HeaderUpNavigationIcon,
    onDone: () -> Unit,
    onNavigationClick: () -> Unit,
) {
    when (header) {
        is Header.HeaderBar -> {
            val headerIcon = if (isTextEditMode) {
                DomainIcon(null, false, drawableResource = R.drawable.icon_close)
            } else {
                DomainIcon(null, false, drawableResource = icon.iconResource)
            }
            CardBarHeader(
                title = header.title,
                navigationIcon = headerIcon,
                onNavigationIconClick = onNavigationClick,
                rightButtons = if (isTextEditMode) {
                    listOf(DomainCardBarHeaderTextButton(stringResource(R.string.done), onDone))
                } else {
                    emptyList()
                },
            )
        }
        is Header.HeaderFilter,
        is Header.HeaderSearch,
        is Header.HeaderShipmentSearch,
        is Header.UnknownHeader,
        null -> noOp()
    }
}

@Composable
fun CardTextScreen(
    screen: Screen.CardTextScreen,
    viewModel: CardTextViewModelContract,
    navigationButton: NavigationButton?,
    upAction: HeaderUpNavigationIcon,
    uiBuilderInjector: UiBuilderInjector,
    onBackNavigationCallback: () -> Unit,
    onNonBlockingAlert: (DomainAlert.DomainNonBlockingAlert) -> Unit,
) {
    viewModel.onInit(screen)
    AlertConsumer(viewModel, onNonBlockingAlert)
    ActionConsumer(viewModel, uiBuilderInjector.actionHandler)
    // collectAsState recomposes this screen whenever the view model emits a new state.
    val viewState by viewModel.viewState.collectAsState()
    // Held here rather than in the view model, and remembered outside key(screen), so it survives
    // a change of screen; content switches it through the callback handler below.
    var isTextEditMode by remember { mutableStateOf(false) }
    // Hides the sticky footer while editing and shows it again when edit mode ends.
    StickyFooterVisibilityToggle(!isTextEditMode)
    val coroutine = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    // Shared by the system back press and the header's navigation icon: while editing it only ends
    // edit mode, after clearing focus and waiting 100 ms; otherwise it leaves the screen.
    val onBack: () -> Unit = {
        if (isTextEditMode) {
            // Let the keyboard close before leaving edit mode
            coroutine.launch {
                focusManager.clearFocus()
                delay(100)
                isTextEditMode = false
            }
        } else {
            onBackNavigationCallback()
        }
    }
    // Always enabled, so every system back press is intercepted and goes through onBack instead of
    // the default back handling.
    BackHandler(true) { onBack() }
    // A new screen value rebuilds this subtree, so the callback handler and any state remembered
    // below are created anew for it.
    key(screen) {
        // The alert, submit, colour and font callbacks pass straight to the view model; only the
        // edit start and finish callbacks change the local flag.
        val callbackHandler = CardTextCallbackHandler(
            viewModel::provideAlert,
            onEditTextFinished = {
                isTextEditMode = false
            },
            onEditTextStarted = {
                isTextEditMode = true
            },
            viewModel::onSubmitText,
            viewModel::onColorOptionSelected,
            viewModel::onFontOptionSelected,
        )
        // Descendants read these locals, so the editor, preview and footer reach the view model
        // without extra parameters.
        CompositionLocalProvider(
            LocalCardTextCallbackHandler provides callbackHandler,
            LocalActionHandler provides viewModel::onAction,
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                CardTextHeader(
                    header = screen.header,
                    isTextEditMode = isTextEditMode,
                    icon = upAction,
                    onDone = {
                        coroutine.launch {
                            // Same sequence as onBack in edit mode, so Done ends editing in the
                            // same way as a back press.
                            focusManager.clearFocus()
                            delay(100)
                            isTextEditMode = false
                        }
                    },
                    onNavigationClick = onBack,
                )
                // In the Initial state only the header is shown.
                when (val state = viewState) {
                    is CardTextViewState.Content -> {
                        // The footer's actions go to the handler provided above, so its submit
                        // reaches viewModel::onAction, which renders the back before submitting.
                        CardTextContent(
                            state,
                            isTextEditMode,
                            screen.footer,
                            uiBuilderInjector.copy(actionHandler = LocalActionHandler.current),
                        )
                    }

                    is CardTextViewState.Initial -> Unit
                }
            }
        }
    }
}
