package nl.elridex.dynamicui.fragment.dynamicuifragment.delegates

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.coreui.model.LocalAction
import nl.elridex.domain.model.Action
import nl.elridex.dynamicui.fragment.dynamicuifragment.DynamicUIFragment

class DynamicUIFragmentForActivityResultDelegate(private val dynamicUIFragment: DynamicUIFragment) {

    /**
     * represents a callback for handling the result of a permission request.
     *
     * The `notificationPermissionCallback` callback is invoked with a boolean parameter representing whether the permission is granted or not.
     * This callback is typically used in conjunction with the activity result launcher for requesting permissions.
     *
     * @param isGranted Indicates whether the permission is granted or not.
     */
    var notificationPermissionCallback: ((isGranted: Boolean) -> Unit)? = null

    /**
     * registerForActivityResult must run before the fragment is created, which is why every
     * launcher is built in a property initializer when the delegate is constructed.
     */
    val getActivityLauncherForCompletedFlowActionResult: ActivityResultLauncher<Intent> =
        dynamicUIFragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data?.extras
            if (resultCode == Activity.RESULT_OK && data != null) {
                val completedFlowAction =
                    data.get("ACTION_REQUEST_FROM_PREVIOUS_SCREEN") as? Action
                completedFlowAction?.let {
                    dynamicUIFragment.onAction(it)
                }
            }
        }

    val getActivityLauncherForBarcodeScannerResult =
        dynamicUIFragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data?.extras
            if (resultCode == Activity.RESULT_OK && data != null) {
                try {
                    val fieldValues = buildMap {
                        // Each input id falls back to a default name when its key is absent. A
                        // value is only put when the scanned string itself exists, so the map may
                        // be empty.
                        data.getString("barcodeInputId", "barcode")?.also { inputId ->
                            data.getString("barcode")?.let { value -> put(inputId, value) }
                        }
                        data.getString(
                            "postalCodeInputId",
                            "postalCode"
                        )?.also { inputId ->
                            data.getString("postalCode")?.let { value -> put(inputId, value) }
                        }
                        data.getString("countryInputId", "country")?.also { inputId ->
                            data.getString("country")?.also { value -> put(inputId, value) }
                        }
                    }
                    // The auto submit action is sent before SetValues, so whatever handles it runs
                    // before the fields are filled in the form state.
                    if (data.getBoolean("SCAN_BARCODE_AUTO_SUBMIT", false)) {
                        dynamicUIFragment.onAction(LocalAction.AutoSubmitBarcodeScanAction(fieldValues))
                    }
                    dynamicUIFragment.onAction(LocalAction.SetValues(null, fieldValues))
                } catch (e: Exception) {
                    // A failure while reading the extras is only logged, and no action is sent in
                    // that case.
                    ElriDexLogger.error(dynamicUIFragment.TAG()) { "Failed to get a barcode, postalcode, or country after the scan succeeded." }
                }
            }
        }

    /**
     * Activity launcher for handling the result of an activity that refreshes a component.
     * It is used to perform a refresh action when the result code is [Activity.RESULT_OK].
     */
    val getActivityLauncherForRefreshOnCompletion =
        dynamicUIFragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Any other result code, including a cancelled activity, leaves the screen as it
                // is.
                dynamicUIFragment.handleRefresh()
            }
        }

    /**
     * Activity launcher for handling the result of the permission request.
     * It is used to invoke the [notificationPermissionCallback] callback method.
     */
    var getActivityLauncherForPermissionResult: ActivityResultLauncher<String> =
        dynamicUIFragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            notificationPermissionCallback?.invoke(isGranted)
        }
        /**
         * The callback set at the moment the result arrives is the one invoked, and nothing
         * happens when it is null.
         */
        private set
}
