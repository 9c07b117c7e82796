package nl.elridex.app.chatbot

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import android.net.Uri
import androidx.core.content.edit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import nl.elridex.app.chatbot.model.ChatSessionInstanceInfo
import nl.elridex.app.chatbot.model.ChatSessionState
import nl.elridex.app.chatbot.model.ChatSessionTimeoutState
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.core.utils.noOp
import nl.elridex.domain.model.auth.AuthState
import nl.elridex.domain.usecase.auth.GetAuthStateFlowUseCase
import nl.elridex.domain.usecase.country.GetCountrySelectionFlowUseCase
import org.threeten.bp.Instant
import kotlin.math.max

/**
 * Creates and manages the state and lifecycle of chat sessions.
 *
 * ## States
 * 1. Idle: the default state.
 *
 * 2. Resumed: when the chat feature is launched and a session is restored or (re)started.
 * Sessions are (re)started by providing a chat [Uri] while resuming the chat.
 * Resuming the chat also returns the chat to the state it was in when it was paused.
 *
 * 3. Paused: When the chat feature is paused.
 * - During [ChatSessionInstanceInfo.chatSessionActiveTimeoutMillis] the chat can be resumed
 *   to continue the chat instance.
 * - If the countdown times out and the chat is still paused, then
 *   the session is ended and the [ChatSessionState] is reset to Idle.
 *
 * Once started, the chat is in Resumed state and can be paused which starts a timer
 * that, when times out, will end the session.
 * Once ended, the chat will remain inactive until the user resumes the chat with a [Uri].
 *
 * The chat can only be resumed using the same Uri with which it was started.
 * This is done to prevent the current chat from being overridden on another domain.
 *
 * [endChatSession] can be explicitly called to reset the state to Idle.
 *
 * ## Other details
 * The countdown is implemented by running a basic [Job] in a coroutine scope.
 * To handle events where the application is stopped while a countdown is in progress,
 * all required data is stored persistently in the `chatSessionPreferences`.
 * The [Job] can as such be restored when the [ChatSessionManager] is initialized.
 *
 */
