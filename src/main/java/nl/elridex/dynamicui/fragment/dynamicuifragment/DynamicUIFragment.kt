/*
 * Hosts one server-driven screen from DynamicUIViewModel, drawing its header and body in two
 * ComposeViews that collect the view model's state flow and pick a composable for each Screen
 * type. State, one-shot events and invariant events arrive through LiveData observers registered
 * in onViewCreated, and the events go to a DynamicUIEventHandler built in onAttach. The handler
 * overrides show snackbars and dialogs, copy to the clipboard, share, dismiss the screen and start
 * animations. For a pager child, header updates and back handling go through a
 * DynamicUiPagerViewModel owned by the parent fragment. Lifecycle callbacks pass resume, pause and
 * destroy to the view model, reset brightness and tear down the view coroutine scope and layout
 * listener.
 */
package nl.elridex.dynamicui.fragment.dynamicuifragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

import com.google.android.material.snackbar.Snackbar

import dagger.android.support.DaggerFragment

import dev.chrisbanes.insetter.applyInsetter

import java.util.Locale

import javax.inject.Inject
import javax.inject.Provider

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import nl.elridex.app.SplitInstallLoader
import nl.elridex.app.activity.OnActivityResultRequestCode.PickAction
import nl.elridex.app.chatbot.ChatSessionManager
import nl.elridex.app.dynamicui.dynamicUiFragmentArguments
import nl.elridex.app.extensions.hideKeyboard
import nl.elridex.app.storereviews.StoreReviewUseCase
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.app.utils.VibrationUtils
import nl.elridex.app.utils.ViewBindingHolder
import nl.elridex.app.utils.ViewBindingHolderImpl
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.core.utils.noOp
import nl.elridex.coreui.compose.AppInfo
import nl.elridex.coreui.compose.UiBuilderInjector
import nl.elridex.coreui.compose.components.animations.PackageExplosionDialog
import nl.elridex.coreui.compose.dialog.AlertDialog
import nl.elridex.coreui.compose.footer.OptionalFooter
import nl.elridex.coreui.compose.sknj.LetItSnow
import nl.elridex.coreui.compose.sknj.isAnimationActive
import nl.elridex.coreui.compose.sknj.startNewAnimation
import nl.elridex.coreui.compose.theme.ElriDexTheme
import nl.elridex.coreui.extensions.findOptional
import nl.elridex.coreui.model.DomainAlert
import nl.elridex.coreui.model.LocalAction
import nl.elridex.coreui.model.viewstate.dialog.DomainBlockingAlertState
import nl.elridex.coreui.screen.ScreenBuilderError
import nl.elridex.coreui.screen.cardphoto.screen.CardPhotoScreen
import nl.elridex.coreui.screen.cardtext.screen.CardTextScreen
import nl.elridex.coreui.screen.component.ComponentScreen
import nl.elridex.coreui.screen.map.MapScreen
import nl.elridex.coreui.utils.ElriDexImageLoader
import nl.elridex.coreui.utils.statesaver.UiStateSaver
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.Screen
import nl.elridex.domain.model.ScreenAnimation
import nl.elridex.domain.model.ScreenOption
import nl.elridex.domain.usecase.auth.GetIsUserAuthenticatedUseCase
import nl.elridex.domain.usecase.country.GetCountrySelectionUseCase
import nl.elridex.domain.usecase.debug.GetDebugBuildInfoUseCase
import nl.elridex.domain.usecase.file.UploadFileUseCase
import nl.elridex.domain.usecase.map.SubmitLocationSearchFormUseCase
import nl.elridex.dynamicui.DynamicUIModalActivity
import nl.elridex.dynamicui.R
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.core.handlers.viewevent.DynamicUIEventHandler
import nl.elridex.dynamicui.core.handlers.viewevent.DynamicUIViewEventHandlerImplementer
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState
import nl.elridex.dynamicui.databinding.FragmentDynamicUiBinding
import nl.elridex.dynamicui.extension.BrightnessOption
import nl.elridex.dynamicui.extension.BuildHeaderWith
import nl.elridex.dynamicui.extension.changeBrightness
import nl.elridex.dynamicui.extension.onBackStackEntryCallback
import nl.elridex.dynamicui.extension.performScreenDismiss
import nl.elridex.dynamicui.extension.screenKey
import nl.elridex.dynamicui.extension.setSharedElementTransform
import nl.elridex.dynamicui.extension.setSharedXAxisTransitionsOnEnter
import nl.elridex.dynamicui.fragment.DynamicUIPresentActionFragment
import nl.elridex.dynamicui.fragment.dynamicuifragment.delegates.DynamicUIFragmentForActivityResultDelegate
import nl.elridex.dynamicui.fragment.dynamicuifragment.delegates.DynamicUIFragmentOnBackNavigationDelegate
import nl.elridex.dynamicui.fragment.dynamicuifragment.delegates.argumentsNavigationButton
import nl.elridex.dynamicui.local.ScreenAnimationViewState
import nl.elridex.dynamicui.utils.getHeaderUpNavigationIcon
import nl.elridex.dynamicui.viewmodel.DynamicUIViewModel
import nl.elridex.dynamicui.viewmodel.DynamicUiPagerViewModel
import nl.elridex.dynamicui.viewmodel.MapViewModel
import nl.elridex.dynamicui.viewmodel.card.CardPhotoViewModel
import nl.elridex.dynamicui.viewmodel.card.CardTextViewModel
import nl.elridex.dynamicui.viewmodel.card.model.CardViewModelStrings

