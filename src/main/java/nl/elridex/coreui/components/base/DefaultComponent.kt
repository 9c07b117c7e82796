/*
 * Renders one list row from a DefaultComponentViewState, with an optional extension block under
 * it. The public DefaultComponent makes the whole padded area clickable, sets its content
 * description and paints its background. It then delegates to the private overload, which lays out
 * an unread dot, an asset, title and subtitle, and the trailing accessory and icons in a single
 * Row. Every color comes from the view state's ComponentStyle through the get*Color helpers:
 * Default maps to the default theme tokens, and each brand style maps to the matching on-brand
 * tokens. The private values at the end are sample view states that cover combinations of these
 * parts.
 */
package nl.elridex.coreui.components.base

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import nl.elridex.coreui.R
import nl.elridex.coreui.components.extensions.StampCodeExtension
import nl.elridex.coreui.components.extensions.TextExtension
import nl.elridex.coreui.compose.components.Asset
import nl.elridex.coreui.compose.components.Icon
import nl.elridex.coreui.compose.extensions.clearSemanticsAndSetContentDescription
import nl.elridex.coreui.compose.theme.backgroundCardBrandBlue
import nl.elridex.coreui.compose.theme.backgroundCardBrandDarkBlue
import nl.elridex.coreui.compose.theme.backgroundCardBrandGreen
import nl.elridex.coreui.compose.theme.backgroundCardBrandOrange
import nl.elridex.coreui.compose.theme.backgroundCardBrandRed
import nl.elridex.coreui.compose.theme.backgroundDefault
import nl.elridex.coreui.compose.theme.backgroundNotification
import nl.elridex.coreui.compose.theme.backgroundSurface
import nl.elridex.coreui.compose.theme.iconDefault
import nl.elridex.coreui.compose.theme.iconOnBrand
import nl.elridex.coreui.compose.theme.iconSubtle
import nl.elridex.coreui.compose.theme.textDefault
import nl.elridex.coreui.compose.theme.textEmphasis
import nl.elridex.coreui.compose.theme.textEmphasisOnBrand
import nl.elridex.coreui.compose.theme.textOnBrand
import nl.elridex.coreui.domain.DomainDefaultComponentExtension
import nl.elridex.coreui.domain.toDomainStampCode
import nl.elridex.coreui.model.DomainAsset
import nl.elridex.coreui.model.DomainDisclosureIndicatorMode
import nl.elridex.coreui.model.DomainIcon
import nl.elridex.coreui.model.DomainImage
import nl.elridex.coreui.model.DomainSize
import nl.elridex.coreui.model.ImageAccessibility
import nl.elridex.coreui.model.ImportantForAccessibility
import nl.elridex.coreui.model.TintColor
import nl.elridex.coreui.model.viewstate.component.list.DefaultComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toDomainIcon
import nl.elridex.coreui.utils.markdown.compose.MarkdownText
import nl.elridex.coreui.utils.markdown.core.factories.EmphasisColor
import nl.elridex.domain.model.Accessory
import nl.elridex.domain.model.AccessoryStyle
import nl.elridex.domain.model.ComponentStyle
import nl.elridex.domain.model.ContentDescription

/**
 * Clicks are enabled only when viewState.action is non-null, and even then only onClick runs;
 * action itself is never read here. Modifier order matters: clickable, the content description and
 * background all come before padding, so the touch target, the semantics and the surface color
 * cover the padding as well.
 */
@Composable
fun DefaultComponent(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues,
    viewState: DefaultComponentViewState,
    onClick: () -> Unit = {},
) {
    // Plain wrapper with no modifier; the inner Column carries all of the sizing, clicking and
    // background.
    Column {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .clickable(
                    enabled = (viewState.action != null),
                    onClick = onClick,
                )
                .clearSemanticsAndSetContentDescription(viewState.contentDescription)
                .background(getSurfaceColor(style = viewState.style))
                .padding(paddingValues = paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Gives a leading inset of default_horizontal_margin for a read row, and 0.dp for
                // an unread row. In the unread case the inner row supplies its own gutters around
                // the dot (extra small gutter, dot, extra small gutter), so the margin is not
                // applied twice.
                val horizontalMargin = if (viewState.isUnread) 0.dp else dimensionResource(id = R.dimen.default_horizontal_margin)
                Spacer(modifier = Modifier.width(horizontalMargin))
                // Resolves to the private one-argument overload, because the public overload needs
                // paddingValues and has no default for it.
                DefaultComponent(viewState = viewState)
            }
            // Placed inside the clickable Column, so the extension shares the row's click
            // handling, content description and background. It is separated from the row by the
            // medium inner spacing.
            viewState.extension?.let {
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.inner_content_spacing_medium)))
                Extension(extension = it)
            }
        }
    }
}

