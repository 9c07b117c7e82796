/*
 * Hosts a chat web page in a WebView and ties it to a ChatSessionManager, which supplies the
 * session URL, stores the page's session data and reports expiry. When the view is created, the
 * WebView gets its clients and a JavaScript bridge, the back-press callback and view-model
 * observer are registered, and the session URL is loaded. A pending URL from the manager first
 * raises a dialog asking whether to switch flows. On pause the page's session is read back through
 * JavaScript into the manager, guarded by a CompletableDeferred that onResume awaits before it
 * checks for expiry. View-model state drives crossfades between the error, loading and page
 * containers, and every dialog is shown through the view model.
 */
package nl.elridex.app.chatbot.ui

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.android.support.DaggerFragment
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import nl.elridex.app.chatbot.ChatSessionManager
import nl.elridex.app.chatbot.ui.ChatbotViewModel.ChatbotScreenState
import nl.elridex.app.chatbot.utils.ChatSessionJavaScriptBridge
import nl.elridex.app.chatbot.utils.ChatbotUriValidator
import nl.elridex.app.chatbot.utils.ChatbotWebClient
import nl.elridex.app.databinding.FragmentWebScreenBinding
import nl.elridex.app.extensions.defaultBackAction
import nl.elridex.app.tracking.analytics.AnalyticsKey
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.app.utils.ViewBindingHolder
import nl.elridex.app.utils.ViewBindingHolderImpl
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.core.utils.noOp
import nl.elridex.coreui.compose.theme.ElriDexTheme
import nl.elridex.coreui.extensions.visible
import nl.elridex.domain.usecase.auth.GetWithOptionalAuthenticatedUserUseCase
import org.json.JSONObject

