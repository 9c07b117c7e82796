/*
 * Turns the up-navigation icon into a local-drawable DomainIcon, with no uri.
 */
package nl.elridex.coreui.model

fun HeaderUpNavigationIcon.toDomainButton(): DomainIcon =
    DomainIcon(uri = null, useUri = false, drawableResource = iconResource)