/**
 * Paints the same style surface color again on a full-width Row. Children are centered vertically,
 * so a tall multiline Content column centers the asset and the trailing items against it.
 */
@Composable
private fun DefaultComponent(
    viewState: DefaultComponentViewState,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(getSurfaceColor(viewState.style)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Nothing to show without a title or subtitle
        if (viewState.title.isNullOrEmpty() && viewState.subtitle.isNullOrEmpty()) return
        // Only reached when at least one of title or subtitle is non-empty. If both are empty, the
        // early return leaves this Row empty, but the caller still draws any extension below it.
        if (viewState.isUnread) {
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.default_extra_small_gutter)))
            UnreadIndicator(viewState.style)
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.default_extra_small_gutter)))
        }
        // The asset is followed by a fixed horizontal margin that separates it from the text
        // column.
        viewState.asset?.let {
            Asset(it)
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.default_horizontal_margin)))
        }
        // weight(1f) lets Content take all the width left over after the fixed-size leading and
        // trailing items. This pushes the accessory and icons to the end edge.
        Content(
            title = viewState.title,
            subtitle = viewState.subtitle,
            modifier = Modifier.weight(1f),
            style = viewState.style,
        )
        // The accessory is colored according to style, while BadgeAccessory ignores style and
        // always uses a fixed default background.
        viewState.accessory?.let {
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.default_horizontal_margin)))
            Accessory(
                accessory = it,
                style = viewState.style,
            )
        }
        // Tinted with the style's icon color. BuildIcon only applies that tint when the icon's
        // tintColor is OriginalIconColor.
        viewState.accessoryDomainIcon?.let {
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.default_horizontal_margin)))
            BuildIcon(it, getIconColor(viewState.style))
        }
        // Always offered iconSubtle, whatever the style, and placed after the smaller
        // default_small_gutter.
        viewState.disclosureIndicationIcon?.let {
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.default_small_gutter)))
            BuildIcon(it, MaterialTheme.colors.iconSubtle)
        }
    }
}

/**
 * AccessoryStyle.Default and AccessoryStyle.Value currently produce identical output: markdown in
 * body1 with the style's accessory color. Only Badge changes the rendering.
 */
@Composable
private fun Accessory(
    accessory: Accessory,
    style: ComponentStyle,
) {
    val accessoryColor = getAccessoryColor(style)
    when (accessory.style) {
        AccessoryStyle.Default ->
            MarkdownText(
                text = accessory.value,
                style = MaterialTheme.typography.body1.copy(color = accessoryColor),
            )
        AccessoryStyle.Badge ->
            BadgeAccessory(text = accessory.value)
        AccessoryStyle.Value ->
            MarkdownText(
                text = accessory.value,
                style = MaterialTheme.typography.body1.copy(color = accessoryColor),
            )
    }
}

/**
 * Sizes the badge in sp converted through LocalDensity, so the circle scales with the user's font
 * scale together with its 12.sp text. At a font scale of 1.0 it is 24.dp across, and at larger
 * scales it grows accordingly.
 */
@Composable
private fun BadgeAccessory(text: String) {
    val density = LocalDensity.current
    // Padding comes after clip and background, so the 2.sp top padding nudges the text down inside
    // the circle without shrinking the colored area.
    Box(
        modifier = Modifier
            .size(with(density) { 24.sp.toDp() })
            .clip(CircleShape)
            .background(MaterialTheme.colors.backgroundDefault)
            .padding(top = with(density) { 2.sp.toDp() }),
        contentAlignment = Alignment.Center,
    ) {
        // Keeps every body1 attribute except the font size, which is fixed at 12.sp to fit the
        // 24.sp circle.
        val style = MaterialTheme.typography.body1.copy(
            fontSize = 12.sp,
        )

        Text(
            modifier = Modifier
                .fillMaxSize(),
            text = text,
            textAlign = TextAlign.Center,
            style = style,
        )
    }
}

