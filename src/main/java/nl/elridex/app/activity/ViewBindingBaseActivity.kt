/*
 * Base Activity for feature screens. It installs split support for apps that are not instant apps,
 * registers the subclass's module injector before injection runs, reports resume and pause to
 * analytics, and owns a main-dispatcher coroutine scope that is cancelled in onDestroy.
 */
package nl.elridex.app.activity

import android.content.Context
import android.os.Bundle
import androidx.annotation.CallSuper
import com.google.android.gms.common.wrappers.InstantApps
import com.google.android.play.core.splitcompat.SplitCompat
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import nl.elridex.app.Trackable
import nl.elridex.app.di.ModuleInjector
import nl.elridex.app.navigation.FeatureModuleNavigator
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.services.services.preferences.PreferenceService

public abstract class ViewBindingBaseActivity : DaggerAppCompatActivity(), Trackable, CoroutineScope {

    /**
     * The scope has its own Job, so cancelling it in onDestroy stops every coroutine launched from
     * this Activity and no other.
     */
    override val coroutineContext: CoroutineContext = ElriDexDispatchers.main + Job()

    @Inject
    public lateinit var analyticsUseCase: AnalyticsUseCase

    @Inject
    public lateinit var preferenceService: PreferenceService

    @CallSuper
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)

        if (!InstantApps.isInstantApp(this)) {
            SplitCompat.install(this)
        }
    }

    public abstract val moduleInjector: Class<out ModuleInjector>

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as FeatureModuleNavigator).provideModuleInjector(moduleInjector)
        // This must come after provideModuleInjector: DaggerAppCompatActivity injects the fields
        // here, so the subclass's injector has to be registered first.
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        analyticsUseCase.pauseCollectLifecycleData()
    }

    override fun onResume() {
        super.onResume()
        analyticsUseCase.collectLifecycleData(this)
    }

    override fun onDestroy() {
        coroutineContext.cancel()
        super.onDestroy()
    }
}
