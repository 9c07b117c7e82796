/*
 * Shows a full-screen preview of a card that the user can turn between a front and a back, either
 * by flipping it or by opening it like a folded card. PresentPreviewComponent picks the card kind
 * from the view state and keeps the card's aspect ratio in state. The front face's image reports
 * its size, and that size updates the ratio and recomposes the card with the new shape.
 * CardPreview tracks which side is shown and gives one toggle to both the top bar's side button
 * and a click on the card, so either one turns the card.
 */
package nl.elridex.coreui.components

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.components.IconButton
import nl.elridex.coreui.compose.components.Image
import nl.elridex.coreui.compose.components.animations.FlipAnimation
import nl.elridex.coreui.compose.components.animations.FlipAxis
import nl.elridex.coreui.compose.components.animations.FlipOrigin
import nl.elridex.coreui.compose.components.animations.OpenCardAnimation
import nl.elridex.coreui.compose.theme.headingOnBrand
import nl.elridex.coreui.model.DomainIcon
import nl.elridex.coreui.model.DomainImage
import nl.elridex.coreui.model.viewstate.DomainIconButton
import nl.elridex.coreui.model.viewstate.DomainPresentPreviewContent
import nl.elridex.coreui.model.viewstate.PreviewComponentViewState
import nl.elridex.domain.model.ContentDescription

/**
 * Shared frame for both card kinds. It keeps the side state and gives the content lambda the
 * current side plus the toggle, so the animation and the frame stay in step.
 */
@Suppress("LongMethod")
@Composable
private fun CardPreview(
    backButton: DomainIconButton,
    frontButton: DomainIconButton,
    onClose: () -> Unit,
    content: @Composable (
        Boolean,
        () -> Unit,
    ) -> Unit,
) {
    // Starts on the front. Because the state is remembered in this composition, it resets whenever
    // CardPreview leaves composition, for example when the content kind changes.
    val isFront = remember { mutableStateOf(true) }
    // Remembered so the same lambda instance reaches the top bar and the clickable. It captures
    // the state object rather than its value, so each call flips whatever side is current.
    val toggleSide = remember { { isFront.value = !isFront.value } }

    // Emitted before the Box, so inside PresentPreviewComponent's Column the bar sits above the
    // card.
    CardPreviewTopBar(isFront.value, backButton, frontButton, toggleSide, onClose)

    Box(
        modifier = Modifier
            .padding(
                top = dimensionResource(R.dimen.default_small_gutter),
                start = dimensionResource(R.dimen.elridex_list_item_screen_padding),
                end = dimensionResource(R.dimen.elridex_list_item_screen_padding),
                bottom = dimensionResource(R.dimen.default_small_gutter),
            )
            .clickable(onClick = toggleSide),
        contentAlignment = Alignment.TopStart,
    ) {
        content(isFront.value, toggleSide)
    }
}

