/*
 * Installs on-demand Play feature modules and returns each module's provider instance to
 * suspending callers. getOnDemandModule returns the instance at once if the module is already
 * installed, returns null if install is not allowed, and otherwise queues a SplitInstallSession
 * and awaits its CompletableDeferred. getNextInstallableModule starts queued sessions one at a
 * time. The registered state listener matches each update to a session by module name, then
 * completes, cancels or fails its deferred, removes the session and starts the next one. The mutex
 * also serializes callers, so a second install request waits until the first caller's await
 * returns.
 */
package nl.elridex.app

import android.app.Activity
import android.content.Context
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import nl.elridex.app.addressrequest.AddressRequestProviderInterface
import nl.elridex.app.pakketgame.PakketGameProviderInterface
import nl.elridex.app.tracking.TrackingServiceProviderInterface
import nl.elridex.app.tracking.analytics.AnalyticsProviderInterface
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger

class SplitInstallLoader(context: Context) {

    private val splitInstallManager = SplitInstallManagerFactory.create(context)

    /**
     * Queue of pending and running installs, where the head is the next to start. An entry leaves
     * only on INSTALLED, CANCELED, FAILED, a handling exception or a start failure.
     */
    private val currentSessions = mutableListOf<SplitInstallSession<Any>>()

    private val mutex = Mutex()

    /**
     * Each request holds exactly one module, so the first module name in a state update identifies
     * its session. Updates for modules with no queued session are ignored.
     */
    private val listener = SplitInstallStateUpdatedListener { state ->
        // Find session based on Module name in state.
        val currentSession = currentSessions.firstOrNull { session ->
            session.dynamicModule.moduleName == state.moduleNames().firstOrNull()
        } ?: return@SplitInstallStateUpdatedListener

        try {
            when (state.status()) {
                SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION -> {
                    ElriDexLogger.debug(TAG()) {
                        "Split install requires user confirmation for: " + currentSession.dynamicModule.moduleName
                    }
                }
                SplitInstallSessionStatus.DOWNLOADED -> {
                    ElriDexLogger.debug(TAG()) { "Split install downloaded for: " + currentSession.dynamicModule.moduleName }
                }
                SplitInstallSessionStatus.INSTALLING -> {
                    ElriDexLogger.debug(TAG()) { "Split install installing for: " + currentSession.dynamicModule.moduleName }
                }
                SplitInstallSessionStatus.INSTALLED -> {
                    // The deferred is completed before the session is removed, so the awaiting
                    // caller receives the instance before the queue moves on.
                    currentSession.deferred.complete(currentSession.dynamicModule.instance)
                    onInstallableModuleComplete(currentSession)
                }
                SplitInstallSessionStatus.FAILED -> {
                    onInstallableModuleException(currentSession, SplitInstallException(state.errorCode()))
                }
                SplitInstallSessionStatus.CANCELED -> {
                    ElriDexLogger.warn(TAG()) { "Split install canceled for: " + currentSession.dynamicModule.moduleName }
                    // Cancelling makes the await in installModule throw a CancellationException in
                    // the caller's coroutine instead of returning a value.
                    currentSession.deferred.cancel()
                    onInstallableModuleComplete(currentSession)
                }
                SplitInstallSessionStatus.CANCELING -> {
                    ElriDexLogger.debug(TAG()) { "Split install canceling for: " + currentSession.dynamicModule.moduleName }
                }
                SplitInstallSessionStatus.UNKNOWN -> {
                    ElriDexLogger.warn(TAG()) { "Split install encountered unknown for: " + currentSession.dynamicModule.moduleName }
                }
                else -> {}
            }
        } catch (e: Exception) {
            // An exception thrown while handling a state, even from completing the deferred, fails
            // the session the same way a FAILED status does.
            onInstallableModuleException(currentSession, e)
        }
    }

    init {
        splitInstallManager.registerListener(listener)
    }

    /**
     * Starts the head of the queue only when no session is marked started. For example, with queue
     * [A started, B] it returns; once A is removed the queue is [B] and B starts. It is
     * synchronized because both listener callbacks and installModule call it.
     */
    @Synchronized
    private fun getNextInstallableModule() {
        /**
         * Only a single dynamic module installation is allowed to run at a time.
         */
        if (currentSessions.isNotEmpty()) {
            // Don't start another module if current session has started.
            val isSessionRunning = currentSessions.any { session -> session.started }
            if (isSessionRunning) {
                ElriDexLogger.debug("Split install has session running. Holding off on next installable module.")
                return
            }
        }

        val nextInstallableModule = currentSessions.firstOrNull()
        if (nextInstallableModule == null) {
            ElriDexLogger.debug("Split install session queue is empty.")
            return
        }

        // Mark the session as running so no other install is started meanwhile.
        nextInstallableModule.started = true

        // A successful startInstall only means the request was accepted, and completion arrives
        // later through the listener. A failure removes the session and moves on to the next one.
        splitInstallManager
            .startInstall(nextInstallableModule.request)
            .addOnSuccessListener { ElriDexLogger.debug("Split install starting for ${nextInstallableModule.dynamicModule.moduleName}.") }
            .addOnFailureListener { exception ->
                ElriDexLogger.error(
                    TAG(),
                    exception,
                ) { "Could not start loading module! ${nextInstallableModule.dynamicModule.moduleName}" }
                onInstallableModuleException(nextInstallableModule, exception)
            }
    }

