/*
 * Converts the remote dynamic-UI models (the Api-prefixed types) into their domain counterparts,
 * and converts Coordinate back to ApiCoordinate. Most functions copy fields one to one and call
 * the matching converter for each nested value. Optional fields are converted with safe calls, so
 * a null stays null in the domain object. Enum-like values are mapped with exhaustive when
 * expressions, and sealed types are dispatched to per-subtype converters. The functions keep no
 * state and can be called in any order.
 */
package nl.elridex.data.dynamicui.remote.model.mapper

import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.data.dynamicui.remote.model.ApiAccessory
import nl.elridex.data.dynamicui.remote.model.ApiAccessoryStyle
import nl.elridex.data.dynamicui.remote.model.ApiAlertButton
import nl.elridex.data.dynamicui.remote.model.ApiAlertStyle
import nl.elridex.data.dynamicui.remote.model.ApiAsset
import nl.elridex.data.dynamicui.remote.model.ApiBulletStyle
import nl.elridex.data.dynamicui.remote.model.ApiButton
import nl.elridex.data.dynamicui.remote.model.ApiButtonAlignment
import nl.elridex.data.dynamicui.remote.model.ApiButtonStyle
import nl.elridex.data.dynamicui.remote.model.ApiCoordinate
import nl.elridex.data.dynamicui.remote.model.ApiCountry
import nl.elridex.data.dynamicui.remote.model.ApiFormError
import nl.elridex.data.dynamicui.remote.model.ApiIcon
import nl.elridex.data.dynamicui.remote.model.ApiIconButton
import nl.elridex.data.dynamicui.remote.model.ApiImage
import nl.elridex.data.dynamicui.remote.model.ApiImageSize
import nl.elridex.data.dynamicui.remote.model.ApiItemBase
import nl.elridex.data.dynamicui.remote.model.ApiMapMarker
import nl.elridex.data.dynamicui.remote.model.ApiMapMarkerStyle
import nl.elridex.data.dynamicui.remote.model.ApiNavigationButton
import nl.elridex.data.dynamicui.remote.model.ApiPager
import nl.elridex.data.dynamicui.remote.model.ApiParagraph
import nl.elridex.data.dynamicui.remote.model.ApiRadioButton
import nl.elridex.data.dynamicui.remote.model.ApiScreenReference
import nl.elridex.data.dynamicui.remote.model.ApiShareContent
import nl.elridex.data.dynamicui.remote.model.ApiShareContentType
import nl.elridex.data.dynamicui.remote.model.ApiStepperButton
import nl.elridex.data.dynamicui.remote.model.ApiStyledButton
import nl.elridex.data.dynamicui.remote.model.ApiTab
import nl.elridex.data.dynamicui.remote.model.ApiTextAlignment
import nl.elridex.data.dynamicui.remote.model.ApiTextStyle
import nl.elridex.data.dynamicui.remote.model.ApiTintColor
import nl.elridex.domain.model.Accessory
import nl.elridex.domain.model.AccessoryStyle
import nl.elridex.domain.model.AlertButton
import nl.elridex.domain.model.AlertStyle
import nl.elridex.domain.model.Asset
import nl.elridex.domain.model.BulletStyle
import nl.elridex.domain.model.Button
import nl.elridex.domain.model.ButtonAlignment
import nl.elridex.domain.model.ButtonStyle
import nl.elridex.domain.model.Coordinate
import nl.elridex.domain.model.Country
import nl.elridex.domain.model.FormError
import nl.elridex.domain.model.Icon
import nl.elridex.domain.model.IconButton
import nl.elridex.domain.model.Image
import nl.elridex.domain.model.ImageSize
import nl.elridex.domain.model.MapMarker
import nl.elridex.domain.model.MapMarkerStyle
import nl.elridex.domain.model.NavigationButton
import nl.elridex.domain.model.OnAppearItemConfig
import nl.elridex.domain.model.Pager
import nl.elridex.domain.model.Paragraph
import nl.elridex.domain.model.RadioButton
import nl.elridex.domain.model.ScreenReference
import nl.elridex.domain.model.ShareContent
import nl.elridex.domain.model.ShareContentType
import nl.elridex.domain.model.StepperButton
import nl.elridex.domain.model.StyledButton
import nl.elridex.domain.model.Tab
import nl.elridex.domain.model.TextAlignment
import nl.elridex.domain.model.TextStyle
import nl.elridex.domain.model.TintColor