class ChatSessionManager(
    application: Application,
    private val coroutineScope: CoroutineScope,
    getAuthStateFlowUseCase: GetAuthStateFlowUseCase,
    countrySelectionFlowUseCase: GetCountrySelectionFlowUseCase,
) : ViewModelStoreOwner {
    private val moshi = Moshi.Builder().build()
    private val chatSessionInstanceInfoAdapter: JsonAdapter<ChatSessionInstanceInfo> =
        moshi.adapter(ChatSessionInstanceInfo::class.java)
    private val preferences: SharedPreferences =
        application.getSharedPreferences("chatSessionPreferences", Application.MODE_PRIVATE)

    private val _chatSessionState = MutableStateFlow<ChatSessionState>(ChatSessionState.Idle)
    val chatSessionState: Flow<ChatSessionState> get() = _chatSessionState

    private var pendingChatUrl: String? = null
    private var sessionTimeoutJob: Job? = null

    /**
     * Null when no chat was started or when the pending URL equals the active session URI, so the
     * same site does not open the chat twice.
     */
    val optionalPendingChatUrl: Uri?
        get() = pendingChatUrl
            ?.takeIf { it != activeSessionInstanceInfo?.uri }
            ?.let { Uri.parse(it) }

    init {
        // Maintain the persistence of this job
        sessionTimeoutJob = restoreTimeoutJobIfRequired()

        // End any active session when the user logs out
        // Use `drop` to skip the initial auth state; only changes matter
        getAuthStateFlowUseCase()
            .drop(1)
            .distinctUntilChanged()
            .onEach {
                when (it) {
                    AuthState.LoggedIn -> Unit

                    AuthState.LoggedOut -> endChatSession()
                }
            }
            .launchIn(coroutineScope)

        // End any active session and reset related state when the country selection changes
        // Use `drop`, because we don't care about the initial value of the country selection;
        // only when it changes
        countrySelectionFlowUseCase()
            .drop(1)
            .onEach { endChatSession() }
            .launchIn(coroutineScope)
    }

    /**
     * Starts a new chat session with the given [uri].
     */
    fun startChatSession(activity: Activity, uri: Uri) {
        // Keep track of the site on which the chat has started
        pendingChatUrl = uri.toString()

        startOrResumeChat(activity, validChatUrl = uri)
    }

    /**
     * Resumes the current chat.
     */
    fun resumeChatSession(activity: Activity) {
        // Only a Paused session can be resumed, and only with the URI it was paused with; other
        // states do nothing.
        when (val chatSessionState = _chatSessionState.value) {
            is ChatSessionState.Paused -> startOrResumeChat(activity, chatSessionState.uri)
            else -> noOp()
        }
    }

    /**
     * Internal helper for [startChatSession] and [resumeChatSession].
     */
    private fun startOrResumeChat(activity: Activity, validChatUrl: Uri) {
        // Cancelling before the activity launches stops a running countdown from ending the
        // session being resumed.
        sessionTimeoutJob?.cancel()
        sessionTimeoutJob = null

        // The instance info is only (re)written when there is none or its URI matches the requested URI,
        // so a session instance of another URI is not overwritten
        activeSessionInstanceInfo?.takeIf { it.uri != validChatUrl.toString() }
            ?: createOrUpdateSessionInstanceInfo(validChatUrl)

        // Resume or start the session by launching the chat activity
        activity.startActivity(FeatureModule.Chatbot(activity, 0).get())
        // tryEmit on a MutableStateFlow always succeeds, because it keeps only the latest value.
        _chatSessionState.tryEmit(ChatSessionState.Resumed)
    }

    /**
     * If there is a restored session, the timer is stopped and the state is resumed.
     */
    fun onChatResumed() {
        // A chat screen may come back without a Paused state, for example after process restart;
        // the stored info is what proves a session exists.
        if (activeSessionInstanceInfo?.uri != null) {
            sessionTimeoutJob?.cancel()
            sessionTimeoutJob = null
            _chatSessionState.tryEmit(ChatSessionState.Resumed)
        } else ElriDexLogger.error(TAG()) { "Failed to resume chat session: no active session found" }
    }

    /**
     * Starts the timer that will end the current session unless the chat is resumed in time.
     */
    fun pauseChatSession(uri: Uri) {
        // Only Resumed or Idle may pause; pausing again while Paused returns early and keeps the
        // running countdown.
        when (_chatSessionState.value) {
            is ChatSessionState.Resumed, ChatSessionState.Idle -> Unit
            else -> return noOp()
        }

        // Without stored instance info there is no session to time out, so no timer starts and the
        // state stays unchanged.
        val restoredSession = activeSessionInstanceInfo ?: return

        // Rewriting the info with the stored URI records the pause moment, which a restart after
        // process death uses to compute elapsed time.
        createOrUpdateSessionInstanceInfo(Uri.parse(restoredSession.uri))

        sessionTimeoutJob?.cancel()
        // Elapsed is 0 because the pause starts now; any previous timer is cancelled first so only
        // one countdown runs.
        sessionTimeoutJob = createSessionTimeoutJob(pausedElapsedMillis = 0L, uri)
        _chatSessionState.tryEmit(ChatSessionState.Paused(uri, timeoutState = ChatSessionTimeoutState.Active))
    }

    /**
     * @see [pendingChatUrl]
     */
    fun discardPendingChatUrl() {
        pendingChatUrl = null
    }

    fun endChatSession() {
        // Cancel and reset all active session information
        preferences.edit { clear() }
        // Clearing the store before dropping the cached provider ensures the next
        // viewModelProvider call builds a fresh provider.
        viewModelStore.clear()
        _viewModelProvider = null
        _chatSessionState.tryEmit(ChatSessionState.Idle)
        sessionTimeoutJob?.cancel()
        sessionTimeoutJob = null
    }

    /**
     * Clears the current session and stores new session instance info for the given [uri].
     */
    fun restartSessionWith(uri: Uri) {
        // Ending first wipes preferences and cancels the timer, so the newly written info is the
        // only session data left.
        endChatSession()
        createOrUpdateSessionInstanceInfo(uri)
    }

    fun createOrUpdateSessionInstanceInfo(uri: Uri) {
        val instanceInfo = ChatSessionInstanceInfo.createWith(uri)
        preferences.edit { putString("sessionInstanceInfo", chatSessionInstanceInfoAdapter.toJson(instanceInfo)) }
    }

    /**
     * On init, a stored session whose active plus ending window has not yet passed gets a timer
     * for only the remaining time; an expired one has its instance info removed, so the chat
     * starts Idle. Example: with a 60000 ms active and 30000 ms ending window, 70000 ms since last
     * activity restores a timer that waits 20000 ms.
     */
    private fun restoreTimeoutJobIfRequired(): Job? = activeSessionInstanceInfo?.let { existingSessionInfo ->
        val sessionTimeoutDuration = ChatSessionInstanceInfo.chatSessionActiveTimeoutMillis.toInt() +
            ChatSessionInstanceInfo.chatSessionEndingTimeoutMillis.toInt()

        val pausedElapsedMillis = Instant.now().toEpochMilli() - existingSessionInfo.lastTimeActiveMillis

        if (pausedElapsedMillis < sessionTimeoutDuration) {
            createSessionTimeoutJob(pausedElapsedMillis, Uri.parse(existingSessionInfo.uri))
        } else {
            preferences.edit { remove("sessionInstanceInfo") }
            null
        }
    }

    private fun createSessionTimeoutJob(pausedElapsedMillis: Long, uri: Uri): Job =
        coroutineScope.launch {
            // Worked example: active 60000, ending 30000, elapsed 70000 gives remainingPaused 0
            // and remainingEnding 20000, so only the Ending state is emitted. With elapsed 0, the
            // values are 60000 and 30000.
            val remainingPausedMillis = max(ChatSessionInstanceInfo.chatSessionActiveTimeoutMillis - pausedElapsedMillis, 0L)
            val remainingEndingMillis = max(
                ChatSessionInstanceInfo.chatSessionActiveTimeoutMillis +
                    ChatSessionInstanceInfo.chatSessionEndingTimeoutMillis -
                    pausedElapsedMillis -
                    remainingPausedMillis,
                0L
            )

            // If countdown hasn't started yet, wait for the remainder
            if (remainingPausedMillis > 0L) {
                _chatSessionState.tryEmit(
                    ChatSessionState.Paused(
                        uri,
                        timeoutState = ChatSessionTimeoutState.Active
                    )
                )
                delay(remainingPausedMillis)
            }

            // If countdown is running, wait for the remainder
            if (remainingEndingMillis > 0L) {
                // timeoutSeconds always reports the full ending window, even when a restored job
                // waits for only part of it.
                _chatSessionState.tryEmit(
                    ChatSessionState.Paused(
                        uri,
                        timeoutState = ChatSessionTimeoutState.Ending(
                            timeoutSeconds = ChatSessionInstanceInfo.chatSessionEndingTimeoutMillis.toInt() / 1_000
                        )
                    )
                )
                delay(remainingEndingMillis)
            }

            // The chat has not been resumed, so we dispose the session
            endChatSession()
        }

    val activeSessionInstanceInfo: ChatSessionInstanceInfo?
        get() = preferences.getString("sessionInstanceInfo", null)?.let { json ->
            try {
                chatSessionInstanceInfoAdapter.fromJson(json)
            } catch (e: Exception) {
                ElriDexLogger.error(TAG(), e) { "Failed to parse session data: $json" }
                null
            }
        }

    val sessionData: String?
        get() = preferences.getString("sessionStorage", null)

    fun putSessionData(sessionData: String) = preferences.edit { putString("sessionStorage", sessionData) }

    private var _viewModelProvider: ViewModelProvider? = null

    val viewModelProvider: ViewModelProvider
        get() {
            // The provider is built lazily and cached until endChatSession resets it.
            val viewModelProvider = _viewModelProvider ?: ViewModelProvider(this)
            _viewModelProvider = viewModelProvider
            return viewModelProvider
        }

    override val viewModelStore: ViewModelStore = ViewModelStore()

    companion object
}
