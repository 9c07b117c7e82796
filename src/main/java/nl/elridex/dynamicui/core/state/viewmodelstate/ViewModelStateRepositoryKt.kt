@file:JvmName("ViewModelStateRepositoryKt")

package nl.elridex.dynamicui.core.state.viewmodelstate

import nl.elridex.app.dynamicui.DynamicUIFeatureArgs
import nl.elridex.domain.model.NavigationButton
import nl.elridex.domain.model.ScreenReference

/**
 * Without a screen reference, title and feature args stay as they are; the deeplink id is always
 * replaced, even with null. The back button is only forced on, never removed.
 */
fun ViewModelStateRepository.updateScreenArgumentsWith(
    reference: ScreenReference?,
    updatedDeeplinkId: String?,
    isBackPress: Boolean
) {
    val viewModelStateRepository = this
    val screenReference = reference
    viewModelStateRepository.arguments = viewModelStateRepository.arguments.copy(
        title = screenReference?.title ?: viewModelStateRepository.arguments.title,
        featureArgs = if (screenReference != null) {
            DynamicUIFeatureArgs.Remote(
                url = screenReference.url
            )
        } else {
            viewModelStateRepository.arguments.featureArgs
        },
        deeplinkId = updatedDeeplinkId,
        navigationButton = if (isBackPress) {
            NavigationButton.Auto()
        } else {
            viewModelStateRepository.arguments.navigationButton
        }
    )
}
