/*
 * Provides the common base for activities that use Dagger injection, a data-binding layout and
 * coroutines on the main dispatcher. Subclasses supply the layout and injector class. onCreate
 * registers that injector before super.onCreate performs field injection. Resume and pause start
 * and stop analytics collection, and destroy cancels this scope's coroutines.
 */
package nl.elridex.app.activity

import android.content.Context
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.gms.common.wrappers.InstantApps
import com.google.android.play.core.splitcompat.SplitCompat
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import nl.elridex.app.Trackable
import nl.elridex.app.di.ModuleInjector
import nl.elridex.app.extensions.setEdgeToEdgeDisplay
import nl.elridex.app.navigation.FeatureModuleNavigator
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.app.lorrovia.LorroviaService
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.services.services.preferences.PreferenceService

abstract class BaseActivity : DaggerAppCompatActivity(), Trackable, CoroutineScope {

    @Inject
    lateinit var preferenceService: PreferenceService

    @Inject
    lateinit var analyticsService: AnalyticsUseCase

    @Inject
    lateinit var lorroviaService: LorroviaService

    /**
     * Parent job of every coroutine launched in this scope; cancelling it in onDestroy cancels
     * them all, and later launches start already cancelled.
     */
    private val viewModelJob = Job()

    @get:LayoutRes
    abstract val layoutResource: Int

    abstract val moduleInjector: Class<out ModuleInjector>

    override val coroutineContext: CoroutineContext = ElriDexDispatchers.main + viewModelJob

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        if (!InstantApps.isInstantApp(this)) {
            // Call SplitCompat to enable loading of split APKs
            SplitCompat.install(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as FeatureModuleNavigator).provideModuleInjector(moduleInjector)
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, layoutResource)
        setEdgeToEdgeDisplay()
    }

    override fun onPause() {
        super.onPause()
        analyticsService.pauseCollectLifecycleData()
    }

    override fun onResume() {
        super.onResume()
        analyticsService.collectLifecycleData(this)
        // Runs on each resume, so the service gets this activity's current fragment manager.
        lorroviaService.updateFragmentManager(supportFragmentManager)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModelJob.cancel()
    }
}
