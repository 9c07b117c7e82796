/*
 * Builds a Moshi instance for the dynamic UI models: each listed enum type gets its own
 * NullableEnumJsonAdapter, and OffsetDateTime gets OffsetDateTimeAdapter. The object is itself the
 * factory, a function of no arguments, so whoever holds it calls it to get a Moshi. Every call
 * runs a fresh Moshi.Builder and returns a new instance, so nothing is cached or shared between
 * calls. Types not registered here are left to the factories that Moshi appends at build time.
 */
package nl.elridex.services

import com.squareup.moshi.Moshi
import nl.elridex.services.adapters.NullableEnumJsonAdapter
import nl.elridex.core.serialization.OffsetDateTimeAdapter
import nl.elridex.services.services.dynamicui.model.ApiAccessoryStyle
import nl.elridex.services.services.dynamicui.model.ApiAction
import nl.elridex.services.services.dynamicui.model.ApiAlertStyle
import nl.elridex.services.services.dynamicui.model.ApiAlertType
import nl.elridex.services.services.dynamicui.model.ApiAsset
import nl.elridex.services.services.dynamicui.model.ApiBarcodeScanType
import nl.elridex.services.services.dynamicui.model.ApiBulletStyle
import nl.elridex.services.services.dynamicui.model.ApiCountry
import nl.elridex.services.services.dynamicui.model.ApiDefaultComponentStyle
import nl.elridex.services.services.dynamicui.model.ApiDescriptionTermColumnSize
import nl.elridex.services.services.dynamicui.model.ApiDisclosureIndicatorMode
import nl.elridex.services.services.dynamicui.model.ApiDismissScreenStyle
import nl.elridex.services.services.dynamicui.model.ApiGridOrientation
import nl.elridex.services.services.dynamicui.model.ApiHttpMethod
import nl.elridex.services.services.dynamicui.model.ApiInputTextComponentSize
import nl.elridex.services.services.dynamicui.model.ApiInputTransform
import nl.elridex.services.services.dynamicui.model.ApiInterParagraphSpacingMode
import nl.elridex.services.services.dynamicui.model.ApiKeyboardType
import nl.elridex.services.services.dynamicui.model.ApiLetterStyle
import nl.elridex.services.services.dynamicui.model.ApiMapMarkerStyle
import nl.elridex.services.services.dynamicui.model.ApiMapSize
import nl.elridex.services.services.dynamicui.model.ApiNavigationButton
import nl.elridex.services.services.dynamicui.model.ApiPhaseState
import nl.elridex.services.services.dynamicui.model.ApiScreenOption
import nl.elridex.services.services.dynamicui.model.ApiScreenRefreshErrorMode
import nl.elridex.services.services.dynamicui.model.ApiScreenRefreshType
import nl.elridex.services.services.dynamicui.model.ApiSectionStyle
import nl.elridex.services.services.dynamicui.model.ApiShareContentType
import nl.elridex.services.services.dynamicui.model.ApiStyle
import nl.elridex.services.services.dynamicui.model.ApiSwipePosition
import nl.elridex.services.services.dynamicui.model.ApiSwitchComponentStyle
import nl.elridex.services.services.dynamicui.model.ApiTab
import nl.elridex.services.services.dynamicui.model.ApiTextAlignment
import nl.elridex.services.services.dynamicui.model.ApiTextInputType
import nl.elridex.services.services.dynamicui.model.ApiTextStyle
import nl.elridex.services.services.dynamicui.model.ApiTheme
import nl.elridex.services.services.dynamicui.model.ApiTintColor
import nl.elridex.services.services.dynamicui.model.BarcodeDisplayType
import nl.elridex.services.services.dynamicui.model.ScreenPresentationStyle
import org.threeten.bp.OffsetDateTime

/**
 * Because it is a Kotlin object that implements () -> Moshi, it can be passed wherever a
 * Moshi-providing function is expected and invoked as DynamicUIModuleMoshiClosure2(), always
 * through the same singleton.
 */
