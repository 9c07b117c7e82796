/*
 * Defines a closed set of two events: setting the action bar loading visibility, and carrying an
 * AppError to show.
 */
package nl.elridex.features.map.ui

import nl.elridex.core.errors.AppError

sealed class PostOfficeMapFragmentEvent {

    data class SetActionBarLoadingVisibilityEvent(val isVisible: Boolean) : PostOfficeMapFragmentEvent()

    data class ShowErrorEvent(val error: AppError) : PostOfficeMapFragmentEvent()
}
