/*
 * Base fragment that acts as its own coroutine scope on the main dispatcher, bound to a job that
 * is cancelled in onDestroy. launchWithErrorHandling runs a suspend block in that scope and turns
 * failures into an error shown by errorViewHelper.
 */
package nl.elridex.features.activity

import android.content.Context
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import nl.elridex.app.fragment.NavigationFragment
import nl.elridex.features.extensions.FeaturesPreferences
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.core.errors.AppError

abstract class FeaturesFragment : NavigationFragment(), CoroutineScope {

    @Inject
    lateinit var featuresPreferences: FeaturesPreferences

    private val fragmentJob = Job()

    override val coroutineContext: CoroutineContext = ElriDexDispatchers.main + fragmentJob

    override fun onDestroy() {
        fragmentJob.cancel()
        super.onDestroy()
    }

    fun launchWithErrorHandling(
        context: Context,
        onCancelListener: (Throwable) -> Unit = FeaturesFragmentLaunchWithErrorHandlingClosure,
        block: suspend () -> Unit
    ) {
        launch {
            try {
                block()
            } catch (t: Throwable) {
                // A cancelled fragment shows no error.
                if (!isActive) throw t
                // The cause is shown when present, otherwise the throwable itself.
                errorViewHelper.showError(context, AppError.toAppError(t.cause ?: t), onFailure = onCancelListener)
            }
        }
    }
}
