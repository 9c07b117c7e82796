/*
 * A closed set of three image states: content, error and loading.
 */
package nl.elridex.coreui.utils

sealed class ImageAuthenticationState {
    data object Content : ImageAuthenticationState()
    data object Error : ImageAuthenticationState()
    data object Loading : ImageAuthenticationState()
}
