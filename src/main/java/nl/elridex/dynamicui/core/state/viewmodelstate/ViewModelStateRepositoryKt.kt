@file:JvmName("ViewModelStateRepositoryKt")

package nl.elridex.dynamicui.core.state.viewmodelstate

import nl.elridex.app.dynamicui.DynamicUIFeatureArgs
import nl.elridex.domain.model.NavigationButton
import nl.elridex.domain.model.ScreenReference

/**
 * Without a screen reference, title and feature args stay as they are; itemId is always replaced
 * by url, even when url is null. The back button is only forced on, never removed.
 */
fun updateScreenArgumentsWith(
    viewModelStateRepository: ViewModelStateRepository,
    screenReference: ScreenReference?,
    url: String?,
    createBackButton: Boolean
) {
    viewModelStateRepository.arguments = viewModelStateRepository.arguments.copy(
        title = screenReference?.title ?: viewModelStateRepository.arguments.title,
        featureArgs = if (screenReference != null) {
            DynamicUIFeatureArgs.Remote(
                path = screenReference.url
            )
        } else {
            viewModelStateRepository.arguments.featureArgs
        },
        itemId = url,
        navigationButton = if (createBackButton) {
            NavigationButton.Auto()
        } else {
            viewModelStateRepository.arguments.navigationButton
        }
    )
}
