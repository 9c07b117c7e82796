/*
 * The three banner taps as singletons, so a when over them can be exhaustive.
 */
package nl.elridex.coreui.model.viewstate.component.list

/**
 * The taps a banner reports: each of its buttons.
 */
sealed class BannerComponentCallback {
    data object PrimaryButtonClicked : BannerComponentCallback()
    data object SecondaryButtonClicked : BannerComponentCallback()
    data object CloseButtonClicked : BannerComponentCallback()
}