internal object DynamicUIModuleMoshiClosure2 : () -> Moshi {
    /**
     * Each enum adapter is built from the enum class plus two values. ApiSwipePosition and
     * ApiScreenOption get null for both values, and every other entry passes the same constant of
     * its enum twice, for example ApiHttpMethod.POST or ApiCountry.NL. Builder.add(Type,
     * JsonAdapter) matches only that exact class with no qualifier annotations, so a field
     * carrying a JsonQualifier would not resolve to these adapters. Moshi consults adapters in the
     * order they were added, so an earlier registration for a type is found before a later one for
     * the same type.
     */
    override fun invoke(): Moshi = Moshi.Builder()
        .add(
            ApiAlertType::class.java,
            NullableEnumJsonAdapter(
                ApiAlertType::class.java,
                ApiAlertType.NonBlocking,
                ApiAlertType.NonBlocking,
            ),
        )
        .add(
            ApiScreenRefreshType::class.java,
            NullableEnumJsonAdapter(
                ApiScreenRefreshType::class.java,
                ApiScreenRefreshType.None,
                ApiScreenRefreshType.None,
            ),
        )
        .add(
            ApiScreenRefreshErrorMode::class.java,
            NullableEnumJsonAdapter(
                ApiScreenRefreshErrorMode::class.java,
                ApiScreenRefreshErrorMode.Default,
                ApiScreenRefreshErrorMode.Default,
            ),
        )
        .add(
            ApiStyle::class.java,
            NullableEnumJsonAdapter(
                ApiStyle::class.java,
                ApiStyle.Primary,
                ApiStyle.Primary,
            ),
        )
        .add(
            ApiTextInputType::class.java,
            NullableEnumJsonAdapter(
                ApiTextInputType::class.java,
                ApiTextInputType.Text,
                ApiTextInputType.Text,
            ),
        )
        .add(
            ApiTextStyle::class.java,
            NullableEnumJsonAdapter(
                ApiTextStyle::class.java,
                ApiTextStyle.Body,
                ApiTextStyle.Body,
            ),
        )
        .add(
            ApiBulletStyle::class.java,
            NullableEnumJsonAdapter(
                ApiBulletStyle::class.java,
                ApiBulletStyle.Default,
                ApiBulletStyle.Default,
            ),
        )
        .add(
            ApiHttpMethod::class.java,
            NullableEnumJsonAdapter(
                ApiHttpMethod::class.java,
                ApiHttpMethod.POST,
                ApiHttpMethod.POST,
            ),
        )
        .add(
            ApiGridOrientation::class.java,
            NullableEnumJsonAdapter(
                ApiGridOrientation::class.java,
                ApiGridOrientation.Vertical,
                ApiGridOrientation.Vertical,
            ),
        )
        .add(
            ApiLetterStyle::class.java,
            NullableEnumJsonAdapter(
                ApiLetterStyle::class.java,
                ApiLetterStyle.Regular,
                ApiLetterStyle.Regular,
            ),
        )
        .add(
            ApiMapMarkerStyle::class.java,
            NullableEnumJsonAdapter(
                ApiMapMarkerStyle::class.java,
                ApiMapMarkerStyle.Primary,
                ApiMapMarkerStyle.Primary,
            ),
        )
        .add(
            BarcodeDisplayType::class.java,
            NullableEnumJsonAdapter(
                BarcodeDisplayType::class.java,
                BarcodeDisplayType.Code128,
                BarcodeDisplayType.Code128,
            ),
        )
        .add(
            ApiNavigationButton.ApiIconStyle::class.java,
            NullableEnumJsonAdapter(
                ApiNavigationButton.ApiIconStyle::class.java,
                ApiNavigationButton.ApiIconStyle.Close,
                ApiNavigationButton.ApiIconStyle.Close,
            ),
        )
        .add(
            ApiPhaseState::class.java,
            NullableEnumJsonAdapter(
                ApiPhaseState::class.java,
                ApiPhaseState.Incomplete,
                ApiPhaseState.Incomplete,
            ),
        )
        .add(
            ApiShareContentType::class.java,
            NullableEnumJsonAdapter(
                ApiShareContentType::class.java,
                ApiShareContentType.Text,
                ApiShareContentType.Text,
            ),
        )
        .add(
            ApiTab::class.java,
            NullableEnumJsonAdapter(
                ApiTab::class.java,
                ApiTab.Unsupported,
                ApiTab.Unsupported,
            ),
        )
        .add(
            ApiSwipePosition::class.java,
            NullableEnumJsonAdapter(
                ApiSwipePosition::class.java,
                null,
                null,
            ),
        )
        .add(
            ApiAction.ApiPresentPreviewContentType::class.java,
            NullableEnumJsonAdapter(
                ApiAction.ApiPresentPreviewContentType::class.java,
                ApiAction.ApiPresentPreviewContentType.Unknown,
                ApiAction.ApiPresentPreviewContentType.Unknown,
            ),
        )
        .add(
            ScreenPresentationStyle::class.java,
            NullableEnumJsonAdapter(
                ScreenPresentationStyle::class.java,
                ScreenPresentationStyle.Push,
                ScreenPresentationStyle.Push,
            ),
        )
        .add(
            ApiDismissScreenStyle::class.java,
            NullableEnumJsonAdapter(
                ApiDismissScreenStyle::class.java,
                ApiDismissScreenStyle.Auto,
                ApiDismissScreenStyle.Auto,
            ),
        )
        .add(
            ApiDescriptionTermColumnSize::class.java,
            NullableEnumJsonAdapter(
                ApiDescriptionTermColumnSize::class.java,
                ApiDescriptionTermColumnSize.Fit,
                ApiDescriptionTermColumnSize.Fit,
            ),
        )
        .add(
            ApiCountry::class.java,
            NullableEnumJsonAdapter(
                ApiCountry::class.java,
                ApiCountry.NL,
                ApiCountry.NL,
            ),
        )
        .add(
            ApiSwitchComponentStyle::class.java,
            NullableEnumJsonAdapter(
                ApiSwitchComponentStyle::class.java,
                ApiSwitchComponentStyle.Switch,
                ApiSwitchComponentStyle.Switch,
            ),
        )
        .add(
            ApiTheme::class.java,
            NullableEnumJsonAdapter(
                ApiTheme::class.java,
                ApiTheme.Default,
                ApiTheme.Default,
            ),
        )
        .add(
            ApiScreenOption::class.java,
            NullableEnumJsonAdapter(
                ApiScreenOption::class.java,
                null,
                null,
            ),
        )
        .add(
            ApiBarcodeScanType::class.java,
            NullableEnumJsonAdapter(
                ApiBarcodeScanType::class.java,
                ApiBarcodeScanType.Any,
                ApiBarcodeScanType.Any,
            ),
        )
        .add(
            ApiCountry::class.java,
            NullableEnumJsonAdapter(
                ApiCountry::class.java,
                ApiCountry.NL,
                ApiCountry.NL,
            ),
        )
        .add(
            ApiInterParagraphSpacingMode::class.java,
            NullableEnumJsonAdapter(
                ApiInterParagraphSpacingMode::class.java,
                ApiInterParagraphSpacingMode.Regular,
                ApiInterParagraphSpacingMode.Regular,
            ),
        )
        .add(
            ApiAsset.ApiImageAsset.ApiSize::class.java,
            NullableEnumJsonAdapter(
                ApiAsset.ApiImageAsset.ApiSize::class.java,
                ApiAsset.ApiImageAsset.ApiSize.Large,
                ApiAsset.ApiImageAsset.ApiSize.Large,
            ),
        )
        .add(
            ApiAlertStyle::class.java,
            NullableEnumJsonAdapter(
                ApiAlertStyle::class.java,
                ApiAlertStyle.System,
                ApiAlertStyle.System,
            ),
        )
        .add(
            ApiSectionStyle::class.java,
            NullableEnumJsonAdapter(
                ApiSectionStyle::class.java,
                ApiSectionStyle.Background,
                ApiSectionStyle.Background,
            ),
        )
        .add(
            ApiMapSize::class.java,
            NullableEnumJsonAdapter(
                ApiMapSize::class.java,
                ApiMapSize.Regular,
                ApiMapSize.Regular,
            ),
        )
        .add(
            ApiInputTransform::class.java,
            NullableEnumJsonAdapter(
                ApiInputTransform::class.java,
                ApiInputTransform.Unknown,
                ApiInputTransform.Unknown,
            ),
        )
        .add(
            ApiAccessoryStyle::class.java,
            NullableEnumJsonAdapter(
                ApiAccessoryStyle::class.java,
                ApiAccessoryStyle.Default,
                ApiAccessoryStyle.Default,
            ),
        )
        .add(
            ApiInputTextComponentSize::class.java,
            NullableEnumJsonAdapter(
                ApiInputTextComponentSize::class.java,
                ApiInputTextComponentSize.Regular,
                ApiInputTextComponentSize.Regular,
            ),
        )
        .add(
            ApiKeyboardType::class.java,
            NullableEnumJsonAdapter(
                ApiKeyboardType::class.java,
                ApiKeyboardType.Default,
                ApiKeyboardType.Default,
            ),
        )
        .add(
            ApiTextAlignment::class.java,
            NullableEnumJsonAdapter(
                ApiTextAlignment::class.java,
                ApiTextAlignment.Left,
                ApiTextAlignment.Left,
            ),
        )
        .add(
            ApiDisclosureIndicatorMode::class.java,
            NullableEnumJsonAdapter(
                ApiDisclosureIndicatorMode::class.java,
                ApiDisclosureIndicatorMode.Automatic,
                ApiDisclosureIndicatorMode.Automatic,
            ),
        )
        .add(
            ApiTintColor::class.java,
            NullableEnumJsonAdapter(
                ApiTintColor::class.java,
                ApiTintColor.Inherited,
                ApiTintColor.Inherited,
            ),
        )
        .add(
            ApiDefaultComponentStyle::class.java,
            NullableEnumJsonAdapter(
                ApiDefaultComponentStyle::class.java,
                ApiDefaultComponentStyle.Default,
                ApiDefaultComponentStyle.Default,
            ),
        )
        .add(OffsetDateTime::class.java, OffsetDateTimeAdapter())
        .build()
}