//Commons
internal fun ApiItemBase.toOnAppearItemConfig(): OnAppearItemConfig {
  // A null onAppear list becomes an empty list, so later steps never handle null; each entry is
  // converted separately with toSideEffect, in order.
  val actions = onAppear?.map { it.toSideEffect() } ?: emptyList()
  // Logging runs only when there is at least one action, so items without onAppear behaviour
  // produce no debug output.
  if (actions.isNotEmpty()) ElriDexLogger.debug(TAG()) { "OnAppearItemConfig: $actions" }

  // shouldMeasureAppearance is derived from the same list: onAppear null or [] gives an empty list
  // and false, while two entries give two side effects and true.
  return OnAppearItemConfig(
    id = id,
    sideEffects = actions,
    shouldMeasureAppearance = actions.isNotEmpty(),
  )
}

/**
 * asset and fallbackUrl are copied unchanged; color is optional and is mapped only when present.
 */
internal fun ApiIcon.toIcon() = Icon(
  asset = asset,
  fallbackUrl = fallbackUrl,
  color = color?.toTintColor(),
)

/**
 * Together with the next function this gives a lossless round trip, since both copy latitude and
 * longitude directly.
 */
internal fun ApiCoordinate.toCoordinate(): Coordinate = Coordinate(latitude = latitude, longitude = longitude)
internal fun Coordinate.toApiCoordinate(): ApiCoordinate = ApiCoordinate(latitude = latitude, longitude = longitude)

/**
 * icon is optional, but style and coordinate are converted without safe calls, so they must be
 * present on the API marker.
 */
internal fun ApiMapMarker.toMapMarker(): MapMarker = MapMarker(
  icon = this.icon?.toIcon(),
  style = this.style.toMapMarkerStyle(),
  radius = this.radius,
  coordinate = this.coordinate.toCoordinate(),
)

/**
 * When the asset is unknown, all payload is dropped and the single UnknownAsset value is returned;
 * an image asset keeps a null size when none was sent.
 */
internal fun ApiAsset.toAsset(): Asset =
  when (this) {
    is ApiAsset.ApiIconAsset -> Asset.IconAsset(icon = icon.toIcon())
    is ApiAsset.ApiImageAsset -> Asset.ImageAsset(image = image.toImage(), size = size?.toSize())
    is ApiAsset.ApiUnknownAsset -> Asset.UnknownAsset
  }

/**
 * Each subtype is passed to its own converter further down, so changing how one navigation button
 * maps means editing only that converter.
 */
internal fun ApiNavigationButton.toNavigationButton(): NavigationButton =
  when (this) {
    is ApiNavigationButton.ApiAuto -> this.toAuto()
    is ApiNavigationButton.ApiDismiss -> this.toDismiss()
    is ApiNavigationButton.ApiPop -> this.toPop()
    is ApiNavigationButton.ApiUnknownNavigationButton -> this.toUnknownNavigationButton()
  }

/**
 * Only text and contentDescription are converted without safe calls; a missing bullet style, text
 * style or alignment stays null.
 */
internal fun ApiParagraph.toParagraph() = Paragraph(
  text = text,
  bulletStyle = bulletStyle?.toBulletStyle(),
  style = style?.toTextStyle(),
  alignment = alignment?.toTextAlignment(),
  contentDescription = contentDescription.toContentDescription(),
)

/**
 * The action is always converted; the icon is optional.
 */
internal fun ApiButton.toButton(): Button =
  Button(
    title = this.title,
    action = this.action.toAction(),
    icon = this.icon?.toIcon(),
    contentDescription = this.contentDescription.toContentDescription(),
  )

internal fun ApiIconButton.toIconButton(): IconButton =
  IconButton(
    icon = this.icon.toIcon(),
    contentDescription = this.contentDescription.toContentDescription(),
  )

/**
 * map keeps the order of the screens, so the pager pages appear in API order, and an empty screen
 * list gives a pager with no pages.
 */
internal fun ApiPager.toPager(): Pager = Pager(id, screens.map { it.toScreenReference() })

internal fun ApiScreenReference.toScreenReference(): ScreenReference = ScreenReference(url = this.url, title = this.title)

