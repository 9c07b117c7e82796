/*
 * Keeps the server-side account language in step with the user's selected language.
 * initAccountLanguageObserver starts one sync for the current selection, then two GlobalScope
 * collectors: one on selection changes and one on auth state. Every path goes through
 * updateAccountLanguage. It skips users who are not authenticated and languages equal to the
 * locally stored account language, and otherwise sends the new language to the server. The stored
 * value is updated only when the server call succeeds, so it holds the last language the server
 * accepted.
 */
package nl.elridex.data.dynamicui.remote.repository

import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import nl.elridex.core.auth.AuthNetworkingUtils
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.data.dynamicui.remote.api.DynamicUIRestApi
import nl.elridex.data.dynamicui.remote.headers.DynamicUIHeadersProvider
import nl.elridex.data.dynamicui.remote.model.restapi.ApiPutDeviceAccountLanguageRequestParams
import nl.elridex.domain.client.AuthClient
import nl.elridex.domain.model.Language
import nl.elridex.domain.model.auth.AuthState
import nl.elridex.domain.model.toLanguageTag
import nl.elridex.domain.repository.local.LanguageSelectionRepo
import nl.elridex.domain.repository.local.LocalDataStoreRepo
import nl.elridex.domain.repository.local.TokenRepo
import nl.elridex.domain.repository.remote.LanguageRepository

/**
 * Implementation of [LanguageRepository]
 */
internal class LanguageRepositoryImpl(
    private val languageSelectionRepo: LanguageSelectionRepo,
    private val tokenRepo: TokenRepo,
    private val restApi: DynamicUIRestApi,
    private val headersProvider: DynamicUIHeadersProvider,
    private val authNetworkingUtils: AuthNetworkingUtils,
    private val localDataStoreRepo: LocalDataStoreRepo,
    private val authClient: AuthClient,
) : LanguageRepository {
    private suspend fun updateAccountLanguage(language: Language) {
        if (!tokenRepo.isUserAuthenticated()) {
            // No authenticated user available, we shouldn't set account language
            return
        }
        // Stored value acts as a cache: if it holds the same language as the one passed in, no
        // request is sent.
        val currentlySetLanguage = localDataStoreRepo.accountLanguageFlow.first()
        if (currentlySetLanguage == language) {
            // no changes, nothing to do
            return
        }
        try {
            authNetworkingUtils.withAuthenticatedUser { tokenKey ->
                val response = restApi.updateAccountLanguage(
                    headersProvider.getHeaders(tokenKey),
                    ApiPutDeviceAccountLanguageRequestParams(languageCode = language.toLanguageTag())
                )
                // Only a Success response updates the cache, so after a failure the cache stays
                // unchanged and the next trigger sends the same language again.
                if (response is NetworkResponse.Success) {
                    localDataStoreRepo.setAccountLanguage(language)
                } else {
                    ElriDexLogger.warn(TAG()) { "Failed to update account language" }
                }
            }
        } catch (t: Throwable) {
            // Errors are logged and not rethrown, so an exception here does not end the onEach
            // collectors that call this method.
            ElriDexLogger.warn(TAG(), t) { "Failed to update account language" }
        }
    }

    private fun updateAccountLanguageOnAuthState() {
        // drop(1) skips the first emission and leaves the initial state to the startup launch in
        // initAccountLanguageObserver.
        authClient.authState.drop(1)
            .onEach { authState ->
                if (authState == AuthState.LoggedIn) {
                    updateAccountLanguage(languageSelectionRepo.language)
                } else {
                    // Clearing the cache on any non-LoggedIn state means the next login finds it
                    // empty and sends the current selection again.
                    localDataStoreRepo.clearAccountLanguage()
                }
            }
            .launchIn(GlobalScope)
    }

    private fun updateAccountLanguageOnLanguageSelectionChange() {
        // A null selection, or a selection without a language, is ignored.
        languageSelectionRepo.languageSelectionFlow.drop(1)
            .onEach { selectedLanguage ->
                selectedLanguage?.language?.also { language ->
                    updateAccountLanguage(language = language)
                }
            }
            .launchIn(GlobalScope)
    }

    /**
     * Each call starts another sync and two more collectors that are never cancelled, so calling
     * it twice doubles every request.
     */
    override fun initAccountLanguageObserver() {
        // update language at startup
        GlobalScope.launch { updateAccountLanguage(languageSelectionRepo.language) }
        // observe language changes (user selects new language)
        updateAccountLanguageOnLanguageSelectionChange()
        // observe login state changes
        updateAccountLanguageOnAuthState()
    }
}
