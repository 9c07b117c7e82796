/*
 * Builds the two modes of a card text screen: an editor where the card's text is typed, and a
 * preview that shows the card with its image, colour and font choices, and an optional footer.
 * Both read the same CardTextViewState.Content. Every user action goes to the handler from
 * LocalCardTextCallbackHandler rather than changing local state, so the shown text, fit flag and
 * errors change only when the caller sends a new view state. The text fit flag drives two
 * warnings: a banner under the editor and a tappable icon on the preview.
 */
package nl.elridex.coreui.screen.cardtext

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import nl.elridex.coreui.R
import nl.elridex.coreui.components.base.SectionHeaderComponent
import nl.elridex.coreui.components.footer.StickyFooter
import nl.elridex.coreui.compose.defaultPreviewPaddingValues
import nl.elridex.coreui.compose.UiBuilderInjector
import nl.elridex.coreui.compose.components.BasicInputText
import nl.elridex.coreui.compose.components.IconButton
import nl.elridex.coreui.compose.components.Icon
import nl.elridex.coreui.compose.extensions.imageLoader
import nl.elridex.coreui.compose.extensions.toImageRequest
import nl.elridex.coreui.compose.theme.ElriDexTheme
import nl.elridex.coreui.compose.theme.ThemeMode
import nl.elridex.coreui.compose.theme.backgroundSurface
import nl.elridex.coreui.compose.theme.basicTextFieldColors
import nl.elridex.coreui.compose.theme.borderDefault
import nl.elridex.coreui.compose.theme.iconDefault
import nl.elridex.coreui.compose.theme.textLinkDefault
import nl.elridex.coreui.compose.theme.warning
import nl.elridex.coreui.layout.toLayoutScreen
import nl.elridex.coreui.model.DomainAlert
import nl.elridex.coreui.model.DomainCardTextErrors
import nl.elridex.coreui.model.DomainIcon
import nl.elridex.coreui.model.DomainImage
import nl.elridex.coreui.model.viewstate.component.list.SectionHeaderComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.TitleStyle
import nl.elridex.coreui.render.mapper.toStickyFooter
import nl.elridex.coreui.screen.cardtext.screen.LocalCardTextCallbackHandler
import nl.elridex.coreui.screen.cardtext.viewstate.CardTextImage
import nl.elridex.coreui.screen.cardtext.viewstate.CardTextViewState
import nl.elridex.coreui.screen.cardtext.viewstate.DomainCanvasTextType
import nl.elridex.coreui.screen.cardtext.viewstate.DomainTextOptions
import nl.elridex.domain.model.ContentDescription
import nl.elridex.domain.model.Footer

/**
 * Draws the card's printed area: the remote image when there is text to show, otherwise a
 * placeholder with a hint and an icon.
 */
@Composable
private fun CanvasTextPreview(
    modifier: Modifier,
    image: CardTextImage?,
    options: DomainTextOptions,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomCenter,
    ) {
        // Both conditions must hold for the image: a null image or a null, empty or
        // whitespace-only value (for example "  ") falls through to the placeholder.
        if (image != null && !options.value.isNullOrBlank()) {
            // Keying on the image drops the remembered state inside CanvasTextPreviewImage when a
            // different image arrives, so it starts fresh instead of reusing the previous one.
            key(image) {
                CanvasTextPreviewImage(image = image.image, description = options.value)
            }
        } else {
            CanvasTextPreviewPlaceholder(options.placeholder, options.icon)
        }
    }
}

@Composable
private fun CanvasTextPreviewImage(
    image: DomainImage.RemoteImage,
    description: String?,
) {
    // Recreated as false whenever the image changes; it is handed to
    // CardTextContentCanvasTextPreviewImageClosure1x1 together with each painter state.
    val loaderVisible = remember(image) { mutableStateOf(value = false) }

    // The Crossfade is keyed on painter.state, so every change of load state (loading, success,
    // error) fades between the content that the closure produces for the old and new state.
    SubcomposeAsyncImage(
        model = image.toImageRequest(LocalContext.current, false, false),
        contentDescription = description,
        imageLoader = imageLoader(LocalContext.current),
        modifier = Modifier.fillMaxWidth(),
        content = {
            Crossfade(
                targetState = painter.state,
                label = "",
                content = { CardTextContentCanvasTextPreviewImageClosure1x1(loaderVisible, this).invoke(it) },
            )
        },
    )
}

