/*
 * Hosts the main screen: a bottom navigation bar whose five tabs each own a navigation graph, plus
 * a chatbot bubble, a language alert and in-app update snackbars. onCreate sets up navigation from
 * an optional launching-intent extra and starts observing the view model. On a fresh start only,
 * it also handles the intent action and any shortcut. A recreated instance rebuilds navigation
 * from the saved bundle instead. Each resume may check for an update, lazily creating one update
 * manager whose install listener drives the snackbars through the shared isShowingUpdateSnackbar
 * flag and updateSnackBar reference.
 */
package nl.elridex.features.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.annotation.StringRes
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.elridex.app.activity.IntentActionHandler
import nl.elridex.app.activity.IntentActionHandler.Companion.readHandleAndClearIntentAction
import nl.elridex.app.activity.IntentActionHandler.IntentAction
import nl.elridex.app.appupdate.InAppUpdateState
import nl.elridex.app.appupdate.checkForUpdates
import nl.elridex.app.appupdate.isUpdateAvailable
import nl.elridex.app.chatbot.ChatSessionManager
import nl.elridex.app.chatbot.ui.ChatSessionBubble
import nl.elridex.app.extensions.copyRootActivityExtrasTo
import nl.elridex.app.flagship.remoteconfig.RemoteConfigService
import nl.elridex.core.extensions.TAG
import nl.elridex.core.extensions.DateTimeExtensionsKt
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.coreui.compose.theme.ElriDexTheme
import nl.elridex.coreui.extensions.findOptional
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.Tab
import nl.elridex.domain.model.Theme
import nl.elridex.domain.usecase.storage.ClearComponentStorageUseCase
import nl.elridex.domain.usecase.update.GetAppUpdateRequestedAtUseCase
import nl.elridex.domain.usecase.update.SetAppUpdateRequestedAtUseCase
import nl.tpp.mobile.android.features.R
import nl.elridex.features.activity.FeaturesActivity
import nl.elridex.features.main.extensions.handleProvidedIntentAction
import nl.elridex.features.main.extensions.setupWithNavController
import nl.elridex.features.main.shortcuts.ShortcutHandlerImpl
import androidx.compose.ui.platform.ComposeView

