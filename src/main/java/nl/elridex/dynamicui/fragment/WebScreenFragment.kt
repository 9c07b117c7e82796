/*
 * Shows a web page in a WebView, taking its URL from the fragment arguments, and switches between
 * loading, page and error containers as WebScreenViewModel publishes state. The view model is also
 * the WebView client's callback handler, so page start, finish and error events flow into it. Its
 * state and urlToLoad outputs come back through observers that animate the containers and call
 * loadUrl. The setup calls in onViewCreated attach the views, listeners, back callback and
 * observers before startForUrl runs. Every back press, from the system or the toolbar icon, goes
 * through a confirmation dialog first.
 */
package nl.elridex.dynamicui.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nl.elridex.app.utils.ViewBindingHolder
import nl.elridex.app.utils.ViewBindingHolderImpl
import nl.elridex.core.utils.noOp
import nl.elridex.coreui.compose.header.BarHeader
import nl.elridex.coreui.databinding.ComponentHeaderBarBinding
import nl.elridex.coreui.extensions.getVisible
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.coreui.model.viewstate.header.BarHeaderViewState
import nl.elridex.dynamicui.R
import nl.elridex.dynamicui.databinding.FragmentWebScreenBinding
import nl.elridex.app.extensions.defaultBackAction
import nl.elridex.dynamicui.viewmodel.WebScreenViewModel

class WebScreenFragment : Fragment(), ViewBindingHolder<FragmentWebScreenBinding> by ViewBindingHolderImpl() {

    private val viewModel: WebScreenViewModel by viewModels()
    /**
     * Built when the fragment is constructed, before any view exists; the same instance is
     * registered with the dispatcher and called directly by the toolbar icon, so both paths show
     * the same dialog.
     */
    private val onBackPressedCallback: OnBackPressedCallback = buildOnBackPressedCallback()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentWebScreenBinding.inflate(inflater, container, false)
        // The returned view becomes the fragment root; the init methods later read this binding
        // back through binding and requireBinding from the delegated holder.
        return initBinding(binding, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no binding, nothing is set up, super.onViewCreated included.
        if (binding != null) {
            super.onViewCreated(view, savedInstanceState)

            initHeader()
            initWebView()
            initListeners()
            initOnBackPressedCallback()
            observeViewModel()

            // Runs last so the urlToLoad observer is already attached; a missing argument passes
            // null through.
            viewModel.startForUrl(getUrlParameter())
        }
    }

    // region init
    private fun initHeader() = requireBinding().apply {
        // The header layout is bound separately to reach its toolbar, which hosts Compose content.
        with(ComponentHeaderBarBinding.bind(header.componentHeader)) {
            toolbar.setContent {
                BarHeader(
                    viewState = BarHeaderViewState("", null, null),
                    onNavigationIconClick = {
                        onBackPressedCallback.handleOnBackPressed()
                    },
                    actionHandler = { _ -> },
                )
            }
        }
    }

    private fun initListeners() = requireBinding().apply {
        webScreenRetryButton.setOnClickListener {
            viewModel.loadUrl()
        }
    }

    /**
     * Tied to viewLifecycleOwner, so the callback is dropped with the view; if the fragment has no
     * activity, nothing is registered.
     */
    private fun initOnBackPressedCallback(): FragmentActivity? = activity?.apply {
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() = requireBinding().apply {
        webScreenWebview.apply {
            // The view model is passed as the callback handler, which is how WebView page events
            // reach it.
            webViewClient = WebClient(viewModel)
            settings.javaScriptEnabled = true
        }
        webScreenErrorContainer.apply {
            // Starting hidden at alpha 0 matches the hidden state that animateVisibility checks,
            // so the first Error fades in from zero.
            alpha = 0f
            setVisible(false)
        }
    }

    private fun observeViewModel() = requireBinding().apply {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is WebScreenViewModel.WebScreenState.Error -> {
                    // Only the Error state sets the retry button; in OK it keeps its last
                    // visibility.
                    webScreenRetryButton.setVisible(state.canRetry)
                }

                is WebScreenViewModel.WebScreenState.OK -> noOp()
            }

            animateContainersVisibility(state)
        }

        viewModel.urlToLoad.observe(viewLifecycleOwner) { url ->
            webScreenWebview.loadUrl(url)
        }
    }

    /**
     * Each state targets exactly one container: Error shows the error container, OK with isLoading
     * shows the loading container, OK without it shows the WebView.
     */
    private fun animateContainersVisibility(state: WebScreenViewModel.WebScreenState) =
        binding?.apply {
            animateVisibility(
                view = webScreenErrorContainer,
                isVisible = state is WebScreenViewModel.WebScreenState.Error,
            )

            animateVisibility(
                view = webScreenWebview,
                isVisible = state is WebScreenViewModel.WebScreenState.OK && !state.isLoading,
            )

            animateVisibility(
                view = webScreenLoadingContainer,
                isVisible = state is WebScreenViewModel.WebScreenState.OK && state.isLoading,
            )
        }

    private fun animateVisibility(
        view: View,
        isVisible: Boolean,
    ) {
        view.clearAnimation()
        val targetAlpha = if (isVisible) 1f else 0f

        // Skips views already settled, such as a visible WebView at alpha 1 asked to stay visible;
        // otherwise the view is made visible at start so a fade-out can be seen and is hidden at
        // the end only when isVisible is false.
        if (view.getVisible() == isVisible && view.alpha == targetAlpha) return
        view.animate()
            .withStartAction { view.setVisible(true) }
            .alpha(targetAlpha)
            .withEndAction { view.setVisible(isVisible) }
            .start()
    }

    private fun buildOnBackPressedCallback(): OnBackPressedCallback {
        // Enabled from the start, so every back press is intercepted until remove is called.
        return object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showConfirmExitDialog {
                    // Removing after confirmation stops later back presses from reaching the
                    // dialog.
                    remove()
                }
            }
        }
    }
    // endregion

    // region dialogs
    private fun showConfirmExitDialog(onConfirm: () -> Unit) {
        context?.let {
            MaterialAlertDialogBuilder(it).apply {
                setTitle(R.string.web_screen_back_confirmation_dialog_title)
                setMessage(R.string.web_screen_back_confirmation_dialog_message)
                setPositiveButton(R.string.web_screen_back_confirmation_dialog_positive) { _, _ ->
                    defaultBackAction()
                    onConfirm()
                }
                setNegativeButton(R.string.web_screen_back_confirmation_dialog_negative) { dialog, _ ->
                    dialog.dismiss()
                }
                // Cancelling the dialog just closes it and stays on the screen.
                setOnCancelListener {}
            }.show()
        }
    }
    // endregion

    // region webclient
    inner class WebClient(
        private val webClientCallbackHandler: WebClientCallbackHandler,
    ) : WebViewClient() {

        /**
         * Each override calls super first, then forwards the event to the handler without
         * arguments, or with the request and error on failure.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            webClientCallbackHandler.onPageStarted()
        }

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            webClientCallbackHandler.onPageFinished()
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            webClientCallbackHandler.onReceivedError(request, error)
        }
    }

    /**
     * WebScreenViewModel is passed where this type is expected, so it implements these callbacks.
     */
    interface WebClientCallbackHandler {
        fun onPageStarted()
        fun onPageFinished()
        fun onReceivedError(request: WebResourceRequest?, error: WebResourceError?)
    }
    // endregion

    companion object {
        /**
         * Returns null when there are no arguments or no "WebScreenUrl" string in them.
         */
        fun WebScreenFragment.getUrlParameter(): String? = arguments?.getString("WebScreenUrl")
    }
}
