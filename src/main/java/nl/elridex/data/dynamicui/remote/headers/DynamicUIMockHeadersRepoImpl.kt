package nl.elridex.data.dynamicui.remote.headers

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.core.utils.DebugKt
import nl.elridex.domain.repository.local.DynamicUIMockHeadersRepo

/**
 * The [DynamicUIMockHeadersRepo] is a debugging repository that keeps the active mock headers, \
 * which select static backend data scenarios. This allows developers to work with known data scenarios.
 *
 * The scenario name is stored under the 'mock-scenarios' key.
 *
 * Note: mock headers can only be set in non-production builds.
 */
class DynamicUIMockHeadersRepoImpl(
    private val context: Context,
) : DynamicUIMockHeadersRepo {
    /**
     * Replaced as a whole on each non-null update, so scenarios from an earlier update never
     * linger alongside new ones.
     */
    val activeMockHeaders: MutableMap<String, String> = mutableMapOf()

    companion object {
        const val MOCK_SCENARIOS_KEY = "mock-scenarios"
    }

    override fun updateMockHeaders(mockHeaders: Map<String, String>?) {
        // In production release builds the map is left untouched and no toast is shown; only a
        // warning is logged.
        if (DebugKt.getBuildEnvironmentIsNotProductionRelease()) {
            // A null argument keeps the current headers, while an empty map clears them, which is
            // how a reset works.
            mockHeaders?.let { mockHeadersBundle ->
                activeMockHeaders.apply {
                    clear()
                    putAll(mockHeadersBundle)
                }
            }
            buildToast(mockHeaders)
        } else {
            ElriDexLogger.warn(TAG()) { "Unable to set mock http headers for build flavor: production." + "Mock headers are only allowed in fat builds." }
        }
    }

    /**
     * The message separates three cases: null keeps the active headers, empty means reset,
     * otherwise it shows only the mock-scenarios entry.
     */
    private fun buildToast(mockHeaders: Map<String, String>?) {
        val message =
            if (mockHeaders == null) {
                "No mock headers received, using currently active headers: \n$activeMockHeaders"
            } else if (mockHeaders == emptyMap<String, String>()) {
                "Mock headers reset"
            } else {
                "Mock headers set: \n${mockHeaders[MOCK_SCENARIOS_KEY]}"
            }
        // Toast has to be shown on the main thread, and updates may arrive from any thread.
        CoroutineScope(ElriDexDispatchers.Main).launch {
            Toast.makeText(
                context,
                message,
                Toast.LENGTH_LONG,
            ).show()
        }
    }
}