@Composable
private fun CardPreviewTopBar(
    isFront: Boolean,
    backButton: DomainIconButton,
    frontButton: DomainIconButton,
    toggleSide: () -> Unit,
    onClose: () -> Unit,
) {
    // The close button sits at the start and the side button at the end, pushed apart by the
    // weighted Spacer.
    Row(
        modifier = Modifier.padding(
            start = dimensionResource(R.dimen.default_extra_small_gutter),
            end = dimensionResource(R.dimen.default_extra_small_gutter),
            bottom = dimensionResource(R.dimen.default_small_gutter),
        ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        IconButton(
            icon = DomainIcon(Uri.EMPTY, false, drawableResource = R.drawable.ic_close),
            contentDescription = ContentDescription(stringResource(R.string.a11y_dialog_dismiss)),
            color = MaterialTheme.colors.headingOnBrand,
            onClick = onClose,
        )
        Spacer(Modifier.weight(1f))
        // Picks the button for the side now shown. On a flip card the front shows
        // flipToBackButton, so the icon offers the move to the other side.
        IconButton(
            icon = if (isFront) frontButton.icon else backButton.icon,
            contentDescription = if (isFront) frontButton.contentDescription else backButton.contentDescription,
            color = MaterialTheme.colors.headingOnBrand,
            onClick = toggleSide,
        )
    }
}

/**
 * A white box that fills the width at the given ratio. A null image leaves an empty box of the
 * same shape, so both faces keep one size.
 */
@Composable
internal fun CardSide(
    aspectRatio: Float,
    image: DomainImage?,
    onSizeChanged: (Size) -> Unit = {},
) {
    Box(
        modifier = Modifier.aspectRatio(aspectRatio).fillMaxWidth().background(Color.White),
        contentAlignment = Alignment.TopStart,
    ) {
        if (image != null) {
            Image(
                modifier = Modifier.aspectRatio(aspectRatio).align(Alignment.Center),
                image = image,
                onSizeChanged = onSizeChanged,
            )
        }
    }
}

/**
 * Stores width over height, for example 1000 by 710 gives about 1.408. This is Float division, so
 * a zero height yields Infinity, or NaN when the width is also zero.
 */
private fun setAspectRatio(aspectRatioState: MutableState<Float>, size: Size) {
    aspectRatioState.value = size.width / size.height
}

/**
 * Turns the card about its vertical axis around its centre, and shows the back whenever the side
 * state is not front.
 */
@Composable
private fun FlipCardPreview(
    content: DomainPresentPreviewContent.DomainFlipCardContent,
    onClose: () -> Unit,
    aspectRatio: Float,
    onSizeChanged: (Size) -> Unit = {},
) {
    // Both card kinds pass onSizeChanged only to the front face, so only that face's image sets
    // the ratio. As the open button shows on a closed card, the front shows the flip to the back.
    CardPreview(
        backButton = content.flipToFrontButton,
        frontButton = content.flipToBackButton,
        onClose = onClose,
    ) { isFront, toggle ->
        FlipAnimation(
            flipped = !isFront,
            onClick = toggle,
            axis = FlipAxis.AxisY,
            origin = FlipOrigin.Center,
            front = { ComponentPreviewFlipCardPreviewClosure2x1x2(content, aspectRatio, onSizeChanged)() },
            back = { ComponentPreviewFlipCardPreviewClosure2x1x1(content, aspectRatio)() },
        )
    }
}

/**
 * The 1.41 default matches the starting ratio in PresentPreviewComponent.
 */
@Composable
private fun OpenCloseCardPreview(
    content: DomainPresentPreviewContent.DomainOpenCloseCardContent,
    onClose: () -> Unit,
    aspectRatio: Float = 1.41f,
    onSizeChanged: (Size) -> Unit = {},
) {
    // The card's width on screen (screen width minus both side paddings) divided by the ratio,
    // which is the height of a card at that width. For example, 400dp with 16dp padding gives 368
    // / 1.41, about 261dp.
    val offset = (
        LocalConfiguration.current.screenWidthDp.dp -
            dimensionResource(id = R.dimen.elridex_list_item_screen_padding) * 2
        ) / aspectRatio

    CardPreview(
        backButton = content.closeButton,
        frontButton = content.openButton,
        onClose = onClose,
    ) { isFront, toggle ->
        OpenCardAnimation(
            offset = offset,
            isOpen = !isFront,
            onClick = toggle,
            frontContent = { ComponentPreviewOpenCloseCardPreviewClosure2x1x1(content, aspectRatio, onSizeChanged)() },
            backContent = { ComponentPreviewOpenCloseCardPreviewClosure2x1x2(aspectRatio)() },
            content = { ComponentPreviewOpenCloseCardPreviewClosure2x1x3(content, aspectRatio)() },
        )
    }
}

@Composable
fun PresentPreviewComponent(
    viewState: PreviewComponentViewState,
    onClick: () -> Unit = {},
) {
    // One ratio shared by both card kinds. It stays at 1.41 until the front image reports a size.
    val aspectRatioState: MutableState<Float> = remember { mutableStateOf(1.41f) }

    @Suppress("AvoidNullableContentLambdaParam")
    Column(
        modifier = Modifier.fillMaxSize().clickable(onClick = remember(onClick) { { onClick() } }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Any other content kind leaves the column empty.
        when (val content = viewState.content) {
            is DomainPresentPreviewContent.DomainOpenCloseCardContent -> {
                OpenCloseCardPreview(
                    content = content,
                    onClose = onClick,
                    aspectRatio = aspectRatioState.value,
                    onSizeChanged = { setAspectRatio(aspectRatioState, it) },
                )
            }
            is DomainPresentPreviewContent.DomainFlipCardContent -> {
                FlipCardPreview(
                    content = content,
                    onClose = onClick,
                    aspectRatio = aspectRatioState.value,
                    onSizeChanged = { setAspectRatio(aspectRatioState, it) },
                )
            }
            else -> {}
        }
    }
}
