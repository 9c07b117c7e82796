/*
 * Watches the auth state, the country selection and the language selection, and reacts to each
 * later change by clearing the HTTP, component and shipment-widget caches and parts of stored user
 * data, then relaunching the home screen and showing a toast. startObserving launches one
 * collector per flow in coroutineScope, and each collector skips its first emission with drop(1),
 * so only changes after subscription trigger a reset. The injected lateinit fields are read inside
 * those collectors, so injection must happen before startObserving. Each flow has its own catch
 * handler before launchIn.
 */
package nl.elridex.app.application

import android.content.Intent
import android.widget.Toast
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import nl.elridex.app.ElriDexApplication
import nl.elridex.app.R
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.app.navigation.OnboardingFlowUseCase
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.data.storage.source.preferences.PreferenceService
import nl.elridex.domain.model.auth.AuthState
import nl.elridex.domain.repository.local.ComponentStorageRepo
import nl.elridex.domain.repository.local.HttpCacheRepo
import nl.elridex.domain.repository.local.ShipmentWidgetStorageRepo
import nl.elridex.domain.usecase.advertisementconsent.SetHasCompletedAdvertisementConsentUseCase
import nl.elridex.domain.usecase.auth.ClearAuthConfigUseCase
import nl.elridex.domain.usecase.auth.GetAuthStateFlowUseCase
import nl.elridex.domain.usecase.country.GetCountrySelectionFlowUseCase
import nl.elridex.domain.usecase.language.GetLanguageSelectionFlowUseCase
import nl.elridex.domain.usecase.notification.RefreshPushTokenUseCase

/**
 * With the default GlobalScope, the collectors are not tied to any lifecycle and run on
 * Dispatchers.Default until their jobs end.
 */
class ApplicationResetHandler(
    private val application: ElriDexApplication,
    private val coroutineScope: CoroutineScope = GlobalScope,
) {
    /**
     * These fields are filled by field injection rather than the constructor; reading any of them
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var clearAuthConfigUseCase: ClearAuthConfigUseCase
    @Inject lateinit var componentCacheRepo: ComponentStorageRepo
    @Inject lateinit var getCountrySelectionFlowUseCase: GetCountrySelectionFlowUseCase
    @Inject lateinit var getLanguageSelectionFlowUseCase: GetLanguageSelectionFlowUseCase
    @Inject lateinit var getAuthStateFlowUseCase: GetAuthStateFlowUseCase
    @Inject lateinit var httpCacheRepo: HttpCacheRepo
    @Inject lateinit var invalidateAndRefreshToken: RefreshPushTokenUseCase
    @Inject lateinit var onBoardingFlowProvider: OnboardingFlowUseCase
    @Inject lateinit var preferenceService: PreferenceService
    @Inject lateinit var setHasCompletedAdvertisementConsentUseCase: SetHasCompletedAdvertisementConsentUseCase
    @Inject lateinit var shipmentWidgetStorageRepoImpl: ShipmentWidgetStorageRepo

    private suspend fun buildApplicationAlert(message: String) {
        // Switches to Main because the collectors run on coroutineScope's dispatcher, which is not
        // the main thread for the default scope.
        withContext(ElriDexDispatchers.Main) {
            Toast.makeText(application.applicationContext, message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Sets both stored acceptances to false so they do not carry over after a country change.
     */
    private fun clearPreferencesOnCountryChange() {
        preferenceService.setAdvertisementConsentGiven(false)
        preferenceService.setTermsAndConditionsAccepted(false)
    }

    /**
     * Used by the language path; it runs the same cleanup as the country path but leaves consent
     * and terms preferences untouched.
     */
    private suspend fun handleResetWithMessage(message: String?) {
        httpCacheRepo.clear()
        componentCacheRepo.clearCacheDirectoriesOnLogout()
        shipmentWidgetStorageRepoImpl.clearDirectory()
        clearAuthConfigUseCase()

        // While onboarding is in progress, the task is not restarted, but the caches and auth
        // config are still cleared.
        if (!onBoardingFlowProvider.onboardingInProgress) resetApplication()

        // A null or blank message shows no toast.
        message?.takeIf { it.isNotBlank() }?.let {
            buildApplicationAlert(it)
        }
    }

    /**
     * drop(1) ignores the state emitted on subscription and distinctUntilChanged ignores repeats,
     * so LoggedIn to LoggedOut triggers the steps once.
     */
    private fun onAuthStateChange(): Job = getAuthStateFlowUseCase()
        .drop(1)
        .distinctUntilChanged()
        .onEach {
            when (it) {
                AuthState.LoggedOut -> {
                    httpCacheRepo.clear()
                    componentCacheRepo.clearCacheDirectoriesOnLogout()
                    preferenceService.resetUserData()
                    invalidateAndRefreshToken()
                }
                // Returning early means a login runs none of the steps below.
                AuthState.LoggedIn -> return@onEach
            }

            // Reached only for LoggedOut, after the logout-specific cleanup above.
            shipmentWidgetStorageRepoImpl.clearDirectory()
            setHasCompletedAdvertisementConsentUseCase(false)
            resetApplication()

            val message = application.applicationContext.getString(R.string.logOut_messageLoggedOut)
            buildApplicationAlert(message)
        }
        .catch(ApplicationResetHandlerOnAuthStateChangeClosure2())
        .launchIn(coroutineScope)

    /**
     * There is no distinctUntilChanged here, so every emission after the first runs a full reset,
     * even one equal to the previous value.
     */
    private fun onCountrySelectionChange(): Job = getCountrySelectionFlowUseCase()
        .drop(1)
        .onEach {
            // A null selection is skipped without any cleanup.
            it?.let {
                httpCacheRepo.clear()
                componentCacheRepo.clearCacheDirectoriesOnLogout()
                shipmentWidgetStorageRepoImpl.clearDirectory()
                clearAuthConfigUseCase()
                clearPreferencesOnCountryChange()

                if (!onBoardingFlowProvider.onboardingInProgress) resetApplication()

                it.message?.takeIf { message -> message.isNotBlank() }?.let { message ->
                    buildApplicationAlert(message)
                }
            }
        }
        .catch(ApplicationResetHandlerOnCountrySelectionChangeClosure2())
        .launchIn(coroutineScope)

    private fun onLanguageSelectionChange(): Job = getLanguageSelectionFlowUseCase()
        .drop(1)
        .onEach {
            it?.let {
                // Falls back to the default language-changed text when the selection has no
                // message.
                val message = it.message ?: application.applicationContext.getString(
                    R.string.logOut_messageLanguageChanged,
                )
                handleResetWithMessage(message)
            }
        }
        .catch(ApplicationResetHandlerOnLanguageSelectionChangeClosure2())
        .launchIn(coroutineScope)

    private fun resetApplication() {
        application.apply {
            val rootActivity = application.activityLifecycleHelper.rootActivity()
            // The relaunch happens only if the root activity was started with this extra set to
            // true; otherwise nothing is restarted.
            if (rootActivity?.intent?.getBooleanExtra("flag_application_root_activity", false) == true) {
                // CLEAR_TASK together with NEW_TASK drops the existing back stack, so Home becomes
                // the only activity.
                FeatureModule.Home(applicationContext).get()
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    .also(applicationContext::startActivity)
            }
        }
    }

    /**
     * The returned Jobs are discarded, so calling this twice starts duplicate collectors that
     * cannot be cancelled from here.
     */
    fun startObserving() {
        onAuthStateChange()
        onCountrySelectionChange()
        onLanguageSelectionChange()
    }
}
