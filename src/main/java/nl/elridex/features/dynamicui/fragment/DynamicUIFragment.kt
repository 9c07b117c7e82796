/*
 * Renders a screen described by the server, loading it through the view model and observing three
 * LiveData streams (view state, loading state and events). Each view state rebuilds the container
 * through Screen.Builder, and event actions are dispatched by type to debug, primary-action and
 * side-effect handlers. Side effects fan out to analytics, Lorrovia or back to the view model. Two
 * loaders, the swipe-refresh spinner and the progress bar, are driven through a main-thread
 * Handler whose pending posts are cleared whenever loading or view state changes.
 */
package nl.elridex.features.dynamicui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerFragment
import kotlinx.android.synthetic.main.fragment_dynamic_ui.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import nl.elridex.app.SplitInstallLoader
import nl.elridex.app.extensions.hideKeyboard
import nl.elridex.app.notifications.NotificationTokenService
import nl.elridex.app.tracking.AdobeAnalyticsService
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.app.lorrovia.LorroviaService
import nl.elridex.features.databinding.FragmentDynamicUiBinding
import nl.elridex.features.dynamicui.action.DebugAction
import nl.elridex.features.dynamicui.action.executePrimaryAction
import nl.elridex.features.dynamicui.builder.Header
import nl.elridex.features.dynamicui.builder.Screen
import nl.elridex.features.dynamicui.callback.ActionData
import nl.elridex.features.dynamicui.component.executeDebugAction
import nl.elridex.features.dynamicui.core.DynamicUILoadingState
import nl.elridex.features.dynamicui.core.DynamicUIViewEvent
import nl.elridex.features.dynamicui.core.DynamicUIViewState
import nl.elridex.features.dynamicui.domain.DomainAlert
import nl.elridex.features.dynamicui.extension.setSharedElementTransform
import nl.elridex.features.dynamicui.extension.setSharedXAxisTransitionsOnEnter
import nl.elridex.features.extensions.FeaturesPreferences
import nl.elridex.services.dispatchers.ElriDexDispatchers
import nl.elridex.services.logging.ElriDexLogger
import nl.elridex.services.services.dynamicui.CacheControl
import nl.elridex.services.services.dynamicui.model.ApiAction
import nl.elridex.services.services.dynamicui.model.ApiHeader
import nl.elridex.services.services.dynamicui.model.ApiScreen
import nl.elridex.services.services.dynamicui.model.ApiSideEffect
import nl.elridex.services.services.preferences.PreferenceService
import nl.elridex.services.services.auth.AuthenticationService
import nl.tpp.mobile.android.features.R
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

public class DynamicUIFragment : DaggerFragment(), CoroutineScope {

    @Inject
    lateinit var viewModel: DynamicUIViewModel

    @Inject
    lateinit var analyticsService: AdobeAnalyticsService

    @Inject
    lateinit var lorroviaService: LorroviaService

    @Inject
    lateinit var notificationTokenService: NotificationTokenService

    @Inject
    lateinit var splitInstallLoader: SplitInstallLoader

    @Inject
    lateinit var preferenceService: PreferenceService

    @Inject
    lateinit var authenticationService: AuthenticationService

    @Inject
    lateinit var featuresPreferences: FeaturesPreferences

    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling its siblings or the scope.
     * It is cancelled only in onDestroy, so coroutines in this scope keep running after
     * onDestroyView until the fragment itself is destroyed.
     */
    private val fragmentJob = SupervisorJob()
    override val coroutineContext: CoroutineContext = fragmentJob + ElriDexDispatchers.main.immediate

    /**
     * Holds only the delayed loader posts. Every removal passes a null token, which clears all of
     * this handler's callbacks and messages at once.
     */
    private val refreshHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Assigned in onViewCreated. Every helper reaches it through binding?.apply, so a call made
     * before then does nothing and returns null.
     */
    private var binding: FragmentDynamicUiBinding? = null
    private var currentSnackbar: Snackbar? = null

    /**
     * Reads viewModel, so calling this before injection throws
     * UninitializedPropertyAccessException.
     */
    fun TAG(): String = "${this::class.java.simpleName}.${viewModel.containerViewTag}"

    override fun onCreate(savedInstanceState: Bundle?) {
        setSharedXAxisTransitionsOnEnter()
        setSharedElementTransform()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // This untyped binding is used only to set the lifecycle owner. onViewCreated fetches the
        // same binding again from the root view as FragmentDynamicUiBinding.
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_dynamic_ui,
            container,
            false
        )

        // Using the view lifecycle rather than the fragment lifecycle stops binding observers when
        // the view is destroyed, even though the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = DataBindingUtil.getBinding(view)

        // Order matters here. The hierarchy listener is registered before setDefaultViews and the
        // screen builds add children. The observers are registered before refresh, so the state
        // produced by loadData is delivered to onViewStateReceived.
        observeViewChanges()
        observeViewModelChanges()