@Composable
private fun CanvasTextPreviewPlaceholder(text: String, icon: DomainIcon) {
    // Always uses the light theme, so the placeholder looks the same whatever theme the app is in.
    ElriDexTheme(mode = ThemeMode.Light) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.backgroundSurface),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                icon = icon,
                modifier = Modifier.size(dimensionResource(id = R.dimen.card_text_placeholder_image_size)),
                tint = MaterialTheme.colors.iconDefault,
            )
            Text(
                text = text,
                style = MaterialTheme.typography.body1.copy(
                    color = MaterialTheme.colors.textLinkDefault,
                ),
            )
        }
    }
}

/**
 * Editor mode: a multi-line text field on a white background, followed by an overflow warning that
 * appears only when the text does not fit.
 */
@Composable
fun CardTextContentEdit(viewState: CardTextViewState.Content) {
    val callbackHandler = LocalCardTextCallbackHandler.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // aspectRatio comes before padding, so the whole 5:3 box includes the padding; at 300dp
        // wide it is 180dp tall, and the text area is what remains inside the padding.
        val modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(5f / 3f)
            .padding(
                start = dimensionResource(id = R.dimen.screen_padding),
                end = dimensionResource(id = R.dimen.screen_padding),
                bottom = dimensionResource(id = R.dimen.default_small_gutter),
            )

        val inputShape = RectangleShape
        val generalTextStyle = MaterialTheme.typography.body1.copy(color = Color.Black)
        // Any IME action, such as Done or Next, reports the end of editing. Remembering per
        // handler keeps the same lambda across recompositions.
        val keyboardActions = KeyboardActions(
            onAny = remember(callbackHandler) { { callbackHandler.onEditTextFinished() } },
        )
        val options = KeyboardOptions.Default.copy(
            capitalization = KeyboardCapitalization.Sentences,
        )

        val colors = basicTextFieldColors(
            textColor = Color.Black,
            cursorColor = Color.Black,
            backgroundColor = Color.Transparent,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
        )
        // The field is controlled: typed text goes only to onTextChanged, and the field shows
        // whatever value the next view state carries. A null value is shown as an empty string.
        BasicInputText(
            value = viewState.textOptions.value.orEmpty(),
            onValueChange = remember(callbackHandler) { { callbackHandler.onTextChanged(it) } },
            modifier = modifier,
            textStyle = generalTextStyle,
            placeholder = {
                Text(
                    text = viewState.textOptions.placeholder,
                    style = MaterialTheme.typography.body1.copy(
                        color = Color.Black.copy(alpha = 0.5f),
                    ),
                )
            },
            keyboardOptions = options,
            keyboardActions = keyboardActions,
            singleLine = false,
            shape = inputShape,
            colors = colors,
        )

        // Placed under the field so that the overflow message appears directly below the text
        // being edited.
        CardTextEditContentWarning(
            textFits = viewState.textOptions.textFits,
            errors = viewState.errors,
        )
    }
}

/**
 * Preview mode: a scrolling card preview with colour and font pickers, and a sticky footer pinned
 * below the scrolling area when one is available.
 */