internal fun ApiRadioButton.toRadioButton(): RadioButton = RadioButton(value = this.value, title = this.title)

/**
 * Because this when is the function's value it must cover every ApiCountry case, so a new constant
 * will not compile until it is mapped here.
 */
internal fun ApiCountry.toCountry() = when (this) {
  ApiCountry.NL -> Country.NL
  ApiCountry.BE -> Country.BE
}

//Form
internal fun ApiFormError.toFormError() = FormError(
  message = message,
)

//Tabs
internal fun ApiTab.toTab() = when (this) {
  // Unsupported maps to its domain counterpart rather than to null, so callers always get a Tab.
  ApiTab.Overview -> Tab.Overview
  ApiTab.Follow -> Tab.Follow
  ApiTab.Send -> Tab.Send
  ApiTab.Account -> Tab.Account
  ApiTab.Service -> Tab.Service
  ApiTab.Unsupported -> Tab.Unsupported
}

//NavigationButton
internal fun ApiNavigationButton.ApiAuto.toAuto(): NavigationButton.Auto = NavigationButton.Auto(fakeField = fakeField)

/**
 * title is copied as is, while style and iconStyle are each mapped only when present.
 */
internal fun ApiNavigationButton.ApiDismiss.toDismiss(): NavigationButton.Dismiss =
  NavigationButton.Dismiss(title = title, style = style?.toDismissScreenStyle(), iconStyle = iconStyle?.toIconStyle())

/**
 * screen is required and always converted; reference is optional.
 */
internal fun ApiNavigationButton.ApiPop.toPop(): NavigationButton.Pop =
  NavigationButton.Pop(screen = this.screen.toScreen(), reference = this.reference?.toScreenReference())

internal fun ApiNavigationButton.ApiIconStyle.toIconStyle(): NavigationButton.IconStyle =
  when (this) {
    // Back and Close map one to one; every case is listed, so nothing falls through to a default.
    ApiNavigationButton.ApiIconStyle.Back -> NavigationButton.IconStyle.Back
    ApiNavigationButton.ApiIconStyle.Close -> NavigationButton.IconStyle.Close
  }

/**
 * The receiver carries no data, so every unknown button becomes the same single value.
 */
internal fun ApiNavigationButton.ApiUnknownNavigationButton.toUnknownNavigationButton(): NavigationButton.UnknownNavigationButton =
  NavigationButton.UnknownNavigationButton

//ApiImageSize
internal fun ApiImageSize.toImageSize(): ImageSize = ImageSize(width = this.width, height = this.height)

/**
 * url, description and loginRequired are copied unchanged; the size is converted only when
 * present.
 */
internal fun ApiImage.toImage(): Image =
  Image(url = this.url, description = description, loginRequired = loginRequired, size = size?.toImageSize())

//Enums
internal fun ApiMapMarkerStyle.toMapMarkerStyle(): MapMarkerStyle =
  when (this) {
    // Both marker styles are listed explicitly.
    ApiMapMarkerStyle.Primary -> MapMarkerStyle.Primary
    ApiMapMarkerStyle.Secondary -> MapMarkerStyle.Secondary
  }

internal fun ApiBulletStyle.toBulletStyle(): BulletStyle =
  when (this) {
    // Only one bullet style exists, so every bullet maps to Default.
    ApiBulletStyle.Default -> BulletStyle.Default
  }

internal fun ApiTextStyle.toTextStyle(): TextStyle =
  when (this) {
    // Each text style maps to the domain value of the same name.
    ApiTextStyle.Header2 -> TextStyle.Header2
    ApiTextStyle.Header3 -> TextStyle.Header3
    ApiTextStyle.Header4 -> TextStyle.Header4
    ApiTextStyle.Body -> TextStyle.Body
    ApiTextStyle.BodySmall -> TextStyle.BodySmall
  }

internal fun ApiAccessoryStyle.toAccessoryStyle(): AccessoryStyle =
  when (this) {
    ApiAccessoryStyle.Badge -> AccessoryStyle.Badge
    ApiAccessoryStyle.Default -> AccessoryStyle.Default
    ApiAccessoryStyle.Value -> AccessoryStyle.Value
  }

/**
 * The accessory style is required and always converted; value is copied unchanged.
 */