        setDefaultViews()
        refresh()
        initListeners()
    }

    public override fun onDetach() {
        super.onDetach()

        // Drops any delayed loader post so it cannot run against a fragment without a host.
        refreshHandler.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Detach the adapter of the view pager, if one is present in the container.
        (containerView.findViewById<View>(R.id.component_view_pager) as? ViewPager)?.adapter = null
    }

    override fun onDestroy() {
        // Cancels every coroutine launched in this scope before the superclass tears the fragment
        // down.
        fragmentJob.cancel()
        super.onDestroy()
    }

    /**
     * The view model serves as controller provider, builder-events listener and action handler.
     * Interactions inside built components therefore reach the view model, which can answer with
     * OnActions events handled in onActionsReceived.
     */
    fun buildScreenContent(screen: ApiScreen) {
        Screen.Builder().apply {
            setContainerView(containerView)
            setControllerProvider(viewModel)
            setFragment(this@DynamicUIFragment)
            setBuilderEventsListener(viewModel)
            setActionHandler(viewModel)
        }.build(screen)

        setSwipeRefreshLayoutEnabledState(screen)
    }

    fun setSwipeRefreshLayoutEnabledState(screen: ApiScreen): FragmentDynamicUiBinding? =
        binding?.apply {
            // Pull-to-refresh is allowed only when the screen declares a manual refresh. A screen
            // with no refresh block, or one whose manual value is null, disables it.
            componentSwipeRefreshLayout.isEnabled = screen.refresh?.manual != null
        }

    /**
     * Called at the start of every view state. It cancels a pending delayed loader and hides both
     * loaders, so nothing left over from the previous load stays visible.
     */
    fun disableLoaders() {
        refreshHandler.removeCallbacksAndMessages(null)
        setSwipeRefreshLoaderIsRefreshing(false)
        setNonBlockingLoaderEnabled(false)
    }

    fun executeSideEffect(sideEffect: ApiSideEffect) {
        // Tracking data is converted with ServerTrackingParam.from, so a null data map becomes an
        // empty parameter list. Tag-refresh effects are passed back to the view model rather than
        // handled here.
        when (sideEffect) {
            is ApiSideEffect.ApiAdobeTrackState -> analyticsService.trackState(
                activity?.intent,
                sideEffect.state,
                ServerTrackingParam.from(sideEffect.data)
            )

            is ApiSideEffect.ApiAdobeTrackAction -> analyticsService.trackAction(
                sideEffect.action,
                ServerTrackingParam.from(sideEffect.data)
            )

            is ApiSideEffect.ApiLorroviaSendEvent ->
                lorroviaService.triggerEvent(requireContext(), sideEffect)

            is ApiSideEffect.ApiTriggerTagRefresh -> viewModel.onRefreshTags(sideEffect.refreshTags)

            // Unknown side effects are only logged, with no other effect.
            ApiSideEffect.ApiUnknownSideEffect -> ElriDexLogger.error(
                tag = TAG(),
                message = DynamicUIFragmentExecuteSideEffectClosure
            )
        }
    }

    fun initListeners(): FragmentDynamicUiBinding? =
        binding?.apply {
            componentSwipeRefreshLayout.setOnRefreshListener {
                // Pull-to-refresh always uses ForceFetch. The initial load in onViewCreated passes
                // null instead.
                refresh(CacheControl.ForceFetch)
            }
        }

    fun observeViewChanges() {
        // Registers a listener built with this fragment for child additions and removals in the
        // container.
        containerView.setOnHierarchyChangeListener(DynamicUIFragmentObserveViewChangesClosure(this))
    }

    fun observeViewModelChanges() {
        with(viewModel) {
            // These observers are tied to viewLifecycleOwner, so they detach in onDestroyView.
            // Re-registering after the view is recreated does not duplicate them.
            state.observe(viewLifecycleOwner, Observer(::onViewStateReceived))
            loadingState.observe(viewLifecycleOwner, Observer(::onLoadingStateReceived))
            event.observe(viewLifecycleOwner, Observer(::onEvent))
        }
    }

    fun onEvent(event: DynamicUIViewEvent) {
        when (event) {
            is DynamicUIViewEvent.Alert -> onAlertReceived(event.alert)
            is DynamicUIViewEvent.OnActions -> onActionsReceived(event.actions)
        }
    }

    fun onActionsReceived(actions: List<ActionData<*>>) {
        // Actions are handled in list order, and an unrecognised action is logged without stopping
        // the loop.
        for (actionData in actions) {
            when (actionData.action) {
                is DebugAction -> executeDebugAction(actionData.action as DebugAction)
                is ApiAction -> {
                    // For an ApiAction, the primary action runs first and then each onExecute side
                    // effect in order. A null onExecute means no side effects.
                    executePrimaryAction(actionData.action as ApiAction)
                    (actionData.action as ApiAction).onExecute?.forEach(::executeSideEffect)
                }
                is ApiSideEffect -> executeSideEffect(actionData.action as ApiSideEffect)
                else -> ElriDexLogger.error(
                    tag = TAG(),
                    message = DynamicUIFragmentOnActionsReceivedClosure1x2(actionData)
                )
            }
        }
    }

    fun onViewStateReceived(viewState: DynamicUIViewState) {
        // Every new state clears the snackbar and both loaders before the screen is rebuilt.
        currentSnackbar?.dismiss()
        disableLoaders()

        when (viewState) {
            is DynamicUIViewState.FullScreenLoader -> {
                buildScreenContent(viewState.screen)
                // A FullScreenLoader shows the progress bar immediately, bypassing the delay
                // applied in onLoadingStateReceived.
                setNonBlockingLoaderEnabled(true)
            }
            is DynamicUIViewState.FullScreenError -> buildScreenContent(viewState.screen)
            is DynamicUIViewState.Content -> buildScreenContent(viewState.screen)
        }
    }

    fun onAlertReceived(alert: DomainAlert) {
        when (alert) {
            is DomainAlert.DomainBlockingAlert -> showBlockingAlert(alert)
            is DomainAlert.DomainNonBlockingAlert -> showNonBlockingAlert(alert)
        }
    }

    fun onLoadingStateReceived(newLoadingState: DynamicUILoadingState?) {
        // A null loading state is ignored and leaves pending posts untouched.
        newLoadingState ?: return

        // Any earlier delayed enable is cancelled first, so only the latest loading state can take
        // effect.
        refreshHandler.removeCallbacksAndMessages(null)

        if (newLoadingState.enabled) {
            // Enabling waits for content_loader_delay_time_ms while disabling is immediate. If a
            // load ends before the delay elapses, its disabled state removes the pending post and
            // the loader never appears.
            refreshHandler.postDelayed(
                { setLoadingState(newLoadingState) },
                resources.getInteger(R.integer.content_loader_delay_time_ms).toLong()
            )
        } else {
            setLoadingState(newLoadingState)
        }
    }

    fun setLoadingState(loadingState: DynamicUILoadingState) {
        // manualLoadingEnabled selects which single loader this state drives. The other loader is
        // left as it was.
        if (loadingState.manualLoadingEnabled) {
            setSwipeRefreshLoaderIsRefreshing(loadingState.enabled)
        } else {
            setNonBlockingLoaderEnabled(loadingState.enabled)
        }
    }

    fun setDefaultViews() {
        // The same tag is included in TAG(), which labels this fragment's log entries.
        containerView.tag = viewModel.containerViewTag
        // A header bar is built only when the view model supplies a title.
        viewModel.screenTitle?.also { title ->
            Header.Builder().apply {
                setContainerView(containerView)
            }.build(ApiHeader.ApiHeaderBar(title))
        }
    }

    fun showNonBlockingAlert(alert: DomainAlert.DomainNonBlockingAlert) {
        // Only the latest snackbar is kept, so the next view state can dismiss it.
        currentSnackbar = Snackbar.make(containerView, alert.description, Snackbar.LENGTH_LONG).also { it.show() }
    }

    fun showBlockingAlert(alert: DomainAlert.DomainBlockingAlert) {
        MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(alert.title)
            setMessage(alert.description)
            setNegativeButton(2131820860, DynamicUIFragmentShowBlockingAlertClosure1x1)

            // The retry button exists only for retryable alerts. It dismisses the dialog, then
            // reloads with IgnoreLocalCache rather than the ForceFetch used by pull-to-refresh.
            if (alert.canRetry) {
                setPositiveButton(R.string.try_again) { dialog, _ ->
                    dialog.dismiss()
                    refresh(CacheControl.IgnoreLocalCache)
                }
            }
        }.show()
    }

    /**
     * The default null passes no cache directive to loadData.
     */
    fun refresh(cacheControl: CacheControl? = null) {
        viewModel.loadData(cacheControl)
    }

    fun setNonBlockingLoaderEnabled(enabled: Boolean): FragmentDynamicUiBinding? =
        binding?.apply {
            // INVISIBLE rather than GONE keeps the bar's layout space, so the surrounding views do
            // not shift when it toggles.
            progressBar.visibility = if (enabled) View.VISIBLE else View.INVISIBLE
        }

    fun setSwipeRefreshLoaderIsRefreshing(newValue: Boolean): FragmentDynamicUiBinding? =
        binding?.apply {
            componentSwipeRefreshLayout.isRefreshing = newValue
        }

    public override fun onStop() {
        super.onStop()

        activity?.hideKeyboard()
    }

    /**
     * A tracking parameter built from a key and value sent by the server in a side effect's data
     * map.
     */
    public class ServerTrackingParam(key: String, value: Any?) :
        TrackingParam.SimpleTrackingParam(key, value) {

        companion object {
            /**
             * One parameter is created per map entry, in the map's iteration order. For example, a
             * map with keys "a" and "b" yields two parameters, and a null map yields an empty
             * list.
             */
            fun from(parameters: Map<String, String>?): List<ServerTrackingParam> =
                parameters?.map { ServerTrackingParam(it.key, it.value) } ?: emptyList()
        }
    }
}
