/*
 * Runs the cookie consent screen: the UI passes CookieConsentAction values to onAction, which
 * either saves a consent choice through TrackingService or emits a one-off CookieConsentViewEvent
 * through the delegated EventProvider. Accept and decline save asynchronously, then emit Finish on
 * success or ShowError on failure. ConsentViewModelMessages holds all screen text, resolved from
 * resources once and used for the initial state and the error message.
 */
package nl.elridex.tracking.cookieconsent

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import nl.elridex.app.tracking.TrackingService
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.coreui.compose.event.EventProvider
import nl.elridex.coreui.compose.event.EventProviderImpl
import nl.elridex.domain.model.Country
import nl.elridex.tracking.R
import nl.elridex.tracking.cookieconsent.ui.CookieConsentAction
import nl.elridex.tracking.cookieconsent.ui.CookieConsentScreenViewState
import nl.elridex.tracking.cookieconsent.ui.CookieConsentViewEvent

/**
 * Each instance gets its own EventProviderImpl, and provideEvent calls go to that object.
 */
class CookieConsentViewModel(
	private val trackingService: TrackingService,
	private val viewModelMessages: ConsentViewModelMessages,
) : ViewModel(), EventProvider<CookieConsentViewEvent> by EventProviderImpl() {

	/**
	 * The state is built once, from the messages, when the ViewModel is constructed.
	 */
	private val mutableViewState: MutableStateFlow<CookieConsentScreenViewState> = MutableStateFlow(
		CookieConsentScreenViewState.buildWith(viewModelMessages),
	)

	val viewState: MutableStateFlow<CookieConsentScreenViewState> = mutableViewState

	/**
	 * Edit and ShowLinks only emit navigation events and do not touch consent.
	 */
	fun onAction(action: CookieConsentAction) {
		when (action) {
			CookieConsentAction.Accept -> onAccept()
			CookieConsentAction.Decline -> onDecline()
			CookieConsentAction.Edit -> provideEvent(CookieConsentViewEvent.NavigateToSettings)
			CookieConsentAction.ShowLinks -> provideEvent(CookieConsentViewEvent.ShowLinks)
		}
	}

	private fun onAccept() {
		// The save runs in viewModelScope, so its lifetime is tied to this ViewModel.
		viewModelScope.launch {
			try {
				trackingService.acceptAll()
				// Finish is sent only after acceptAll returns without throwing.
				provideEvent(CookieConsentViewEvent.Finish)
			} catch (e: Exception) {
				ElriDexLogger.error(TAG(), e) { "Failed to save consent" }
				// The user sees only the pre-resolved errorMessage, and the exception goes to the
				// log.
				provideEvent(CookieConsentViewEvent.ShowError(viewModelMessages.errorMessage))
			}
		}
	}

	private fun onDecline() {
		viewModelScope.launch {
			try {
				trackingService.declineAll()
				// This path matches onAccept but calls declineAll instead.
				provideEvent(CookieConsentViewEvent.Finish)
			} catch (e: Exception) {
				ElriDexLogger.error(TAG(), e) { "Failed to save consent" }
				provideEvent(CookieConsentViewEvent.ShowError(viewModelMessages.errorMessage))
			}
		}
	}

	companion object {

		data class ConsentViewModelMessages(
			val title: String,
			val intro: String,
			val textCookieLink: String,
			val textEditInstructions: String,
			val textAcceptExplanation: String,
			val buttonEditCookieSettings: String,
			val buttonAccept: String,
			val buttonDecline: String,
			val errorMessage: String,
		) {

			companion object {

				/**
				 * Each string is read from context once, so the messages keep the texts of the
				 * configuration in effect at this call.
				 */
				fun buildWith(context: Context, country: Country) =
					ConsentViewModelMessages(
						title = context.getString(R.string.onboarding_cookie_title_logged_out),
						intro = context.getString(
							when (country) {
								Country.BE -> R.string.onboarding_cookie_explain_text_logged_out_be
								Country.NL -> R.string.onboarding_cookie_explain_text_logged_out_nl
							},
						),
						textCookieLink = context.getString(R.string.onboarding_cookie_explain_cookie_link),
						textEditInstructions = context.getString(R.string.onboarding_cookie_explain_edit),
						textAcceptExplanation = context.getString(R.string.onboarding_cookie_explain_accept),
						buttonEditCookieSettings = context.getString(R.string.onboarding_cookie_button_edit),
						buttonAccept = context.getString(R.string.onboarding_cookie_button_adjusted),
						buttonDecline = context.getString(R.string.onboarding_cookie_button_adjusted_decline),
						errorMessage = context.getString(R.string.onboarding_cookie_error_face),
					)
			}
		}
	}
}