internal fun ApiAccessory.toAccessory(): Accessory =
  Accessory(value = this.value, style = this.style.toAccessoryStyle())

/**
 * Named toStyle rather than toButtonStyle; toStyledButton below calls it.
 */
internal fun ApiButtonStyle.toStyle(): ButtonStyle =
  when (this) {
    ApiButtonStyle.Primary -> ButtonStyle.Primary
    ApiButtonStyle.Secondary -> ButtonStyle.Secondary
    ApiButtonStyle.Text -> ButtonStyle.Text
    ApiButtonStyle.Itsme -> ButtonStyle.Itsme
  }

/**
 * Unlike toButton and toParagraph, contentDescription is converted here with a safe call, so a
 * missing description stays null.
 */
internal fun ApiStyledButton.toStyledButton(): StyledButton =
  StyledButton(
    title = title,
    action = action.toAction(),
    buttonStyle = style.toStyle(),
    icon = icon?.toIcon(),
    contentDescription = contentDescription?.toContentDescription(),
  )

internal fun ApiTextAlignment.toTextAlignment(): TextAlignment =
  when (this) {
    ApiTextAlignment.Center -> TextAlignment.Center
    ApiTextAlignment.Left -> TextAlignment.Left
    ApiTextAlignment.Right -> TextAlignment.Right
  }

/**
 * Both alert styles map to domain values of the same name.
 */
internal fun ApiAlertStyle.toAlertStyle() = when (this) {
  ApiAlertStyle.Friendly -> AlertStyle.Friendly
  ApiAlertStyle.System -> AlertStyle.System
}

/**
 * The action is optional, so an alert button may carry no action.
 */
internal fun ApiAlertButton.toAlertButton() = AlertButton(
  title = title,
  action = action?.toAction(),
)

/**
 * Inherited is kept as its own value rather than being resolved to a concrete colour here.
 */
internal fun ApiTintColor.toTintColor() = when (this) {
  ApiTintColor.Inherited -> TintColor.Inherited
  ApiTintColor.PrimaryPersistent -> TintColor.PrimaryPersistent
  ApiTintColor.Modest -> TintColor.Modest
  ApiTintColor.Prominent -> TintColor.Prominent
  ApiTintColor.Warning -> TintColor.Warning
  ApiTintColor.Error -> TintColor.Error
  ApiTintColor.Success -> TintColor.Success
}

internal fun ApiAsset.ApiImageAsset.ApiSize.toSize() = when (this) {
  // The four size buckets map by name; an image asset with no size never reaches this function,
  // because toAsset skips it.
  ApiAsset.ApiImageAsset.ApiSize.Small -> Asset.ImageAsset.Size.Small
  ApiAsset.ApiImageAsset.ApiSize.Medium -> Asset.ImageAsset.Size.Medium
  ApiAsset.ApiImageAsset.ApiSize.MediumLarge -> Asset.ImageAsset.Size.MediumLarge
  ApiAsset.ApiImageAsset.ApiSize.Large -> Asset.ImageAsset.Size.Large
}

/**
 * The icon is required here, unlike on Button, where it is optional.
 */
internal fun ApiStepperButton.toStepperButton() = StepperButton(
  title = title,
  icon = icon.toIcon(),
)

/**
 * The content value and the loginRequired flag are copied unchanged; only the type is converted.
 */
internal fun ApiShareContent.toShareContent() = ShareContent(
  type = type.toShareContentType(),
  value = value,
  loginRequired = loginRequired,
)

internal fun ApiShareContentType.toShareContentType() = when (this) {
  // The four content types map one to one.
  ApiShareContentType.Url -> ShareContentType.Url
  ApiShareContentType.Text -> ShareContentType.Text
  ApiShareContentType.Image -> ShareContentType.Image
  ApiShareContentType.File -> ShareContentType.File
}

// A missing alignment falls back to Fill
internal fun ApiButtonAlignment?.toButtonAlignment() = when (this) {
  // The receiver is nullable, so callers can invoke this directly on an absent alignment without a
  // safe call; a button sent with no alignment ends up with ButtonAlignment.Fill.
  null, ApiButtonAlignment.Fill -> ButtonAlignment.Fill
  ApiButtonAlignment.Left -> ButtonAlignment.Left
  ApiButtonAlignment.Right -> ButtonAlignment.Right
}