class ChatbotFragment :
    DaggerFragment(),
    ViewBindingHolder<FragmentWebScreenBinding> by ViewBindingHolderImpl(),
    CoroutineScope {

    @Inject
    lateinit var chatSessionManager: ChatSessionManager

    @Inject
    lateinit var analyticsUseCase: AnalyticsUseCase

    @Inject
    lateinit var getWithOptionalAuthenticatedUserUseCase: GetWithOptionalAuthenticatedUserUseCase

    /**
     * Taken from the session manager's ViewModel provider in onCreate, so nothing may read it
     * before onCreate has run.
     */
    lateinit var viewModel: ChatbotViewModel

    /**
     * Created with the fragment but registered only once a view lifecycle exists. It is enabled
     * from the start, so each back press opens the exit dialog instead of leaving directly.
     */
    private val onBackPressedCallback = buildOnBackPressedCallback()

    /**
     * SupervisorJob keeps one failing launch from cancelling the others, and the immediate main
     * dispatcher runs launched code at once when already on the main thread. Everything is
     * cancelled in onDestroy.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + ElriDexDispatchers.main.immediate

    /**
     * Null until the first save on a valid host, and replaced by each later save. onResume awaits
     * it, and the bridge reads it through a lambda so it always sees the current instance.
     */
    private var sessionStorageDeferred: CompletableDeferred<Unit>? = null

    override fun onDestroy() {
        // Cancels the resume coroutine too, including one still waiting for a session save.
        coroutineContext.cancel()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = chatSessionManager.viewModelProvider[ChatbotViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        initBinding(FragmentWebScreenBinding.inflate(inflater, container, false), fragment = this)

    override fun onPause() {
        super.onPause()
        // A missing binding or URL is passed on as a Uri parsed from an empty string.
        chatSessionManager.pauseChatSession(
            Uri.parse(
                binding?.webScreenWebview?.url ?: "",
            ),
        )
        saveSession()
    }

    override fun onResume() {
        super.onResume()

        // Captured before launching, so the expiry check uses the session info as it was when
        // onResume ran, not after onChatResumed.
        val active = chatSessionManager.activeSessionInstanceInfo

        launch {
            // Null means no save has run, so nothing is awaited. If a later save cancels this
            // deferred, await throws and this resume check is skipped.
            sessionStorageDeferred?.await()
            chatSessionManager.onChatResumed()
            // Only check for expiration once the session has been properly stored
            if (active == null || active.isExpired) {
                // An expired or missing session can only be left: confirming wipes web storage,
                // ends the session, dismisses the alert and finishes the activity.
                val dialog = buildChatSessionExpiredDialog(fragment = this@ChatbotFragment) {
                    clearState()
                    endSession()
                    viewModel.onDismissAlert()
                    activity?.finish()
                }
                viewModel.onAlert(dialog)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the WebView's history in the same bundle, so initWebView can restore it instead
        // of loading the URL again.
        binding?.webScreenWebview?.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        binding?.run {
            super.onViewCreated(view, savedInstanceState)

            // Adds the navigation-bar inset as a margin so content is not drawn under the system
            // bar.
            root.applyInsetter { type(navigationBars = true) { margin() } }

            // Confirming wipes the old page's storage, restarts the session with the new URI,
            // rebuilds the WebView without saved state and loads the new URL. Cancelling drops the
            // pending URL and keeps the current session.
            chatSessionManager.optionalPendingChatUrl?.let { newUrl ->
                val dialog = buildShouldSwitchChatFlowDialog(
                    fragment = this@ChatbotFragment,
                    onConfirm = {
                        clearState()
                        chatSessionManager.restartSessionWith(uri = newUrl)
                        initWebView(savedInstanceState = null)
                        viewModel.onDismissAlert()
                        loadChatUrl()
                    },
                    onCancel = {
                        chatSessionManager.discardPendingChatUrl()
                        viewModel.onDismissAlert()
                    },
                )
                viewModel.onAlert(dialog)
            }

            // initWebView installs the clients and bridge before loadChatUrl loads the active
            // session URL.
            initHeader()
            initWebView(savedInstanceState)
            initListeners()
            initOnBackPressedCallback()
            observeViewModel()
            loadChatUrl()
        }

        analyticsUseCase.trackState(activity?.intent, AnalyticsKey.ChatbotScreen)
    }

    private fun initHeader() {
        requireBinding().componentHeader.setContent {
            ElriDexTheme { ChatbotFragmentInitHeaderClosure1x1(this@ChatbotFragment).invoke() }
        }
    }

    private fun initListeners() =
        requireBinding().apply {
            // Retry loads the active session URL again, and loadChatUrl reports a missing URL to
            // the view model.
            webScreenRetryButton.setOnClickListener { loadChatUrl() }
        }

    private fun initOnBackPressedCallback() {
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // is not added twice across view recreations.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(savedInstanceState: Bundle?) =
        requireBinding().apply {
            webScreenWebview.run {
                webViewClient = ChatbotWebClient(viewModel)
                webChromeClient =
                    object : WebChromeClient() {
                        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                            // Console output is only logged at debug level; default handling still
                            // follows.
                            ElriDexLogger.debug(TAG) {
                                "Chatbot console message: ${consoleMessage?.message()}"
                            }
                            return super.onConsoleMessage(consoleMessage)
                        }

                        // Because multiple windows are enabled below, links that open a new window
                        // arrive here. The URL comes from the hit-test extra and opens through
                        // ACTION_VIEW in another app. Returning false means the WebView never
                        // creates a child window.
                        override fun onCreateWindow(
                            view: WebView?,
                            isDialog: Boolean,
                            isUserGesture: Boolean,
                            resultMsg: Message?,
                        ): Boolean {
                            view?.hitTestResult?.run {
                                type
                                val newWindowUrl = extra ?: return false
                                val newIntent = Intent(Intent.ACTION_VIEW, Uri.parse(newWindowUrl))
                                try {
                                    startActivity(Intent(newIntent))
                                } catch (e: ActivityNotFoundException) {
                                    ElriDexLogger.error(TAG, throwable = e) { "No app to open new window URL" }
                                }
                            }
                            return false
                        }
                    }

                // JavaScript and DOM storage are needed by the bridge, by getChatbotUserSession
                // and by the localStorage and sessionStorage clearing in clearState.
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.setSupportMultipleWindows(true)
                // Adds an app marker to the end of the default user agent rather than replacing
                // it.
                settings.userAgentString += " ElriDex/10.21.0"

                // The bridge is exposed to page scripts as the global object "Android". Its
                // lambdas look up the deferred and the activity scope each time they are called,
                // so they see current values.
                addJavascriptInterface(
                    ChatSessionJavaScriptBridge(
                        activity = requireActivity(),
                        chatSessionManager = chatSessionManager,
                        getSessionDeferred = { sessionStorageDeferred },
                        webView = webScreenWebview,
                        getWithOptionalAuthenticatedUserUseCase = getWithOptionalAuthenticatedUserUseCase,
                        getCoroutineScope = { requireActivity().lifecycleScope },
                        isValidHost = ChatbotFragmentInitWebViewClosure1x1x4(webScreenWebview, this@apply),
                    ),
                    "Android",
                )

                // A fresh start loads the session URL, while recreation restores the history saved
                // in onSaveInstanceState.
                if (savedInstanceState == null) {
                    loadUrl(chatSessionManager.activeSessionInstanceInfo?.uri.toString())
                } else {
                    restoreState(savedInstanceState)
                }
            }

            // The error container starts hidden and fully transparent, so the first Error state
            // fades it in from zero.
            webScreenErrorContainer.run {
                alpha = 0.0f
                visible = false
            }
        }

    private fun loadChatUrl() {
        // Returns early when the view is gone, for example after destruction, and only logs at
        // debug level.
        val (binding, url) = binding?.let { binding ->
            binding to chatSessionManager.activeSessionInstanceInfo?.uri?.toString()
        } ?: run {
            ElriDexLogger.debug(TAG) { "Failed to load chat url: binding is null" }
            return
        }

        url?.let {
            binding.webScreenWebview.loadUrl(it)
        } ?: viewModel.onInvalidUrl()
    }

    private fun observeViewModel() =
        requireBinding().apply {
            viewModel.state.observe(
                viewLifecycleOwner,
                ChatbotFragmentSamAndroidxLifecycleObserverClosure0 { state ->
                    when (state) {
                        is ChatbotScreenState.Error -> {
                            // The retry button is visible only when the error state allows a
                            // retry.
                            webScreenRetryButton.visible = state.canRetry
                        }

                        is ChatbotScreenState.OK -> noOp()
                    }
                    // Runs for every state, so the visible containers always follow the latest
                    // state.
                    animateContainersVisibility(state)
                },
            )
        }

    /**
     * At most one container is targeted visible: Error shows the error container, OK while loading
     * shows the loading container, and OK when done shows the WebView.
     */
    private fun animateContainersVisibility(state: ChatbotScreenState) {
        binding?.run {
            animateVisibility(webScreenErrorContainer, state is ChatbotScreenState.Error)
            animateVisibility(webScreenWebview, state is ChatbotScreenState.OK && !state.isLoading)
            animateVisibility(webScreenLoadingContainer, state is ChatbotScreenState.OK && state.isLoading)
        }
    }

    private fun animateVisibility(target: View, isVisible: Boolean) {
        // Stops any running fade so the new one starts from the current alpha.
        target.clearAnimation()

        val toAlpha = if (isVisible) 1f else 0f

        if (target.visible == isVisible && target.alpha == toAlpha) return // no need to animate if target is already in the requested state

        // The view is made visible before fading so a fade-in can be seen, and it is hidden only
        // at the end. For example, hiding a view at alpha 1 fades it to 0 and then sets it
        // invisible.
        target.animate()
            .withStartAction { target.visible = true }
            .alpha(toAlpha)
            .withEndAction { target.visible = isVisible }
            .start()
    }

    private fun buildOnBackPressedCallback(): OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val dialog = getConfirmExitAlertDialog()
            viewModel.onAlert(dialog)
        }
    }

    /**
     * The JavaScript clears run asynchronously with no callback. Any exception, such as after the
     * view is gone, is logged instead of thrown.
     */
    private fun clearState() {
        try {
            binding?.webScreenWebview?.run {
                // Clear all session and history data
                evaluateJavascript("localStorage.clear();", null)
                evaluateJavascript("sessionStorage.clear();", null)
                clearCache(true)
                clearFormData()
                clearHistory()
            }
        } catch (e: Exception) {
            ElriDexLogger.error(TAG) {
                "Failed to clear state: $e. Likely because the fragment has already been destroyed"
            }
        }
    }

    /**
     * Clears storage, ends the session in the manager and navigates up. Failures are logged, and
     * the result of the navigation is discarded.
     */
    private fun endSession() = try {
        clearState()
        chatSessionManager.endChatSession()
        findNavController().navigateUp()
    } catch (e: Exception) {
        ElriDexLogger.error(TAG) {
            "Failed to navigate up: $e. Likely because the fragment has already been destroyed"
        }
    }

    /**
     * Saves only when the current URL's host passes ChatbotUriValidator. The previous deferred is
     * cancelled, so waiters do not hang on a save that has been replaced.
     */
    private fun saveSession() = try {
        binding?.run {
            if (ChatbotUriValidator.isHostValid(requireContext(), webScreenWebview.url.orEmpty())) {
                sessionStorageDeferred?.cancel()

                sessionStorageDeferred = CompletableDeferred()

                webScreenWebview.evaluateJavascript("javascript:window.getChatbotUserSession()") { data ->
                    ElriDexLogger.debug("ChatSessionJavaScriptBridge") {
                        "Saving session data"
                    }
                    // Wrap the raw JavaScript result so it can be read back as a string
                    val sessionData = JSONObject("{\"value\":$data}").getString("value")
                    // Example: the page returns "abc", the callback gets the JSON text "\"abc\"",
                    // and the wrapper yields the string abc.
                    chatSessionManager.putSessionData(sessionData)
                    // Completing the deferred releases a resume that is waiting, so its expiry
                    // check runs after the data is stored.
                    sessionStorageDeferred?.complete(Unit)
                }
            }
        }
    } catch (e: Exception) {
        ElriDexLogger.error("ChatSessionJavaScriptBridge", throwable = e) { "Failed to save session" }
    }

    /**
     * Confirming dismisses the alert, runs the default back action and then ends the session.
     * Dismissing only closes the alert.
     */
    internal fun getConfirmExitAlertDialog() = buildConfirmExitDialog(
        fragment = this,
        onConfirm = {
            viewModel.onDismissAlert()
            defaultBackAction()
            endSession()
        },
        onDismiss = { viewModel.onDismissAlert() },
    )
}
