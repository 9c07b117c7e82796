package nl.elridex.app.appupdate

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.elridex.app.activity.OnActivityResultRequestCode
import nl.elridex.app.flagship.remoteconfig.RemoteConfigService
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.usecase.update.SetAppUpdateRequestedAtUseCase

/**
 * Checks for software updates and starts the update flow if an update is available and the
 * staleness condition (number of days elapsed since the update became available) is met.
 *
 * @param activity The current activity context.
 * @param scope The coroutine scope to launch the update check.
 * @param remoteConfigService The service providing remote configuration data.
 * @param setAppUpdateRequestedAtUseCase The use case to update the app update request date.
 */
fun AppUpdateManager.checkForUpdates(
    activity: Activity,
    scope: CoroutineScope,
    remoteConfigService: RemoteConfigService,
    setAppUpdateRequestedAtUseCase: SetAppUpdateRequestedAtUseCase,
) {
    appUpdateInfo.addOnSuccessListener {
        scope.launch {
            // This read sits outside the try block, so a failure fetching the threshold is not
            // caught or logged here and the update flow is never started.
            val staleDaysThreshold = remoteConfigService.getAppVersionStalenessDays().toInt()
            try {
                // Updates are started based on staleness days
                if (it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    it.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                ) {
                    val staleDays = it.clientVersionStalenessDays()
                    // A null staleness means the store has no staleness figure, so no update is
                    // started. With a threshold of 3, a staleness of 2 days skips the flow and 3
                    // days starts it.
                    if (staleDays != null && staleDays >= staleDaysThreshold) {
                        startUpdateFlowForResult(
                            it,
                            AppUpdateType.FLEXIBLE,
                            activity,
                            OnActivityResultRequestCode.UpdateApp(),
                        )
                        // The request time is recorded only when the flexible flow was actually
                        // started, not when an in-progress update is resumed.
                        setAppUpdateRequestedAtUseCase()
                    }
                }

                // Resume an update that is already in progress.
                if (it.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    // This resume path ignores the staleness threshold, so an update already
                    // started is always brought back to the foreground.
                    startUpdateFlowForResult(
                        it,
                        AppUpdateType.FLEXIBLE,
                        activity,
                        OnActivityResultRequestCode.UpdateApp(),
                    )
                }
            } catch (
                @Suppress(
                    "detekt.TooGenericExceptionCaught", // catch all exceptions for logging purposes
                )
                e: Throwable,
            ) {
                ElriDexLogger.error(TAG, e) { "Failed to retrieve update information." }
            }
        }
    }
}

/**
 * Checks if a software update is available and responds with the update state
 *
 * @param scope The coroutine scope within which the operations are launched.
 * @param remoteConfigService The configuration service to fetch remote configurations.
 * @param setAppUpdateRequestedAtUseCase The use case to set the time when the app update was
 *   requested.
 * @param updateAvailableCallback A callback function that is triggered with the update availability
 *   status.
 */
fun AppUpdateManager.isUpdateAvailable(
    scope: CoroutineScope,
    remoteConfigService: RemoteConfigService,
    setAppUpdateRequestedAtUseCase: SetAppUpdateRequestedAtUseCase,
    updateAvailableCallback: (InAppUpdateState) -> Unit,
) {
    appUpdateInfo.addOnSuccessListener {
        scope.launch {
            setAppUpdateRequestedAtUseCase()
            // The requested-at time is recorded before any availability check, so it is set on
            // every check, even when the result is NoAvailable or the check fails.
            val staleDaysThreshold = remoteConfigService.getAppVersionStalenessDays().toInt()
            try {
                // Handle the cases of update availability
                if (it.installStatus() == InstallStatus.DOWNLOADED) {
                    updateAvailableCallback(InAppUpdateState.Downloaded)
                } else if (it.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    updateAvailableCallback(InAppUpdateState.InProgress)
                } else if (it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    it.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                ) {
                    val staleDays = it.clientVersionStalenessDays()
                    // This uses the same staleness rule as checkForUpdates, so the state reported
                    // here matches whether that function would start the flow.
                    if (staleDays != null && staleDays >= staleDaysThreshold) {
                        updateAvailableCallback(InAppUpdateState.Available)
                    } else {
                        updateAvailableCallback(InAppUpdateState.NoAvailable)
                    }
                } else {
                    updateAvailableCallback(InAppUpdateState.NoAvailable)
                }
            } catch (
                @Suppress("detekt.TooGenericExceptionCaught") // catch all exceptions for logging purposes
                e: Throwable,
            ) {
                ElriDexLogger.error("isUpdateAvailable", e) { "Failed to retrieve update information." }
                // On failure the callback still fires with NoAvailable, so the caller always
                // receives exactly one state.
                updateAvailableCallback(InAppUpdateState.NoAvailable)
            }
        }
    }
}