/**
 * Open for subclassing. It acts as its own CoroutineScope for view-bound work and reads its view
 * binding through binding or requireBinding, both supplied by ViewBindingHolderImpl.
 */
@Suppress("TooManyFunctions")
open class DynamicUIFragment :
    DaggerFragment(),
    CoroutineScope,
    DynamicUIViewEventHandlerImplementer,
    ViewBindingHolder<FragmentDynamicUiBinding> by ViewBindingHolderImpl() {

    /**
     * A Provider rather than an instance, so the view model is obtained only on the first read of
     * viewModel, after injection has run.
     */
    @Inject
    lateinit var lazyViewModel: Provider<DynamicUIViewModel>

    @Inject
    lateinit var imageLoader: ElriDexImageLoader

    @Inject
    lateinit var fileUploadUseCase: UploadFileUseCase

    @Inject
    lateinit var getDebugBuildInfoUseCase: GetDebugBuildInfoUseCase

    @Inject
    lateinit var mapUseCase: SubmitLocationSearchFormUseCase

    @Inject
    lateinit var getCountrySelectionUseCase: GetCountrySelectionUseCase

    @Inject
    lateinit var splitInstallLoader: SplitInstallLoader

    @Inject
    lateinit var storeReviewHandler: StoreReviewUseCase

    @Inject
    lateinit var analyticsUseCase: AnalyticsUseCase

    @Inject
    lateinit var chatSessionManager: ChatSessionManager

    @Inject
    lateinit var getIsUserAuthenticatedUseCase: GetIsUserAuthenticatedUseCase

    /**
     * Kept as a separate property so [onDetach] can check whether the ViewModel was ever created.
     */
    private val viewModelLazyDelegate = lazy { lazyViewModel.get() }

    /**
     * Resolved on first read through viewModelLazyDelegate; every later read returns the same
     * instance for the fragment's life.
     */
    internal val viewModel: DynamicUIViewModel by viewModelLazyDelegate

    /**
     * Adds its entries in onSaveInstanceState and reads them back in onViewStateRestored.
     */
    internal val uiStateSaver = UiStateSaver()

    /**
     * Created in onAttach, so it exists before onViewCreated registers the observers that feed it.
     */
    private lateinit var eventHandler: DynamicUIEventHandler

    /**
     * Compose state: writing it recomposes ScreenOverlay, which shows the blocking AlertDialog
     * while isOpen is true.
     */
    private var blockingAlertViewState: DomainBlockingAlertState by mutableStateOf(DomainBlockingAlertState.default())

    /**
     * Closed state with no animation or theme; handleShowScreenAnimationEnd writes this same
     * instance back to close the overlay.
     */
    private val initialScreenAnimationState = ScreenAnimationViewState(false, null, null)

    /**
     * Compose state read by ScreenOverlay; handleShowScreenAnimation opens it with an animation
     * and theme.
     */
    private var domainScreenAnimationState: ScreenAnimationViewState by mutableStateOf(initialScreenAnimationState)

    /**
     * Holds only the last dismissible non-blocking alert, so a new view or a new view state can
     * take it down.
     */
    private var currentSnackbar: Snackbar? = null

    /**
     * Last keyboard state seen by the layout listener, so the sticky footer is toggled only when
     * that state changes.
     */
    private var keyboardIsVisible: Boolean = false

    /**
     * Kept so clearStickyFooterVisibilityListener can remove the exact instance that was added.
     */
    private var stickyFooterVisibilityListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Set when snow is shown and cleared in onDestroyView, so the click listener does not outlive
     * the view.
     */
    internal var snowfallClickListener: View.OnClickListener? = null

    /**
     * Non-null only when the view model reports a pager child. It is taken from the parent
     * fragment's ViewModelStore, so every page under that parent shares one instance.
     */
    private var pagerViewModel: DynamicUiPagerViewModel? = null

    /**
     * Lazy because it takes this fragment; back-press handling for the screen goes through it.
     */
    private val onBackNavigationDelegate by lazy { DynamicUIFragmentOnBackNavigationDelegate(this) }

    /**
     * Created with the fragment and handed this fragment at construction.
     */
    val forActivityResultDelegate = DynamicUIFragmentForActivityResultDelegate(this)

    // Built on first use, once the fragment arguments are available.
    private val classTag: String by lazy {
        "${this@DynamicUIFragment::class.java.simpleName}.${arguments.dynamicUiFragmentArguments()?.featureArgs?.screenKey}"
    }

    /**
     * Assigned anew in each onViewCreated and cancelled in onDestroyView; reading it before the
     * first view is created throws UninitializedPropertyAccessException.
     */
    override lateinit var coroutineContext: CoroutineContext

    private fun TAG(): String = classTag

    /**
     * SupervisorJob keeps one failing child from cancelling its siblings, and work starts on the
     * immediate variant of the main dispatcher.
     */
    private fun buildViewCoroutineContext(): CoroutineContext = SupervisorJob() + ElriDexDispatchers.main.immediate

    @Suppress("LongMethod")
    private fun initComposeScreenContainer(
        composeViewForScreenContent: ComposeView,
        composeViewForScreenHeader: ComposeView,
    ) {
        // Header and body each collect the same stateFlow, so both recompose from the same screen
        // state.
        composeViewForScreenHeader.setContent {
            val screenState = viewModel.stateFlow.collectAsState()

            ElriDexTheme { DynamicUIFragmentInitComposeScreenContainerClosure1x1(screenState, this@DynamicUIFragment).invoke() }
        }

        composeViewForScreenContent.setContent {
            val screenState = viewModel.stateFlow.collectAsState()

            // remember keeps one injector across recompositions; the AppInfo values are fixed
            // literals.
            val injector = remember {
                UiBuilderInjector(
                    DynamicUIFragmentInitComposeScreenContainerInjectorClosure2x1x1(viewModel),
                    getDebugBuildInfoUseCase,
                    imageLoader,
                    AppInfo(
                        "10.21.0",
                        25130,
                        "1.29.0",
                        "main",
                        "73d831774c0c026849030cc2c9fa88d2fe208159",
                    )
                )
            }

            ElriDexTheme { DynamicUIFragmentInitComposeScreenContainerClosure2x1(this@DynamicUIFragment, screenState, injector).invoke() }
        }
    }

    @Composable
    internal fun HeaderInternal(screen: Screen) {
        // For a pager child, the header is pushed to the shared pager view model under this
        // screen's key on every composition, and nothing is drawn here.
        val tmpPagerViewModel = pagerViewModel?.apply {
            updateScreenHeader(
                screenKey = viewModel.screenKey,
                header = screen.header,
                navigationButton = screen.navigationButton,
                dismissAlert = screen.dismissAlert,
            )
        }
        // Only a screen outside a pager draws its own header, with header actions forwarded to
        // viewModel.onAction.
        if (tmpPagerViewModel == null) {
            BuildHeaderWith(
                screen,
                this,
                viewModel::onAction,
            ) { icon, onClick, header -> DynamicUIFragmentInitComposeScreenContainerHeaderInternalClosure1x1x2(screen, this).invoke(icon, onClick, header) }
        }
    }

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    @Composable
    internal fun ColumnScope.ScreenContent(screen: Screen, injector: UiBuilderInjector) {
        // Only component and map screens get OptionalFooter below the body. The when is used as a
        // value, so a new Screen subtype fails to compile until it is added here.
        val needsFooterMargin = when (screen) {
            is Screen.CardPhotoScreen -> false
            is Screen.CardTextScreen -> false
            is Screen.ComponentScreen -> true
            is Screen.MapScreen -> true
            Screen.UnknownScreen -> false
        }

        // weight(1f) gives the body the column's leftover height, which keeps the footer at the
        // bottom.
        Box(
            modifier = Modifier.weight(1f)
        ) {
            when (screen) {
                is Screen.ComponentScreen -> {
                    ComponentScreen(
                        screen = screen,
                        injector = injector,
                        screenBuilderEventHandler = viewModel,
                    )
                }

                is Screen.MapScreen -> {
                    // Remembered per viewModel, so the action handler is not rebuilt on
                    // recomposition.
                    val screenActionReference = remember(viewModel) {
                        DynamicUIFragmentScreenContentClosure1x1x1(viewModel)
                    }
                    // The country selection is read again on each composition of this branch.
                    val selectedCountry = getCountrySelectionUseCase()
                    // The MapViewModel lives in this fragment's store, so the factory and its
                    // Geocoder are used only when it is first created and later compositions reuse
                    // it. The Geocoder locale is built from the lowercased string form of the
                    // selected country.
                    MapScreen(
                        screen = screen,
                        mapViewModel = viewModel<MapViewModel>(
                            viewModelStoreOwner = this@DynamicUIFragment,
                            factory = MapViewModel.provideFactory(
                                mapUseCase,
                                Geocoder(
                                    requireActivity().applicationContext,
                                    Locale(selectedCountry.toString().lowercase())
                                ),
                                country = selectedCountry
                            )
                        ),
                        actionHandler = screenActionReference,
                        showNonBlockingAlert = { alert -> showNonBlockingAlert(alert) },
                    )
                }

                is Screen.CardTextScreen ->
                    CardTextScreen(
                        screen = screen,
                        viewModel = viewModel<CardTextViewModel>(
                            viewModelStoreOwner = this@DynamicUIFragment,
                            factory = CardTextViewModel.provideFactory(
                                LocalContext.current.applicationContext.cacheDir,
                                CardViewModelStrings.initWith(LocalContext.current)
                            )
                        ),
                        navigationButton = argumentsNavigationButton(),
                        upAction = getHeaderUpNavigationIcon(
                            defaultFallback = Screen.UnknownScreen.navigationButton,
                            navigationButtonOverride = screen.navigationButton
                        ),
                        uiBuilderInjector = injector,
                        onBackNavigationCallback = {
                            onBackNavigationDelegate.onBackPressedCallback?.handleOnBackPressed()
                        },
                        onNonBlockingAlert = { alert -> showNonBlockingAlert(alert) },
                    )

                is Screen.CardPhotoScreen -> {
                    // As with the text card, the view model is scoped to this fragment and built
                    // from the app cache directory and strings taken from the current context.
                    CardPhotoScreen(
                        viewModel = viewModel<CardPhotoViewModel>(
                            viewModelStoreOwner = this@DynamicUIFragment,
                            factory = CardPhotoViewModel.provideFactory(
                                fileUploadUseCase,
                                LocalContext.current.applicationContext.cacheDir,
                                CardViewModelStrings.initWith(LocalContext.current)
                            )
                        ),
                        uiBuilderInjector = injector,
                        screen = screen,
                        onNonBlockingAlert = { alert -> showNonBlockingAlert(alert) }
                    )
                }

                is Screen.UnknownScreen -> {
                    // Unknown screens draw nothing, and the unsupported-screen error is reported
                    // to the view model on every composition of this branch.
                    LaunchedEffect(Unit, remember { DynamicUIFragmentScreenContentClosure1x7x1() })
                    viewModel.onBuilderError(ScreenBuilderError.UnsupportedScreen)
                }
            }
        }

        if (needsFooterMargin) {
            OptionalFooter(
                modifier = Modifier,
                footer = screen.footer,
                injector = injector,
            )
        }
        // Runs on each composition of the content, so a FullBrightness option is applied again
        // whenever the body recomposes, including after onPause reset it.
        setOptions(screen.options)
    }

    @Composable
    internal fun ScreenOverlay() {
        // The dialog appears only for the Welcome animation while open; when it ends, the state
        // goes back to the initial closed value.
        if (domainScreenAnimationState.isOpen && domainScreenAnimationState.animation == ScreenAnimation.Welcome) {
            PackageExplosionDialog(
                theme = domainScreenAnimationState.theme,
                onAnimationEnd = { handleShowScreenAnimationEnd() }
            )
        }

        if (blockingAlertViewState.isOpen) {
            // Closing copies the state with isOpen false and keeps the alert, so the dialog leaves
            // on the next composition.
            AlertDialog(
                alert = blockingAlertViewState.alert,
                onAction = remember(viewModel) { DynamicUIFragmentScreenOverlayClosure2x1(viewModel) },
                onComplete = { blockingAlertViewState = blockingAlertViewState.copy(isOpen = false) }
            )
        }
    }

    private fun handleShowScreenAnimationEnd() {
        domainScreenAnimationState = initialScreenAnimationState
    }

    override fun handleScreenOptions(event: DynamicUIViewEvent.ViewEvent.OnScreenOptions) {
        setOptions(event.screenOptions)
    }

    override fun handleCopyText(text: String, onCopyMessage: String) {
        // The clip label comes from a string resource.
        val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(getString(R.string.dynamicui_label_code), text)
        clipboard.setPrimaryClip(clip)
        // The toast is shown only up to API 32 (S_V2), because newer Android releases show their
        // own confirmation for clipboard writes.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            Toast.makeText(requireContext(), onCopyMessage, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Each new state takes down an indefinite snackbar and lets the back delegate update its
     * action for the new screen.
     */
    private fun onViewStateReceived(state: DynamicUIViewState) {
        dismissPermanentSnackbar()
        onBackNavigationDelegate.setOnBackPressedAction(state.screen)
    }

    private fun dismissPermanentSnackbar() {
        // Only a snackbar shown with an indefinite duration is dismissed here.
        val permanentSnackbar = currentSnackbar

        if (permanentSnackbar != null && permanentSnackbar.duration == Snackbar.LENGTH_INDEFINITE) {
            permanentSnackbar.dismiss()
        }
    }

    override fun handleOnScrollToTop() {
    }

    /**
     * Asks the view model to reload the screen through a RefreshScreen action.
     */
    fun handleRefresh() {
        viewModel.onAction(Action.RefreshScreen())
    }

    override fun handlePresentActions(event: DynamicUIViewEvent.ViewEvent.OnPresentActions) {
        // The picker's result comes back through onActivityResult under the same PickAction
        // request code.
        DynamicUIPresentActionFragment.build(
            dynamicUIFragment = this@DynamicUIFragment,
            title = event.title,
            message = event.message,
            buttons = event.buttons.toTypedArray(),
            requestCode = PickAction()
        )
            .show(parentFragmentManager, "DYNAMIC_UI_PRESENT_ACTION_FRAGMENT")
    }

    /**
     * Public entry point for other components to send an action into this screen's view model.
     */
    fun onAction(action: AnyAction) {
        viewModel.onAction(action)
    }

    private fun initPagerViewModel() {
        // Runs from onCreateView before the Compose content is set, so HeaderInternal sees the
        // pager view model on its first composition. requireParentFragment throws if a pager child
        // has no parent fragment.
        if (viewModel.isPagerChild) {
            val parentFragment = requireParentFragment()
            pagerViewModel = ViewModelProvider(parentFragment)[DynamicUiPagerViewModel::class.java]
        }
    }

    /**
     * Does nothing while the binding is null; the binding serves only as a non-null check.
     */
    private fun initListeners() = binding?.apply {
        listenToActionCallbacksFromChildren()
    }

    private fun listenToActionCallbacksFromChildren() {
        // Actions that a later screen leaves on the back stack entry under this key are passed
        // into this screen's view model.
        onBackStackEntryCallback("ACTION_REQUEST_FROM_PREVIOUS_SCREEN") { action: Action ->
            viewModel.onAction(action)
        }
    }

    private fun observePagerViewModel() {
        // Screens outside a pager skip both observers.
        pagerViewModel ?: return
        pagerViewModel?.apply {
            // The pager view model is shared by all pages, so a header action is applied only when
            // its screenKey matches this screen.
            headerAction.observe(viewLifecycleOwner) { screenAction ->
                if (screenAction.screenKey == viewModel.screenKey) {
                    viewModel.onAction(screenAction.action)
                }
            }
            // Only the active page keeps its back callback enabled. For example, with pages A and
            // B and active key B, A's callback is disabled and B's is enabled.
            activeScreenKey.observe(viewLifecycleOwner) { screenKey ->
                val isActiveScreen = screenKey == viewModel.screenKey
                onBackNavigationDelegate.onBackPressedCallback?.isEnabled = isActiveScreen
            }
        }
    }

    private fun observeViewModelChanges() {
        // State and one-shot events follow the view lifecycle. Invariant events use
        // observeForever, so they are delivered while no view exists and must be removed by hand
        // in onDetach.
        viewModel.state.observe(viewLifecycleOwner) { state -> onViewStateReceived(state!!) }
        viewModel.event.observe(viewLifecycleOwner) { event -> eventHandler.onViewEvent(event) }
        viewModel.invariantViewEvent.observeForever(invariantViewEventObserver)
    }

    /**
     * Built in onAttach because it wraps eventHandler.
     */
    private lateinit var invariantViewEventObserver: Observer<DynamicUIViewEvent.InvariantViewEvent>

    fun onIntentAction(action: Action, copyText: String?) {
        // Wraps the action and the optional copy text in a local IntentAction.
        viewModel.onAction(LocalAction.IntentAction(action, copyText))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than RESULT_OK are ignored.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            // The picked action arrives as an extra under KEY_RESULT_ACTION. A missing extra does
            // nothing, and any value that is not an Action is only logged.
            PickAction() -> data?.extras?.get("KEY_RESULT_ACTION")?.let {
                if (it is Action) {
                    viewModel.onAction(it)
                } else {
                    ElriDexLogger.error(TAG()) { "Picked action $it is not an Action" }
                }
            }
        }
    }

    override fun handleOnSwipeActivationThresholdReached() {
        context?.let {
            // A 50 ms pulse at amplitude 50, skipped when the fragment has no context.
            VibrationUtils.vibrate(context = it, duration = 50L, amplitude = 50)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The fragment is passed twice to the handler, once for each of its two parameters.
        eventHandler = DynamicUIEventHandler(this, this)
        invariantViewEventObserver = Observer { event -> eventHandler.onInvariantViewEvent(event) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Transitions are set before super.onCreate. The forward direction defaults to true when
        // the arguments or the flag are missing.
        setSharedXAxisTransitionsOnEnter(
            arguments.dynamicUiFragmentArguments()?.enterTransitionForward ?: true
        )
        setSharedElementTransform()

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDynamicUiBinding.inflate(inflater, container, false)
        // The block runs with the binding as receiver, so composeContentView and componentHeader
        // are views from this binding.
        return initBinding(binding, this) {
            initPagerViewModel()
            initComposeScreenContainer(
                composeViewForScreenContent = composeContentView,
                composeViewForScreenHeader = componentHeader
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStickyFooterVisibility()
        viewModel.onScreenCreated()
        // Built before the observers are registered. A new context is needed on every view
        // creation because onDestroyView cancels the previous one.
        coroutineContext = buildViewCoroutineContext()
        // Takes down any snackbar kept from an earlier view of this fragment.
        currentSnackbar?.dismiss()
        observeViewModelChanges()
        // if savedInstanceState is null this is the first time the view is created, so we are creating and not restoring.
        // We will only set the root layout tag, if it was not restored before.
        if (savedInstanceState == null) {
            initDefaultViews()
        }
        // Set before observePagerViewModel, whose activeScreenKey observer toggles this callback's
        // enabled flag.
        onBackNavigationDelegate.setOnBackPressedCallback()
        observePagerViewModel()
        initListeners()
    }

    private fun initDefaultViews() = requireBinding {
        // Tags the root container with this screen's key.
        rootContainer.tag = viewModel.screenKey
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        uiStateSaver.onRestoreInstanceState(savedInstanceState)
        super.onViewStateRestored(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The saver adds its entries to outState, and the bundle it returns is passed to the
        // superclass.
        super.onSaveInstanceState(uiStateSaver.onSaveInstanceState(outState))
    }

    override fun onResume() {
        super.onResume()

        viewModel.onScreenResumed()
    }

    override fun onPause() {
        super.onPause()

        // The brightness override is dropped whenever the screen leaves the foreground.
        viewModel.onScreenPaused()
        changeBrightness(BrightnessOption.BRIGHTNESS_OVERRIDE_NONE)
    }

    override fun onStop() {
        super.onStop()
        activity?.hideKeyboard()
    }

    override fun onDestroy() {
        // The view model is told before the superclass runs its own destroy.
        viewModel.onScreenDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Cancels the view coroutines, including any block launched by handleOnHideShow, then
        // undoes the listener and brightness changes before the view is released.
        coroutineContext.cancel()
        snowfallClickListener = null
        clearStickyFooterVisibilityListener()
        restoreOptionsOnDestroy()

        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()

        if (viewModelLazyDelegate.isInitialized()) {
            // The observeForever registration outlives each view, so it is removed here and not in
            // onDestroyView.
            viewModel.invariantViewEvent.removeObserver(invariantViewEventObserver)
        }
    }

    private fun clearStickyFooterVisibilityListener() {
        // Removes the listener from the view tree observer of the root view reached through the
        // activity's content view; the field is cleared even when no activity is attached.
        activity?.findOptional<ViewGroup>(android.R.id.content)?.getChildAt(0)
            ?.rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(stickyFooterVisibilityListener)
        stickyFooterVisibilityListener = null
    }

    private fun restoreOptionsOnDestroy() {
        changeBrightness(BrightnessOption.BRIGHTNESS_OVERRIDE_NONE)
    }

    private fun setOptions(options: List<ScreenOption?>?) {
        // A null list and null entries are skipped; FullBrightness is the only option acted on.
        options?.forEach { option ->
            when (option) {
                ScreenOption.FullBrightness -> changeBrightness(BrightnessOption.BRIGHTNESS_OVERRIDE_FULL)
                null -> noOp()
            }
        }
    }

    private fun setStickyFooterVisibility() {
        requireBinding {
            val activityRootView: View = root.rootView
            // An existing listener is reused rather than rebuilt, but it is added to the observer
            // again on each call.
            stickyFooterVisibilityListener = stickyFooterVisibilityListener ?: ViewTreeObserver.OnGlobalLayoutListener {
                val screenHeight = activityRootView.rootView.height
                val visibleFrame = Rect()
                activityRootView.getWindowVisibleDisplayFrame(visibleFrame)
                // Example: a 2000 px screen with the visible frame ending at 1400 gives a
                // difference of 600, which is at least 300 (15%), so the footer is hidden. It
                // comes back once the difference drops below 300.
                val heightDiff = screenHeight - visibleFrame.bottom
                // The keyboard is assumed open when it covers at least 15% of the screen.
                if (heightDiff >= screenHeight * 0.15) {
                    if (!keyboardIsVisible) {
                        keyboardIsVisible = true
                        stickyFooter.visibility = View.GONE
                    }
                } else if (keyboardIsVisible) {
                    keyboardIsVisible = false
                    stickyFooter.visibility = View.VISIBLE
                }
            }
            activityRootView.viewTreeObserver.addOnGlobalLayoutListener(
                stickyFooterVisibilityListener
            )
        }
    }

    override fun handleDismissScreen(event: DynamicUIViewEvent.ViewEvent.OnDismissScreen) {
        // The action's onExecute is wrapped in TriggerSideEffects and passed along with the
        // dismissal style.
        performScreenDismiss(
            event.action.dismissalStyle,
            Action.TriggerSideEffects(event.action.onExecute)
        )
    }

    override fun handleShowScreenAnimation(event: DynamicUIViewEvent.ViewEvent.OnShowScreenAnimation) {
        // Opening the state recomposes ScreenOverlay, which shows the animation dialog for
        // Welcome.
        domainScreenAnimationState = ScreenAnimationViewState(true, event.animation, event.theme)
    }

    override fun handleAlert(alert: DomainAlert) {
        when (alert) {
            is DomainAlert.DomainBlockingAlert -> showBlockingAlert(alert)
            is DomainAlert.DomainNonBlockingAlert -> showNonBlockingAlert(alert)
        }
    }

    /**
     * Opens the blocking dialog by writing Compose state; ScreenOverlay draws it.
     */
    private fun showBlockingAlert(alert: DomainAlert.DomainBlockingAlert) {
        blockingAlertViewState = DomainBlockingAlertState(
            isOpen = true,
            alert = alert
        )
    }

    private fun showNonBlockingAlert(alert: DomainAlert.DomainNonBlockingAlert) {
        // Any exception, for example from requireActivity when the fragment is detached, is logged
        // as a warning instead of being thrown.
        runCatching {
            binding?.apply {
                val newSnackbar = Snackbar.make(rootContainer, alert.description, Snackbar.LENGTH_LONG)
                requireActivity().let { activity ->
                    if (activity is DynamicUIModalActivity) {
                        // In DynamicUIModalActivity the snackbar gets a bottom margin for the
                        // keyboard and navigation bars; it falls back to the anchor view only if
                        // applyInsetter yields null.
                        newSnackbar.view.applyInsetter {
                            type(ime = true, navigationBars = true) {
                                margin(bottom = true)
                            }
                        } ?: newSnackbar.setAnchorView(snackbarAnchorView)
                    } else {
                        newSnackbar.setAnchorView(snackbarAnchorView)
                    }
                }
                // Only dismissible alerts are remembered, so only they can be taken down by
                // dismissPermanentSnackbar or onViewCreated.
                if (alert.dismissible) {
                    currentSnackbar = newSnackbar
                }
                newSnackbar.show()
            }
        }
            .onFailure { error ->
                ElriDexLogger.warn(TAG(), error) { "Could not present non blocking alert" }
            }
    }

    override fun handleShareIntent(event: DynamicUIViewEvent.ViewEvent.OnShareIntent) {
        // Wraps the event's intent in a system chooser.
        startActivity(Intent.createChooser(event.intent, ""))
    }

    private fun handleOnHideShow() {
        requireBinding {
            isAnimationActive = false
            // Launched in this fragment's scope with the binding and the fragment, so it is
            // cancelled with the view in onDestroyView.
            launch(block = DynamicUIFragmentHandleOnHideShowClosure1x1(this, this@DynamicUIFragment))
        }
    }

    override fun handleOnShowSnow() {
        // The counter is incremented before the snow content is set and the overlay is shown.
        startNewAnimation += 1
        requireBinding {
            snowfall.apply {
                visibility = View.VISIBLE
                setContent {
                    LetItSnow()
                }
                // Stored so onDestroyView can drop it; tapping the snow calls handleOnHideShow.
                snowfallClickListener = View.OnClickListener {
                    handleOnHideShow()
                }.also {
                    setOnClickListener(it)
                }
            }
        }
    }

    companion object
}