/**
 * Passes color as the tint only when icon.tintColor equals TintColor.Inherited.OriginalIconColor;
 * for any other tintColor, Icon receives null.
 */
@Composable
private fun BuildIcon(icon: DomainIcon, color: Color) {
    val tint = if (icon.tintColor == TintColor.Inherited.OriginalIconColor) color else null
    // offset shifts the drawn icon 4.dp to the left without changing the space it occupies. The
    // preceding spacer therefore looks 4.dp narrower; for example, a 16.dp margin reads as 12.dp.
    Icon(
        modifier = Modifier
            .offset(x = -4.dp, y = 0.dp)
            .size(dimensionResource(id = R.dimen.elridex_list_item_icon_size)),
        icon = icon,
        tint = tint,
    )
}

/**
 * Resolves two colors from style. textColor is used for the title and the subtitle's base text.
 * color is passed to MarkdownText as EmphasisColor.Default for the Default style and as
 * EmphasisColor.OnBrand for every brand style.
 */
@Composable
private fun Content(title: String?, subtitle: String?, modifier: Modifier, style: ComponentStyle) {
    val textColor = getTextColor(style)
    val color = when (style) {
        ComponentStyle.Default -> EmphasisColor.Default
        else -> EmphasisColor.OnBrand
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null title is skipped, but an empty string still emits an empty Text.
        title?.let {
            Text(
                text = it,
                color = textColor,
                style = MaterialTheme.typography.h5,
                overflow = TextOverflow.Ellipsis,
            )
        }
        subtitle?.let {
            // The gap is inserted whenever title is non-null, including when it is an empty
            // string. A subtitle-only row has no leading gap.
            if (title != null) {
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.inner_content_spacing_small)))
            }
            MarkdownText(
                text = it,
                style = MaterialTheme.typography.body1.copy(color = textColor),
                color = color,
            )
        }
    }
}

/**
 * Insets the extension horizontally by the row margin and adds an extra small top gutter. It then
 * dispatches on the extension subtype to the matching extension composable.
 */
