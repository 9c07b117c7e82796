/*
 * Renders a card-photo editing screen from a view model's state. The public composable connects
 * alert and action consumers, initialises the view model with the screen and collects its view
 * state. It passes image callbacks and an action handler to descendants through composition
 * locals, then places the content above an optional footer. The internal composable shows a loader
 * for the initial state and the content otherwise. The content draws the selected layout as a
 * card, followed by frame and layout pickers that appear only when there is more than one option
 * and nothing is loading.
 */
package nl.elridex.coreui.screen.cardphoto.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.UiBuilderInjector
import nl.elridex.coreui.compose.action.ActionConsumer
import nl.elridex.coreui.compose.alert.AlertConsumer
import nl.elridex.coreui.compose.components.Loader
import nl.elridex.coreui.compose.compositionlocal.LocalActionHandler
import nl.elridex.coreui.compose.footer.OptionalFooter
import nl.elridex.coreui.compose.utils.StickyFooterVisibilityToggle
import nl.elridex.coreui.model.DomainAlert
import nl.elridex.coreui.screen.cardphoto.FrameSection
import nl.elridex.coreui.screen.cardphoto.LayoutSection
import nl.elridex.coreui.screen.cardphoto.screen.card.Card
import nl.elridex.coreui.screen.cardphoto.viewstate.CardPhotoViewState
import nl.elridex.coreui.screen.cardphoto.viewstate.LayoutOptionsViewState
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.Screen

@Suppress("MagicNumber")
@Composable
fun CardPhotoScreen(
    screen: Screen.CardPhotoScreen,
    viewModel: CardPhotoViewModelContract,
    uiBuilderInjector: UiBuilderInjector,
    onNonBlockingAlert: (DomainAlert.DomainNonBlockingAlert) -> Unit,
) {
    AlertConsumer(
        alertProvider = viewModel,
        onAlert = onNonBlockingAlert,
    )

    ActionConsumer(
        provider = viewModel,
        onAction = uiBuilderInjector.actionHandler,
    )

    // This is not wrapped in an effect, so it runs on every recomposition of this function, not
    // only on first display.
    viewModel.onInit(screen)

    val state by viewModel.viewState.collectAsState()

    // The Initial state counts as not loading: the cast yields null, the elvis gives false, and
    // the sticky footer stays visible while the loader is shown.
    val isLoading = (state as? CardPhotoViewState.CardPhoto)?.isLoading ?: false
    StickyFooterVisibilityToggle(isVisible = !isLoading)

    // When a different screen arrives, key discards this subtree and its remembered values, so the
    // click closures and scroll state start fresh.
    key(screen) {
        // A new callback handler is built from bound view model method references on each
        // recomposition of this block.
        CompositionLocalProvider(
            LocalCardPhotoCallbackHandler provides CardPhotoCallbackHandler(
                viewModel::onImageScaleFailed,
                viewModel::onChooseImage,
                viewModel::onTransformImage,
                viewModel::onImageScaleSuccess,
            ),
            LocalActionHandler provides viewModel::onAction,
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                // weight(1f) gives the content all the height left after the footer is measured.
                Box(modifier = Modifier.weight(1f)) {
                    CardPhotoScreenInternal(
                        state = state,
                        onLayoutOptionClick = remember(viewModel) { CardPhotoScreenCardPhotoScreenClosure6x1x1x1x1(viewModel) },
                        onFrameOptionClick = remember(viewModel) { CardPhotoScreenCardPhotoScreenClosure6x1x1x2x1(viewModel) },
                    )
                }
                // Inside the provider above, LocalActionHandler.current is viewModel::onAction.
                // Footer actions therefore go to the view model rather than to the injector's
                // original handler.
                uiBuilderInjector
                    .copy(actionHandler = LocalActionHandler.current)
                    .let { injector ->
                        OptionalFooter(
                            modifier = Modifier.wrapContentHeight(),
                            footer = screen.footer,
                            injector = injector,
                        )
                    }
            }
        }
    }
}

@Suppress("MagicNumber")
@Composable
private fun CardPhotoScreenInternal(
    state: CardPhotoViewState,
    onLayoutOptionClick: (String) -> Unit,
    onFrameOptionClick: (String) -> Unit,
    onAction: (AnyAction) -> Unit = LocalActionHandler.current,
) {
    Column {
        when (state) {
            is CardPhotoViewState.Initial -> Loader()
            is CardPhotoViewState.CardPhoto -> Content(state, onLayoutOptionClick, onFrameOptionClick)
        }
    }

    // The state class and loading flag are logged on every composition of this function.
    ElriDexLogger.debug("cardPhotoScreen") {
        "State debug: viewState: ${state::class.java}, isLoading: ${(state as? CardPhotoViewState.CardPhoto)?.isLoading ?: false}"
    }
}

@Suppress("MagicNumber")
@Composable
private fun Content(
    photo: CardPhotoViewState.CardPhoto,
    onLayoutOptionClick: (String) -> Unit,
    onFrameOptionClick: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .verticalScroll(rememberScrollState()),
    ) {
        // The layout options are turned into the view state of the selected layout, which drives
        // the card and its id key.
        val layout = with(LayoutOptionsViewState) { photo.layout.toSelectedLayoutViewState() }
        // The ratio is width divided by height. The card and both pickers share it, so the
        // previews match the card's shape.
        val aspectRatio = layout.size.width / layout.size.height
        // Changing the selected layout id resets any state the card keeps with remember.
        key(layout.id) {
            Box(
                modifier = Modifier.padding(dimensionResource(id = R.dimen.screen_padding)),
            ) {
                // The frame image comes from the item whose id equals selectedValue. It is null
                // when no item matches.
                Card(
                    viewState = layout,
                    cardSize = photo.size,
                    frame = photo.frame.items.find { it.id == photo.frame.selectedValue }?.image,
                    aspectRatio = aspectRatio,
                )
            }
        }
        val viewHeight = 128.dp
        // With three frames and no loading, takeIf passes 3 and the section is shown. With one
        // frame, or while loading, it yields null and the section is skipped.
        photo.frame.items.size.takeIf { s -> s > 1 && !photo.isLoading }?.let {
            FrameSection(
                frame = photo.frame,
                viewHeight = viewHeight,
                aspectRatio = aspectRatio,
                onOptionClick = onFrameOptionClick,
            )
        }
        // The layout picker follows the same rule: it needs more than one layout and no loading in
        // progress.
        photo.layout.items.size.takeIf { s -> s > 1 && !photo.isLoading }?.let {
            LayoutSection(
                layout = photo.layout,
                viewHeight = viewHeight,
                aspectRatio = aspectRatio,
                size = photo.size,
                onOptionClick = onLayoutOptionClick,
            )
        }
    }
    // The spacer is emitted outside the scrolling column, so it stacks in the caller's Column
    // below the scrolling content.
    Spacer(
        modifier = Modifier.padding(8.dp),
    )
}