@Suppress("TooManyFunctions")
class MainActivity :
  FeaturesActivity(),
  IntentActionHandler<MainActivity> {

  @Inject
  internal lateinit var viewModel: MainViewModel

  @Inject
  lateinit var remoteConfigService: RemoteConfigService

  @Inject
  lateinit var getAppUpdateRequestedAtUseCase: GetAppUpdateRequestedAtUseCase

  @Inject
  lateinit var setAppUpdateRequestedAtUseCase: SetAppUpdateRequestedAtUseCase

  @Inject
  lateinit var chatSessionManager: ChatSessionManager

  @Inject
  lateinit var clearComponentStorageUseCase: ClearComponentStorageUseCase

  /**
   * Set only by showUpdateLoaderIfNeeded, and cleared when any update snackbar is dismissed or by
   * hideUpdateLoaderIfNeeded. While it is true, both the loader and the available prompt are
   * skipped.
   */
  private var isShowingUpdateSnackbar: Boolean = false
  /**
   * Holds the most recently made update snackbar; each new one replaces the reference, so
   * hideUpdateLoaderIfNeeded can dismiss only the latest.
   */
  private var updateSnackBar: Snackbar? = null
  /**
   * Created lazily by the first update check that gets past the time guard, then kept for the
   * activity's lifetime.
   */
  private var appUpdateManager: AppUpdateManager? = null
  /**
   * Kept so onDestroy can unregister it; the listener also unregisters itself once a download
   * finishes.
   */
  private var installStateListener: InstallStateUpdatedListener? = null

  private val shortcutHandler = ShortcutHandlerImpl()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    initializeShortcuts(this)
    setContentView(R.layout.main_activity)
    // Lets content draw behind the system bars, so insets are left to the views.
    @Suppress("DEPRECATION")
    WindowCompat.setDecorFitsSystemWindows(window, false)

    // Clear cached screen data on a fresh start only, not when the activity is recreated
    if (savedInstanceState == null) {
      clearScreenCache()
    }

    val navContainer = findViewById<ViewGroup?>(R.id.nav_container)

    if (savedInstanceState == null) {
      // The launching intent may name a starting tab; the extra is removed so a later reuse of
      // this intent does not reselect it. Null falls back to Overview in setupNavigation.
      val activeItem = intent.getSerializableExtra(KEY_ACTIVE_NAVIGATION_ITEM) as NavigationItem?
      intent.removeExtra(KEY_ACTIVE_NAVIGATION_ITEM)
      // On recreation, navigation is set up in onRestoreInstanceState instead.
      setupNavigation(activeItem)
    }
    // Observers are registered on every creation, since they are bound to this instance's
    // lifecycle.
    startObserving()

    // Intent actions and shortcuts run only on a fresh start, so recreation such as a rotation
    // does not replay them.
    if (savedInstanceState == null) {
      readHandleAndClearIntentAction(intent)
      handleShortcutIfPresent(intent)
    }

    // The bubble view is optional in the layout; without it no chatbot UI is set.
    val chatbotBubble = findOptional<ComposeView>(R.id.chatbot_bubble)

    chatbotBubble?.setContent {
      ChatSessionBubble(
        activity = this,
        chatSessionManager = chatSessionManager,
      )
    }
  }

  override fun onNewIntent(intent: Intent) {
    // The root activity's extras are copied onto the new intent before the superclass sees it, and
    // the intent action is read from that copy.
    val modifiedIntent = copyRootActivityExtrasTo(intent)
    super.onNewIntent(modifiedIntent)
    readHandleAndClearIntentAction(modifiedIntent)
    handleShortcutIfPresent(intent)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    // Stores the selected tab as a NavigationItem; an id matching no item stores null, which
    // restore turns into Overview.
    bottomNavigation?.selectedItemId?.let { id ->
      outState.putSerializable(KEY_ACTIVE_NAVIGATION_ITEM, NavigationItem.fromBottomNavId(id))
    }
    super.onSaveInstanceState(outState)
  }

  override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    super.onRestoreInstanceState(savedInstanceState)

    // as? yields null for a missing or mismatched value, and setupNavigation then falls back to
    // Overview.
    val activeItem = savedInstanceState.getSerializable(KEY_ACTIVE_NAVIGATION_ITEM) as? NavigationItem?
    setupNavigation(activeItem)
  }

  override fun onResume() {
    super.onResume()
    ElriDexLogger.debug(TAG()) { "Chatbot debug: MainActivity resumed $componentName ${hashCode()} in task $taskId" }
    // Runs on every resume; the time guard inside checkForInAppUpdate throttles the actual query.
    checkForInAppUpdate()
  }

  override fun onDestroy() {
    // Stops the update manager from calling back into a destroyed activity.
    installStateListener?.let { appUpdateManager?.unregisterListener(it) }
    installStateListener = null
    super.onDestroy()
  }

  private fun clearScreenCache() {
    // Launched in lifecycleScope, so the clearing is cancelled if the activity is destroyed first.
    lifecycleScope.launch {
      clearComponentStorageUseCase()
    }
  }

  private fun startObserving() {
    // Each theme change re-applies both the theme setup call and the tab icons.
    viewModel.theme.observe(this) { theme ->
      initializeVanEasterEggToTriggerGame(theme)
      setBottomNavigationThemedIcons(theme)
    }
    viewModel.isAccountBadgeVisible.observe(this) { showBadge ->
      bottomNavigation?.getOrCreateBadge(NavigationItem.Account.bottomNavId)?.let {
        it.isVisible = showBadge
        it.setContentDescriptionNumberless(if (showBadge) getString(R.string.badge_content_description) else "")
      }
    }
    findViewById<ComposeView?>(R.id.compose_view)?.setContent {
      // The flow is collected as Compose state, so the themed alert content appears and disappears
      // as the flag changes.
      val alert by viewModel.hasUnsupportedLanguageAlert.collectAsState()
      if (alert) {
        ElriDexTheme {
          MainActivityThemeContent(context = this)
        }
      }
    }
  }

  /**
   * Finds each tab's menu position through NavigationItem and swaps in the seasonal icon. Any
   * other theme restores the default, so a later theme change undoes an earlier swap. For example,
   * Theme.Christmas puts the Christmas drawable on menu item 0, while item 3 gets the default
   * account icon.
   */
  private fun setBottomNavigationThemedIcons(theme: Theme) {
    // Update overview icon on Christmas edition
    NavigationItem.fromBottomNavId(R.id.overview)?.bottomNavIndex?.let { overviewIconPosition ->
      if (theme == Theme.Christmas) {
        bottomNavigation?.menu?.getItem(overviewIconPosition)?.setIcon(R.drawable.bottom_nav_item_overview_christmas)
      } else {
        bottomNavigation?.menu?.getItem(overviewIconPosition)?.setIcon(R.drawable.bottom_nav_item_overview)
      }
    }
    // Update account icon on Saint Nicholas edition
    NavigationItem.fromBottomNavId(R.id.account)?.bottomNavIndex?.let { accountIconPosition ->
      if (theme == Theme.SaintNicholas) {
        bottomNavigation?.menu?.getItem(accountIconPosition)?.setIcon(R.drawable.bottom_nav_item_account_sint)
      } else {
        bottomNavigation?.menu?.getItem(accountIconPosition)?.setIcon(R.drawable.bottom_nav_item_account)
      }
    }
  }

  /**
   * Looked up on every access rather than cached; null when the layout has no bar.
   */
  val bottomNavigation: BottomNavigationView? get() =
    findViewById<BottomNavigationView?>(R.id.container_bottomNavigation)

  /**
   * Every tab's graph is passed so the extension can manage all five. The chosen item, or Overview
   * by default, decides the initially selected tab and graph.
   */
  private fun setupNavigation(activeItem: NavigationItem?) {
    val navigationItem = activeItem ?: NavigationItem.Overview
    bottomNavigation?.setupWithNavController(
      items = NavigationItem.values().map { it.navGraphRes },
      fragmentManager = supportFragmentManager,
      containerId = R.id.app_fragment_container,
      intent = intent,
      defaultItemId = navigationItem.bottomNavId,
      defaultNavGraphRes = navigationItem.navGraphRes,
    )
  }

  override fun handleIntentAction(intentAction: IntentAction) = handleProvidedIntentAction(intentAction)

  override fun track() {
  }

  private fun checkForInAppUpdate() {
    // Returns early when inPast24Hours holds for the stored request time, so no manager is created
    // or queried.
    val lastUpdateRequest = getAppUpdateRequestedAtUseCase()
    if (DateTimeExtensionsKt.inPast24Hours(lastUpdateRequest)) {
      return
    }

    initializeUpdateManagerIfNeeded()
    appUpdateManager?.let {
      // InProgress shows the same prompt as Available, so the user can start the flow again
      // through startInAppUpdate.
      it.isUpdateAvailable(
        scope = this,
        remoteConfigService = remoteConfigService,
        setAppUpdateRequestedAtUseCase = setAppUpdateRequestedAtUseCase,
        updateAvailableCallback = { updateState ->
          when (updateState) {
            InAppUpdateState.Available,
            InAppUpdateState.InProgress,
            -> showUpdateAvailable()
            InAppUpdateState.Downloaded -> showUpdateDownloaded()
            InAppUpdateState.NoAvailable -> Unit
          }
        },
      )
    }
  }

  /**
   * Creates the manager and its listener once per activity, so repeated resumes do not stack
   * listeners.
   */
  private fun initializeUpdateManagerIfNeeded() {
    if (appUpdateManager != null) {
      return
    }
    appUpdateManager = AppUpdateManagerFactory.create(this)
    val listener = object : InstallStateUpdatedListener {
      override fun onStateUpdate(state: InstallState) {
        // Pending, downloading and installing show the indefinite loader. Downloaded swaps it for
        // the restart prompt and stops listening. Any other status just hides the loader.
        when (state.installStatus()) {
          InstallStatus.PENDING, InstallStatus.DOWNLOADING, InstallStatus.INSTALLING ->
            showUpdateLoaderIfNeeded()
          InstallStatus.DOWNLOADED -> {
            hideUpdateLoaderIfNeeded()
            showUpdateDownloaded()
            // Here this is the listener object, not the activity.
            appUpdateManager?.unregisterListener(this)
          }
          InstallStatus.CANCELED, InstallStatus.FAILED, InstallStatus.UNKNOWN, InstallStatus.INSTALLED ->
            hideUpdateLoaderIfNeeded()
        }
      }
    }
    installStateListener = listener
    appUpdateManager?.registerListener(listener)
  }

  private fun showUpdateAvailable() {
    if (isShowingUpdateSnackbar) return
    showUpdateSnackbar(
      duration = 12000,
      messageRes = R.string.update_snackbar_available_message,
      actionRes = R.string.update_snackbar_available_action,
      action = { startInAppUpdate() },
    )
  }

  private fun showUpdateLoaderIfNeeded() {
    if (isShowingUpdateSnackbar) return
    // The flag is set before showing, so repeated progress callbacks do not stack loader
    // snackbars.
    isShowingUpdateSnackbar = true
    showUpdateSnackbar(
      duration = Snackbar.LENGTH_INDEFINITE,
      messageRes = R.string.update_snackbar_loading_message,
    )
  }

  private fun showUpdateDownloaded() {
    // Shown whatever the flag says; the action asks the update manager to complete the install.
    showUpdateSnackbar(
      duration = 12000,
      messageRes = R.string.update_snackbar_downloaded_message,
      actionRes = R.string.update_snackbar_downloaded_action,
      action = { appUpdateManager?.completeUpdate() },
    )
  }

  private fun showUpdateSnackbar(
    duration: Int,
    @StringRes messageRes: Int,
    @StringRes actionRes: Int? = null,
    action: (() -> Unit)? = null,
  ) {
    // Anchors to the first child of the content frame. Without one, nothing is shown and
    // updateSnackBar keeps its previous value.
    val rootView = findOptional<ViewGroup>(android.R.id.content)?.getChildAt(0) ?: return
    updateSnackBar = Snackbar.make(
      rootView,
      messageRes,
      duration,
    )
    // An action is added only when a label is given; Snackbar dismisses itself when the action is
    // tapped.
    actionRes?.let {
      updateSnackBar?.setAction(actionRes) { action?.invoke() }
    }
    updateSnackBar?.let {
      positionSnackbarOnTopOfBottomNavigation(it)
      it.show()
    }
    // Added after show(). Any dismissal, including replacement by a newer snackbar, clears the
    // flag.
    updateSnackBar?.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
      override fun onDismissed(
        transientBottomBar: Snackbar?,
        event: Int,
      ) {
        super.onDismissed(transientBottomBar, event)
        isShowingUpdateSnackbar = false
      }
    })
  }

  private fun hideUpdateLoaderIfNeeded() {
    // The flag is cleared before dismissing; the dismissal callback clears it again, which changes
    // nothing.
    isShowingUpdateSnackbar = false
    updateSnackBar?.dismiss()
  }

  private fun startInAppUpdate() {
    // Does nothing until the manager exists, which only happens after a check from onResume.
    appUpdateManager?.let {
      it.checkForUpdates(
        this,
        this,
        remoteConfigService,
        setAppUpdateRequestedAtUseCase,
      )
    }
  }

  private fun handleShortcutIfPresent(intent: Intent) {
    // Only intents that map to an Action are handled, wrapped as an IntentAction like any other
    // intent action.
    mapShortcutToAction(intent)?.let {
      handleIntentAction(IntentAction(action = it))
    }
  }

  fun initializeShortcuts(activity: Activity) = shortcutHandler.initializeShortcuts(activity)

  fun mapShortcutToAction(intent: Intent): Action? = shortcutHandler.mapShortcutToAction(intent)

  /**
   * bottomNavIndex is the item's position in the bar's menu and must match the menu order.
   * bottomNavId and navGraphRes tie each tab to its menu id and graph.
   */
  @Suppress("MagicNumber")
  enum class NavigationItem(
    val bottomNavIndex: Int,
    @param:IdRes val bottomNavId: Int,
    @param:NavigationRes val navGraphRes: Int,
  ) {
    Overview(0, R.id.overview, R.navigation.overview_navigation),
    Follow(1, R.id.track_trace, R.navigation.follow_navigation),
    Send(2, R.id.send, R.navigation.send_navigation),
    Account(3, R.id.account, R.navigation.account_navigation),
    InfoAndHelp(4, R.id.info_and_help, R.navigation.info_and_help_navigation),
    ;

    companion object {

      /**
       * Returns null when no item has that id.
       */
      fun fromBottomNavId(@IdRes id: Int) = NavigationItem.values().find { it.bottomNavId == id }

      /**
       * Unsupported falls back to Overview, so every API tab resolves to a tab; Service maps to
       * InfoAndHelp.
       */
      fun fromApiTab(apiTab: Tab) =
        when (apiTab) {
          Tab.Unsupported,
          Tab.Overview,
          -> Overview
          Tab.Send -> Send
          Tab.Service -> InfoAndHelp
          Tab.Follow -> Follow
          Tab.Account -> Account
        }
    }
  }

  companion object {
    /**
     * Key for the selected NavigationItem, used both as the launching-intent extra and in saved
     * state.
     */
    private const val KEY_ACTIVE_NAVIGATION_ITEM = "ACTIVE_NAVIGATION_ITEM"

    /** Opens Home as the only screen: the screens the user came through are closed. */
    fun showHomeWithoutBackstack(context: android.content.Context) =
      context.startActivity(Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
  }
}