@Composable
private fun Extension(extension: DomainDefaultComponentExtension) {
    // Read once and used for both the start and end padding, so the inset is symmetric.
    val horizontalMargin = dimensionResource(id = R.dimen.default_horizontal_margin)
    Box(
        modifier = Modifier
            .padding(
                start = horizontalMargin,
                top = dimensionResource(id = R.dimen.default_extra_small_gutter),
                end = horizontalMargin,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        when (extension) {
            is DomainDefaultComponentExtension.StampCode -> StampCodeExtension(extension = extension)
            is DomainDefaultComponentExtension.Text -> TextExtension(extension = extension)
        }
    }
}

/**
 * Written as a when expression without else, so adding a ComponentStyle value fails to compile
 * until it is given a surface color here. The same holds for the other get*Color helpers.
 */
@Composable
private fun getSurfaceColor(style: ComponentStyle): Color {
    return when (style) {
        ComponentStyle.Default -> MaterialTheme.colors.backgroundSurface
        ComponentStyle.BrandGreen -> MaterialTheme.colors.backgroundCardBrandGreen
        ComponentStyle.BrandDarkBlue -> MaterialTheme.colors.backgroundCardBrandDarkBlue
        ComponentStyle.BrandRed -> MaterialTheme.colors.backgroundCardBrandRed
        ComponentStyle.BrandBlue -> MaterialTheme.colors.backgroundCardBrandBlue
        ComponentStyle.BrandOrange -> MaterialTheme.colors.backgroundCardBrandOrange
    }
}

/**
 * Default uses textDefault; all five brand styles share textOnBrand.
 */
@Composable
private fun getTextColor(style: ComponentStyle): Color {
    return when (style) {
        ComponentStyle.Default -> MaterialTheme.colors.textDefault
        ComponentStyle.BrandGreen -> MaterialTheme.colors.textOnBrand
        ComponentStyle.BrandDarkBlue -> MaterialTheme.colors.textOnBrand
        ComponentStyle.BrandRed -> MaterialTheme.colors.textOnBrand
        ComponentStyle.BrandBlue -> MaterialTheme.colors.textOnBrand
        ComponentStyle.BrandOrange -> MaterialTheme.colors.textOnBrand
    }
}

/**
 * Default uses textEmphasis; all five brand styles share textEmphasisOnBrand.
 */
@Composable
private fun getAccessoryColor(style: ComponentStyle): Color {
    return when (style) {
        ComponentStyle.Default -> MaterialTheme.colors.textEmphasis
        ComponentStyle.BrandGreen -> MaterialTheme.colors.textEmphasisOnBrand
        ComponentStyle.BrandDarkBlue -> MaterialTheme.colors.textEmphasisOnBrand
        ComponentStyle.BrandRed -> MaterialTheme.colors.textEmphasisOnBrand
        ComponentStyle.BrandBlue -> MaterialTheme.colors.textEmphasisOnBrand
        ComponentStyle.BrandOrange -> MaterialTheme.colors.textEmphasisOnBrand
    }
}

/**
 * Default uses iconDefault; all five brand styles share iconOnBrand.
 */
@Composable
private fun getIconColor(style: ComponentStyle): Color {
    return when (style) {
        ComponentStyle.Default -> MaterialTheme.colors.iconDefault
        ComponentStyle.BrandGreen -> MaterialTheme.colors.iconOnBrand
        ComponentStyle.BrandDarkBlue -> MaterialTheme.colors.iconOnBrand
        ComponentStyle.BrandRed -> MaterialTheme.colors.iconOnBrand
        ComponentStyle.BrandBlue -> MaterialTheme.colors.iconOnBrand
        ComponentStyle.BrandOrange -> MaterialTheme.colors.iconOnBrand
    }
}

/**
 * Draws a circle sized by elridex_list_item_indicator_size. Unlike the helpers above, it uses an
 * else branch, so any new ComponentStyle value automatically gets the on-brand icon color instead
 * of the notification background.
 */
@Composable
private fun UnreadIndicator(style: ComponentStyle) {
    val backgroundNotification = when (style) {
        ComponentStyle.Default -> MaterialTheme.colors.backgroundNotification
        else -> MaterialTheme.colors.iconOnBrand
    }
    Box(
        modifier = Modifier
            .size(dimensionResource(id = R.dimen.elridex_list_item_indicator_size))
            .clip(CircleShape)
            .background(backgroundNotification),

    )
}

/**
 * Title only; with no asset, accessory or extension, the row is just the title column after the
 * leading margin.
 */
private val previewTitle = DefaultComponentViewState(
    title = "Track & trace- / Afhaalcode",
    contentDescription = ContentDescription("Verzendlabels & Postzegelcodes"),
)

private val previewIconAndTitle = DefaultComponentViewState(
    title = "Track & trace- / Afhaalcode",
    asset = DomainAsset.IconAsset(icon = DomainIcon(null, false, drawableResource = R.drawable.ic_barcode)),
    contentDescription = ContentDescription("Verzendlabels & Postzegelcodes"),
)

/**
 * Single-line subtitle, so Content inserts the small spacing between title and subtitle.
 */
private val previewIconAndTitleAndSubtitle = DefaultComponentViewState(
    title = "Track & trace- / Afhaalcode",
    subtitle = "3SMOCKU1001211",
    asset = DomainAsset.IconAsset(icon = DomainIcon(null, false, drawableResource = R.drawable.ic_barcode)),
    contentDescription = ContentDescription("Verzendlabels & Postzegelcodes"),
)

/**
 * The subtitle contains newline characters, so MarkdownText renders several lines and the Row
 * centers the icon against the taller column.
 */
private val previewIconAndTitleAndMultilineSubtitle = DefaultComponentViewState(
    title = "Afzender",
    subtitle = "Voorbeeld BV\nVoorbeeldstraat 1\n1234 AB Voorbeeldstad",
    asset = DomainAsset.IconAsset(icon = DomainIcon(null, false, drawableResource = R.drawable.ic_address_sender)),
    contentDescription = ContentDescription("Verzendlabels & Postzegelcodes"),
)

/**
 * Unread row: the leading margin drops to 0.dp, the dot appears with its gutters, the badge
 * accessory shows "30", and an accessory icon follows it.
 */
private val previewUnreadAndIconAndBadgeAccessoryAndAccessoryIcon = DefaultComponentViewState(
    title = "Bestellingen in de app",
    subtitle = "Verzendlabels & postzegelcodes",
    asset = DomainAsset.IconAsset(icon = DomainIcon(null, false, drawableResource = R.drawable.ic_address_delivery)),
    isUnread = true,
    accessory = Accessory(value = "30", style = AccessoryStyle.Badge),
    accessoryDomainIcon = DomainIcon(null, false, drawableResource = R.drawable.ic_exit),
    contentDescription = ContentDescription("Verzendlabels & Postzegelcodes"),
)

/**
 * Default-style accessory; it renders the same as the Value sample that follows.
 */
private val previewIconAndDefaultAccessoryAndAccessoryIcon = DefaultComponentViewState(
    title = "Bestellingen in de app",
    subtitle = "Verzendlabels & postzegelcodes",
    asset = DomainAsset.IconAsset(icon = DomainIcon(null, false, drawableResource = R.drawable.ic_address_delivery)),
    accessory = Accessory(value = "30", style = AccessoryStyle.Default),
    contentDescription = ContentDescription("Verzendlabels & Postzegelcodes"),
)

private val previewIconAndValueAccessoryAndAccessoryIcon = DefaultComponentViewState(
    title = "Bestellingen in de app",
    subtitle = "Verzendlabels & postzegelcodes",
    asset = DomainAsset.IconAsset(icon = DomainIcon(null, false, drawableResource = R.drawable.ic_address_delivery)),
    accessory = Accessory(value = "30", style = AccessoryStyle.Value),
    contentDescription = ContentDescription("Verzendlabels & Postzegelcodes"),
)

/**
 * Uses every trailing slot at once: the value accessory, then the accessory icon, then the
 * disclosure icon built from DomainDisclosureIndicatorMode.Always.
 */
private val previewIconAndValueAccessoryAndDisclosureIndicator = DefaultComponentViewState(
    title = "Bestellingen in de app",
    subtitle = "Verzendlabels & postzegelcodes",
    asset = DomainAsset.IconAsset(icon = DomainIcon(null, false, drawableResource = R.drawable.ic_address_delivery)),
    accessory = Accessory(value = "30", style = AccessoryStyle.Value),
    accessoryDomainIcon = DomainIcon(null, false, drawableResource = R.drawable.ic_exit),
    disclosureIndicationIcon = DomainDisclosureIndicatorMode.Always.toDomainIcon(),
    contentDescription = ContentDescription("Verzendlabels & Postzegelcodes"),
)

private val previewIconAndTitleAndStampCode = DefaultComponentViewState(
    title = "Postzegelcode",
    asset = DomainAsset.IconAsset(icon = DomainIcon(null, false, drawableResource = R.drawable.ic_address_delivery)),
    extension = DomainDefaultComponentExtension.StampCode(
        title = "Brief of kaart tot 350 gr",
        body = "Nederland\nNog te gebruiken",
        stampCode = toDomainStampCode(
            listOf(
                listOf("A", "B", "C"),
                listOf("D", "E", "F"),
                listOf("G", "H", "I"),
            ),
        ),
    ),
    contentDescription = ContentDescription("Verzendlabels & Postzegelcodes"),
)

/**
 * Text extension with a title and a multiline body; the row above it has a title and no subtitle.
 */
private val previewIconAndTitleAndText = DefaultComponentViewState(
    title = "Kees Voorbeeld",
    asset = DomainAsset.IconAsset(icon = DomainIcon(null, false, drawableResource = R.drawable.icon_personal_stamp)),
    extension = DomainDefaultComponentExtension.Text(
        title = "Pakket tot 10kg",
        body = "Nederland\nNog te gebruiken",
    ),
    contentDescription = ContentDescription("Verzendlabels & Postzegelcodes"),
)

/**
 * Uses an image asset instead of an icon, at DomainSize.Large, marked with
 * ImportantForAccessibility.no and no description. The subtitle is passed through MarkdownText.
 */
private val previewImageAndTitleAndMarkdown = DefaultComponentViewState(
    title = "Brief of kaart",
    subtitle = "postzegelcode\nvanaf € 0,96",
    asset = DomainAsset.ImageAsset(
        image = DomainImage.LocalImage(
            imageResource = R.drawable.illustration_package_shipping_label,
            imageAccessibility = ImageAccessibility(ImportantForAccessibility.no, null),
        ),
        size = DomainSize.Large,
    ),
    contentDescription = ContentDescription("Verzendlabels & Postzegelcodes"),
)
