/*
 * Converts API footer models into domain footers, dispatching on the API subtype and mapping
 * nested buttons, link and content description through the shared mapper extensions.
 */
package nl.elridex.data.dynamicui.remote.model.mapper

import nl.elridex.data.dynamicui.remote.model.ApiFooter
import nl.elridex.data.dynamicui.remote.model.ApiStyledButton
import nl.elridex.domain.model.Footer

public fun ApiFooter.toFooter(): Footer {
    // With no else branch, a new ApiFooter subtype will not compile until it is handled here.
    return when (this) {
        is ApiFooter.ApiUnknownFooter -> Footer.UnknownFooter
        is ApiFooter.ApiActionFooter -> toActionFooter()
        is ApiFooter.ApiPriceFooter -> toPriceFooter()
    }
}

public fun ApiFooter.ApiActionFooter.toActionFooter(): Footer.ActionFooter {
    return Footer.ActionFooter(
        isSticky = isSticky,
        buttons = buttons.map(ApiStyledButton::toStyledButton),
    )
}

/**
 * Buttons and link are optional here and stay null when absent, while the action footer always
 * maps its button list.
 */
public fun ApiFooter.ApiPriceFooter.toPriceFooter(): Footer.PriceFooter {
    return Footer.PriceFooter(
        isSticky = isSticky,
        buttons = buttons?.map(ApiStyledButton::toStyledButton),
        title = title,
        price = price,
        link = link?.toDefaultComponent(),
        contentDescription = contentDescription.toContentDescription(),
    )
}