@Composable
fun CardTextContentPreview(
    viewState: CardTextViewState.Content,
    footer: Footer? = null,
    injector: UiBuilderInjector? = null,
) {
    val callbackHandler = LocalCardTextCallbackHandler.current

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) lets this scrolling column take the height left over after the footer, so the
        // footer stays visible while the content scrolls.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background)
                .verticalScroll(rememberScrollState())
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.screen_padding),
                    end = dimensionResource(id = R.dimen.screen_padding),
                    top = if (viewState.type == DomainCanvasTextType.Normal) {
                        0.dp
                    } else {
                        dimensionResource(id = R.dimen.screen_padding)
                    },
                    bottom = dimensionResource(id = R.dimen.screen_padding),
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                if (viewState.type == DomainCanvasTextType.Normal) {
                    CardTextCutout()
                }
                // The card keeps the proportions of viewState.size; for example, 600 by 400 gives
                // a ratio of 1.5. aspectRatio needs a positive ratio, so the width must be above
                // zero. A tap anywhere on the card, with no ripple, starts editing.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .shadow(
                            elevation = dimensionResource(id = R.dimen.card_preview_elevation),
                        )
                        .background(Color.White)
                        .aspectRatio(
                            ratio = viewState.size.width / viewState.size.height,
                        )
                        .clickable(
                            interactionSource = MutableInteractionSource(),
                            indication = null,
                            onClick = remember(callbackHandler) {
                                { callbackHandler.onEditTextStarted() }
                            },
                        ),
                    contentAlignment = Alignment.BottomStart,
                ) {
                    // The size height is treated as pixels and converted to dp with the current
                    // density.
                    CanvasTextPreview(
                        modifier = Modifier
                            .height(
                                LocalDensity.current.run { viewState.size.height.toDp() },
                            )
                            .align(Alignment.CenterStart),
                        image = viewState.previewImage,
                        options = viewState.textOptions,
                    )
                    // When the text overflows, a 60dp warning button sits in the card's bottom-end
                    // corner.
                    if (!viewState.textOptions.textFits) {
                        Box(
                            modifier = Modifier
                                .size(60.dp)
                                .align(Alignment.BottomEnd),
                            contentAlignment = Alignment.Center,
                        ) {
                            IconButton(
                                icon = DomainIcon(
                                    null,
                                    false,
                                    drawableResource = R.drawable.ic_banner_warning,
                                ),
                                contentDescription = ContentDescription(""),
                                color = MaterialTheme.colors.warning,
                                onClick = remember(callbackHandler, viewState) {
                                    {
                                        // Keyed on viewState as well as the handler, so the alert
                                        // always shows the current overflow message. It is
                                        // non-blocking and cannot be retried.
                                        callbackHandler.onAlert(
                                            DomainAlert.DomainNonBlockingAlert(
                                                description = viewState.errors.overflow,
                                                canRetry = false,
                                            ),
                                        )
                                    }
                                },
                            )
                        }
                    }
                }
            }
            // Each picker has a section header that takes its title from the same options object
            // the picker renders.
            SectionHeaderComponent(
                viewState = SectionHeaderComponentViewState(
                    viewState.colorOptions.title,
                    TitleStyle.LightOnBackground,
                    null,
                    false,
                    false,
                ),
                paddingValues = defaultPreviewPaddingValues,
            )
            // The handler's callback is passed straight through, so a selection only shows up once
            // the caller provides a new view state.
            ColorOptions(
                colorOptions = viewState.colorOptions,
                onOptionSelected = callbackHandler.onColorOptionSelected,
            )
            SectionHeaderComponent(
                viewState = SectionHeaderComponentViewState(
                    viewState.fontOptions.title,
                    TitleStyle.LightOnBackground,
                    null,
                    false,
                    false,
                ),
                paddingValues = defaultPreviewPaddingValues,
            )
            FontOptions(
                fontOptions = viewState.fontOptions,
                onClickFontOptionsItem = callbackHandler.onFontOptionSelected,
            )
        }
        // A footer is drawn only when it is sticky and an injector is supplied; otherwise nothing
        // appears under the scrolling area.
        footer?.takeIf {
            it.isSticky
        }?.let { stickyFooter ->
            stickyFooter
                .toStickyFooter()
                .toLayoutScreen(context = LocalContext.current)
                .let { screen ->
                    injector?.let {
                        StickyFooter(
                            layoutScreen = screen,
                            injector = it,
                        )
                    }
                }
        }
    }
}

/**
 * A 12dp white strip with the same elevation as the card, drawn above the card only for the Normal
 * type.
 */
@Composable
private fun CardTextCutout() {
    Box(
        modifier = Modifier
            .shadow(
                elevation = dimensionResource(id = R.dimen.card_preview_elevation),
            )
            .background(Color.White)
            .fillMaxWidth()
            .height(12.dp),
    )
}

/**
 * Shows the overflow message with a warning icon between two hairline borders, always in the light
 * theme. Nothing is drawn when the text fits.
 */
@Composable
private fun CardTextEditContentWarning(textFits: Boolean, errors: DomainCardTextErrors) {
    ElriDexTheme(mode = ThemeMode.Light) {
        // Defined locally so that both borders, above and below the message row, use the theme's
        // border colour.
        @Composable
        fun Border() {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(MaterialTheme.colors.borderDefault),
            )
        }

        if (!textFits) {
            Border()
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(all = dimensionResource(id = R.dimen.screen_padding)),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                Icon(
                    icon = DomainIcon(
                        null,
                        false,
                        drawableResource = R.drawable.ic_banner_warning,
                    ),
                    tint = MaterialTheme.colors.warning,
                )
                Text(
                    text = errors.overflow,
                    modifier = Modifier.padding(start = dimensionResource(id = R.dimen.screen_padding)),
                    style = MaterialTheme.typography.body1,
                )
            }
            Border()
        }
    }
}