    /**
     * A null result means the module was not installed and installing was not allowed. Install
     * failures surface as exceptions from the await.
     */
    private suspend fun <T : Any> getOnDemandModule(
        dynamicModule: DynamicModule<T>,
        allowInstall: Boolean,
    ): T? {
        // Dynamic module could have been loaded during the app lifecycle
        if (isModuleInstalled(dynamicModule.moduleName)) {
            return dynamicModule.instance
        }

        // Module can only be installed if allowed.
        if (!allowInstall) {
            return null
        }

        // Make sure we only install one module at a time.
        return mutex.withLock {
            // Install the requested module
            installModule(dynamicModule)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T : Any> installModule(dynamicModule: DynamicModule<T>): T {
        var currentSession = currentSessions.firstOrNull { session -> session.dynamicModule == dynamicModule }
        // A session for the same module that is still active is reused, so a repeated request
        // awaits the existing deferred rather than queueing a second install.
        if (currentSession != null && currentSession.deferred.isActive) {
            return currentSession.deferred.await() as T
        }

        // Make a request to install a feature module on demand.
        val request = SplitInstallRequest.newBuilder().addModule(dynamicModule.moduleName).build()
        // Sessions are cast to Any so modules of different types share one list. The result is
        // cast back to T after await.
        currentSession = SplitInstallSession(
            dynamicModule,
            request,
            CompletableDeferred<T>(),
        ) as SplitInstallSession<Any>
        currentSessions.add(currentSession)
        // If another session has already started, this call only leaves the new session queued,
        // and the listener starts it later.
        getNextInstallableModule()
        return currentSession.deferred.await() as T
    }

    private fun isModuleInstalled(moduleName: String): Boolean {
        return splitInstallManager.installedModules.contains(moduleName)
    }

    /**
     * Removes the session and starts the next one in the queue. The session's deferred must
     * already be completed or cancelled before this is called.
     */
    private fun onInstallableModuleComplete(completedInstallableModule: SplitInstallSession<Any>) {
        currentSessions.remove(completedInstallableModule)
        getNextInstallableModule()
    }

    private fun onInstallableModuleException(currentSession: SplitInstallSession<Any>, e: Exception) {
        ElriDexLogger.error(TAG(), e) { "Error while installing module! ${currentSession.dynamicModule.moduleName}" }
        // Failing the deferred rethrows e from the caller's await in installModule.
        currentSession.deferred.completeExceptionally(e)
        currentSessions.remove(currentSession)
        getNextInstallableModule()
    }

    suspend fun installAddressRequestModule(): AddressRequestProviderInterface? {
        return getOnDemandModule(DynamicModule.AddressRequestModule(), true)
    }

    suspend fun installAnalyticsModule(): AnalyticsProviderInterface? {
        return getOnDemandModule(DynamicModule.AnalyticsModule(), true)
    }

    /**
     * Only this module lets the caller forbid installing. The other install methods always pass
     * true.
     */
    suspend fun installTrackingServicesModule(allowInstall: Boolean): TrackingServiceProviderInterface? {
        return getOnDemandModule(DynamicModule.TrackingServicesModule(), allowInstall)
    }

    suspend fun installPakketGameModule(): PakketGameProviderInterface? {
        return getOnDemandModule(DynamicModule.PakketGameModule(), true)
    }

    companion object {
        /**
         * Any Throwable from installing or building the intent, cancellation included, is logged
         * rather than rethrown. Nothing is started when the provider or intent is null.
         */
        suspend fun startPakketGame(splitInstallLoader: SplitInstallLoader, activity: Activity) {
            try {
                val pakketGameProvider = splitInstallLoader.installPakketGameModule()

                val pakketGameIntent = pakketGameProvider?.getPakketGameIntent(activity)
                if (pakketGameIntent != null) {
                    activity.startActivity(pakketGameIntent)
                }
            } catch (e: Throwable) {
                ElriDexLogger.warn(splitInstallLoader.TAG(), e) { "Could not open pakket game module." }
            }
        }
    }
}

/**
 * Removal from the queue relies on data-class equality over all fields. Each session has its own
 * deferred, so two sessions for the same module are not confused. The started flag is set only in
 * getNextInstallableModule.
 */
private data class SplitInstallSession<T>(
    val dynamicModule: DynamicModule<*>,
    val request: SplitInstallRequest,
    val deferred: CompletableDeferred<T>,
    var started: Boolean = false,
)
