/*
 * Binds an app-info list item whose text shows either full build info or a short version line,
 * depending on the debug flag. Copy text exists only in debug. The separate debugMenuEnabled flag
 * decides three things: whether tokens are logged, whether a tap copies the build info to the
 * clipboard, and whether a long press opens a dialog. That dialog lists
 * DebugOption.availableValues and sends the chosen option to the action handler as a LocalAction.
 */
package nl.elridex.coreui.components.base.legacy

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.coreui.R
import nl.elridex.coreui.databinding.EpoxyComponentAppInfoListItemBinding
import nl.elridex.coreui.extensions.getContext
import nl.elridex.coreui.model.DebugOption
import nl.elridex.coreui.model.LocalAction
import nl.elridex.coreui.model.viewstate.component.list.AppInfoComponentViewState
import nl.elridex.domain.model.AnyAction

fun EpoxyComponentAppInfoListItemBinding.setData(
    viewState: AppInfoComponentViewState,
    actionHandler: (AnyAction) -> Unit,
) {
    viewState.apply {
        // The display text gets the shortened tokens and the clipboard text the full ones; both
        // come from the same builder when debug is true.
        val buildInfoText = buildInfoDisplayText(debug, getContext(), appVersionName, appVersionCode, sduiApiVersionName, branchName, gitSha, shortPushToken, shortDeviceToken)
        val copyText: String? = buildInfoClipboardText(debug, getContext(), appVersionName, appVersionCode, sduiApiVersionName, branchName, gitSha, pushToken, deviceToken)

        componentAppInfo.text = buildInfoText

        // debugMenuEnabled and debug are independent, so these handlers can be set while copyText
        // is null because debug is false.
        if (debugMenuEnabled) {
            ElriDexLogger.debug(this.TAG()) { "Device-token: $deviceToken" }
            ElriDexLogger.debug(this.TAG()) { "Push-Token: $pushToken" }
            componentAppInfo.setOnClickListener {
                copyToClipboard(getContext(), copyText)
                Toast.makeText(getContext(), "Build-info naar klembord gekopiëerd", Toast.LENGTH_LONG).show()
            }
            componentAppInfo.setOnLongClickListener {
                MaterialAlertDialogBuilder(getContext()).apply {
                    // The clicked index is looked up in the same availableValues list that
                    // produced the titles, so its order must not change between the two uses.
                    setItems(DebugOption.availableValues.map { it.title }.toTypedArray()) { _, index ->
                        actionHandler(LocalAction.DebugOptionAction(option = DebugOption.availableValues[index]))
                    }
                    show()
                }
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                true
            }
        }
    }
}

// Full build info (for copying) is only available in debug builds
private fun buildInfoClipboardText(
    debug: Boolean,
    context: Context,
    appVersionName: String,
    appVersionCode: Int,
    sduiApiVersionName: String,
    branchName: String,
    gitSha: String,
    pushToken: String?,
    deviceToken: String?,
): String? {
    return if (debug) {
        getBuildInfoText(context, pushToken, deviceToken, appVersionName, appVersionCode, sduiApiVersionName, branchName, gitSha)
    } else {
        null
    }
}

/**
 * In setData, the token parameters receive the short tokens. When debug is false the result is
 * just the menu_version string, a space and the version name, e.g. "<menu_version> 1.2.3".
 */
private fun buildInfoDisplayText(
    debug: Boolean,
    context: Context,
    appVersionName: String,
    appVersionCode: Int,
    sduiApiVersionName: String,
    branchName: String,
    gitSha: String,
    pushToken: String?,
    deviceToken: String?,
): String {
    return if (debug) {
        getBuildInfoText(context, pushToken, deviceToken, appVersionName, appVersionCode, sduiApiVersionName, branchName, gitSha)
    } else {
        context.getString(R.string.menu_version) + " " + appVersionName
    }
}

/**
 * Fields are joined with newlines in a fixed order, ending with a trailing newline. Null tokens
 * become empty text, so every label is always present. Example: name 1.2.3 and code 45 give a
 * first line of the menu_version string followed by " 1.2.3 (45)".
 */
private fun getBuildInfoText(context: Context, pushToken: String?, deviceToken: String?, appVersionName: String, appVersionCode: Int, sduiApiVersionName: String, branchName: String, gitSha: String): String {
    val textBuilder = StringBuilder()
        .append(context.getString(R.string.menu_version))
        .append(" ")
        .append(appVersionName)
        .append(" (")
        .append(appVersionCode)
        .append(")")
        .append("\nSDUI Api: ").append(sduiApiVersionName)
        .append("\nBranch: ").append(branchName)
        .append("\nOmgeving: ").append(context.getString(R.string.flavor_title))
        .append("\nSHA: ").append(gitSha)
        .append("\nPush-Token: ").append(pushToken ?: "")
        .append("\nDevice-Token: ").append(deviceToken ?: "")
        .append("\n")

    return textBuilder.toString()
}

private fun copyToClipboard(context: Context, text: String?) {
    try {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip has no label; only its text is set.
        val clip = ClipData.newPlainText(null, text)
        clipboard.setPrimaryClip(clip)
    } catch (ignore: Exception) {
    }
}
