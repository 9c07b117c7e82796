/*
 * The session screen is either Loading or Content, which carries a drawable resource id and texts;
 * logoutButtonText may be null.
 */
package nl.elridex.app.authentication.session.view

import androidx.annotation.DrawableRes

sealed class AuthSessionScreenViewState {
	object Loading : AuthSessionScreenViewState()

	data class Content(
		@DrawableRes
		val image: Int,
		val title: String,
		val description: String,
		val loginButtonText: String,
		val logoutButtonText: String?
	) : AuthSessionScreenViewState()
}
