/*
 * Turns domain list components and locations into default row view states. Nullable domain values
 * are either converted through their own mappers or replaced with defaults. Both builders get the
 * optional chevron from the disclosure-mode icon mapping at the end of the file.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.R
import nl.elridex.coreui.domain.DomainDefaultComponentExtension
import nl.elridex.coreui.domain.toDomainStampCode
import nl.elridex.coreui.model.DomainAsset
import nl.elridex.coreui.model.DomainDisclosureIndicatorMode
import nl.elridex.coreui.model.DomainIcon
import nl.elridex.coreui.model.DomainLocation
import nl.elridex.coreui.model.TintColor
import nl.elridex.coreui.model.toDomainAsset
import nl.elridex.coreui.model.toDomainDisclosureIndicatorMode
import nl.elridex.coreui.model.toDomainIcon
import nl.elridex.domain.model.ComponentStyle
import nl.elridex.domain.model.DefaultComponentInterface
import nl.elridex.domain.model.DefaultExtension

/**
 * A null isUnread becomes false and a null style becomes ComponentStyle.Default. Every other
 * optional field stays null when absent, because each converter runs only through a safe call.
 */
fun DefaultComponentInterface.toDefaultComponentViewState(): DefaultComponentViewState {
    return DefaultComponentViewState(
        title = title,
        subtitle = subtitle,
        action = action,
        asset = asset?.toDomainAsset(),
        isUnread = isUnread ?: false,
        accessory = accessory,
        accessoryDomainIcon = accessoryIcon?.toDomainIcon(),
        extension = extension?.toDomainDefaultExtension(),
        disclosureIndicationIcon = disclosureIndicatorMode?.toDomainDisclosureIndicatorMode()?.toDomainIcon(),
        contentDescription = contentDescription,
        style = style ?: ComponentStyle.Default,
    )
}

/**
 * A location always gets an icon asset built from its icon, and its description becomes the
 * subtitle. Passing true adds the Always chevron; the default false leaves no chevron.
 */
fun DomainLocation.toDefaultComponentViewState(showDisclosureIndicator: Boolean = false): DefaultComponentViewState {
    return DefaultComponentViewState(
        title = title,
        subtitle = description,
        asset = DomainAsset.IconAsset(icon),
        action = action,
        disclosureIndicationIcon = if (showDisclosureIndicator) DomainDisclosureIndicatorMode.Always.toDomainIcon() else null,
        contentDescription = contentDescription,
    )
}

/**
 * Both variants copy title and body, and only the stamp code variant converts an extra field.
 * Because when is used as an expression, it must cover every subtype.
 */
private fun DefaultExtension.toDomainDefaultExtension(): DomainDefaultComponentExtension {
    return when (this) {
        is DefaultExtension.StampCodeExtension -> DomainDefaultComponentExtension.StampCode(
            title = title,
            body = body,
            stampCode = stampCode.toDomainStampCode(),
        )

        is DefaultExtension.TextExtension -> DomainDefaultComponentExtension.Text(
            title = title,
            body = body,
        )
    }
}

/**
 * Only Always returns an icon: a chevron tinted with the theme attribute colorModest and loaded
 * from a drawable resource, not a URI. Never and Automatic both return null.
 */
fun DomainDisclosureIndicatorMode.toDomainIcon(): DomainIcon? {
    return when (this) {
        DomainDisclosureIndicatorMode.Never -> null
        DomainDisclosureIndicatorMode.Always -> DomainIcon(
            tintColor = TintColor.AttrResource(R.attr.colorModest),
            useUri = false,
            drawableResource = R.drawable.ic_chevron_right,
        )

        DomainDisclosureIndicatorMode.Automatic -> null
    }
}
