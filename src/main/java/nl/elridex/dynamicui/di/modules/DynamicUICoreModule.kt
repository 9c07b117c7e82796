/*
 * Supplies per-fragment bindings for a DynamicUI fragment: two main-thread coroutine scopes, the
 * lifecycle event publisher, the screen arguments, a job controller and view model messages. Every
 * provider is @PerFragment, so within one fragment's component each object is created once and
 * shared. The lifecycle manager emits on the module scope, and that scope is built from the module
 * coroutine context.
 */
package nl.elridex.dynamicui.di.modules

import dagger.Module
import dagger.Provides
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import nl.elridex.app.dynamicui.DynamicUIArguments
import nl.elridex.app.dynamicui.ScreenReference
import nl.elridex.app.dynamicui.dynamicUiFragmentArguments
import nl.elridex.app.dynamicui.toFragmentArguments
import nl.elridex.dynamicui.core.utils.DynamicUIJobController
import nl.elridex.dynamicui.core.utils.ViewLifecycleCallbackManager
import nl.elridex.dynamicui.di.builders.PerFragment
import nl.elridex.dynamicui.fragment.dynamicuifragment.DynamicUIFragment
import nl.elridex.dynamicui.tabs.AccountTabFragment
import nl.elridex.dynamicui.tabs.FollowTabFragment
import nl.elridex.dynamicui.tabs.OverviewTabFragment
import nl.elridex.dynamicui.tabs.SendTabFragment
import nl.elridex.dynamicui.tabs.ServiceTabFragment
import nl.elridex.dynamicui.viewmodel.ViewModelMessages

@Module
class DynamicUICoreModule {

    @PerFragment
    @ModuleCoroutineContext
    @Provides
    fun provideModuleCoroutineContext(): CoroutineContext {
        // SupervisorJob stops one failed child from cancelling its siblings. Main.immediate runs
        // launched work at once when the caller is already on the main thread, instead of posting
        // it.
        return SupervisorJob() + Dispatchers.Main.immediate
    }

    @PerFragment
    @ModuleCoroutineScope
    @Provides
    fun provideModuleCoroutineScope(@ModuleCoroutineContext coroutineContext: CoroutineContext): CoroutineScope =
        CoroutineScope(coroutineContext)

    /**
     * Has its own SupervisorJob, separate from the module scope's, so cancelling one scope leaves
     * the other's coroutines running.
     */
    @PerFragment
    @InputChangeCoroutineScope
    @Provides
    fun provideInputChangeCoroutineScope(): CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    @PerFragment
    @Provides
    fun provideModuleLifecycleCallbacks(@ModuleCoroutineScope coroutineScope: CoroutineScope): ViewLifecycleCallbackManager =
        ViewLifecycleCallbackManager(coroutineScope)

    @PerFragment
    @Provides
    fun provideArguments(fragment: DynamicUIFragment): DynamicUIArguments.FragmentArguments {
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // arguments are first requested.
        val context = fragment.requireContext()
        // The five tab fragments get fixed screen references. Any other fragment must carry
        // arguments that parse, or an Error is thrown; because it is not an Exception, catch (e:
        // Exception) blocks do not catch it.
        val args = when (fragment) {
            is OverviewTabFragment -> ScreenReference.OverviewTab.toFragmentArguments(context)
            is FollowTabFragment -> ScreenReference.FollowTab.toFragmentArguments(context)
            is SendTabFragment -> ScreenReference.SendTab.toFragmentArguments(context)
            is AccountTabFragment -> ScreenReference.AccountTab.toFragmentArguments(context)
            is ServiceTabFragment -> ScreenReference.ServiceTab.toFragmentArguments(context)
            else -> fragment.arguments.dynamicUiFragmentArguments() ?: throw Error("Could not parse Dynamic UI Arguments: ${fragment.arguments}")
        }
        return args
    }

    @PerFragment
    @Provides
    fun provideJobController(): DynamicUIJobController = DynamicUIJobController()

    /**
     * Built from the fragment's context once per fragment component, so it needs the fragment
     * attached at first use.
     */
    @PerFragment
    @Provides
    fun provideViewModelMessages(fragment: DynamicUIFragment): ViewModelMessages =
        ViewModelMessages.buildWith(fragment.requireContext())
}
