/*
 * Shows a Dynamic UI screen or pager in an activity that draws edge to edge and is driven by a
 * navigation graph. The companion builds an intent whose extras carry a start destination id and
 * the screen or pager arguments. onCreate makes that id the graph's start destination and passes
 * all extras to the graph as arguments. Intent actions are handled on first creation and on every
 * new intent, and are forwarded to the primary Dynamic UI fragment or to the active page of a
 * pager.
 */
package nl.elridex.dynamicui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import nl.elridex.app.activity.ActivityLifecycleHelper
import nl.elridex.app.activity.IntentActionHandler
import nl.elridex.app.activity.IntentActionHandler.Companion.readHandleAndClearIntentAction
import nl.elridex.app.activity.ViewBindingBaseActivity
import nl.elridex.app.dynamicui.DynamicUIArguments
import nl.elridex.app.extensions.copyRootActivityExtrasTo
import nl.elridex.app.extensions.popToRoot
import nl.elridex.app.utils.ViewBindingHolder
import nl.elridex.app.utils.ViewBindingHolderImpl
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.core.utils.noOp
import nl.elridex.dynamicui.databinding.ActivityDynamicUiModalBinding
import nl.elridex.dynamicui.di.DynamicUIModuleInjector
import nl.elridex.dynamicui.extension.activePage
import nl.elridex.dynamicui.fragment.DynamicUIPagerFragment
import nl.elridex.dynamicui.fragment.dynamicuifragment.DynamicUIFragment

class DynamicUIModalActivity :
    ViewBindingBaseActivity(),
    ViewBindingHolder<ActivityDynamicUiModalBinding> by ViewBindingHolderImpl(),
    IntentActionHandler<DynamicUIModalActivity> {
    @Inject
    lateinit var activityLifecycleHelper: ActivityLifecycleHelper

    override val moduleInjector = DynamicUIModuleInjector::class.java

    override fun track() {
        // noop at this moment
    }

    @Suppress("MagicNumber")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initBinding(ActivityDynamicUiModalBinding.inflate(layoutInflater), this)

        // This is a hard cast, so onCreate throws if the fragment under this id is missing or is
        // not a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.modalNavigationHostFragment) as NavHostFragment
        val navController = navHostFragment.navController

        // With this set, the window content is laid out behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Extras are required: without them the activity throws an Error instead of showing the
        // graph's default start.
        val navArguments = intent.extras ?: throw Error(
            "Could not create a Dynamic UI Fragment because the extras of the DynamicUIModalActivity are missing",
        )

        ElriDexLogger.info(TAG()) { "Creating fragment and passing arguments with: $navArguments - with keys: $${navArguments.keySet()}" }

        val graph = navController.navInflater.inflate(R.navigation.view_dynamic_ui)
        // the start destination may be overridden by the intent that started this activity
        graph.setStartDestination(
            intent.extras?.getInt("KEY_START_DESTINATION_ID", graph.startDestinationId) ?: graph.startDestinationId,
        )
        // The whole extras bundle, including KEY_START_DESTINATION_ID, becomes the start
        // destination's arguments.
        navController.setGraph(
            graph,
            navArguments,
        )

        // initialize handling the intent action after creating the fragment of the dynamic ui
        if (savedInstanceState == null) {
            // Skipped on recreation from saved state, so a restored activity does not repeat the
            // action.
            readHandleAndClearIntentAction(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        // The intent returned by copyRootActivityExtrasTo, not the incoming one, is what both
        // super and the action handler receive.
        val copiedIntent = copyRootActivityExtrasTo(intent)
        super.onNewIntent(copiedIntent)
        // handle the action when this Activity is already "active" and has the state to handle the action
        readHandleAndClearIntentAction(copiedIntent)
    }

    override fun handleIntentAction(intentAction: IntentActionHandler.IntentAction) {
        // This is a safe cast, so a missing host makes every later step a no-op.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.modalNavigationHostFragment) as? NavHostFragment
        // The pop runs before the primary fragment is looked up, so the action reaches the
        // fragment left after popping.
        if (intentAction.popToRoot) {
            navHostFragment?.findNavController()?.popToRoot()
        }

        val dynamicUIFragment = navHostFragment?.childFragmentManager?.primaryNavigationFragment
        when (dynamicUIFragment) {
            is DynamicUIFragment -> {
                dynamicUIFragment.onIntentAction(intentAction.action, intentAction.deeplinkId)
            }

            is DynamicUIPagerFragment -> {
                // A null page skips the action, but a page that is not a DynamicUIFragment makes
                // this cast throw.
                val dynamicUIFragment = dynamicUIFragment.activePage() as DynamicUIFragment?
                dynamicUIFragment?.onIntentAction(intentAction.action, intentAction.deeplinkId)
            }

            else -> {
                noOp()
            }
        }
    }

    companion object {
        /**
         * These keys must match those read in onCreate and by the started fragment.
         */
        fun createPagerIntent(context: Context, pagerArgs: DynamicUIArguments.PagerArguments): Intent {
            return Intent(context, DynamicUIModalActivity::class.java).apply {
                putExtra("KEY_START_DESTINATION_ID", R.id.pager_fragment)
                putExtra("dynamicUiPagerArguments", pagerArgs)
            }
        }

        fun createScreenIntent(context: Context, fragmentArguments: DynamicUIArguments.FragmentArguments): Intent {
            return Intent(context, DynamicUIModalActivity::class.java).apply {
                putExtra("KEY_START_DESTINATION_ID", R.id.dynamic_ui_fragment)
                putExtra("dynamicUiFragmentArguments", fragmentArguments)
            }
        }
    }
}
