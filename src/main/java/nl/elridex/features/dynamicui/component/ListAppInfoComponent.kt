/*
 * Renders the app-info list item of a dynamic UI screen and runs the debug tools it can open.
 * setData always shows the build info text; when the view state enables the debug menu, a tap
 * copies build info to the clipboard and a long press opens a dialog listing every DebugOption.
 * Picking an entry wraps it in a DebugAction inside a SimpleAction and hands it to the
 * ActionHandler, and executeDebugAction on DynamicUIFragment then performs that option. onUnbind
 * removes the listeners that setData installed.
 */
package nl.elridex.features.dynamicui.component

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.readystatesoftware.chuck.Chuck

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import nl.elridex.app.navigation.FeatureModule
import nl.elridex.features.databinding.EpoxyComponentAppInfoListItemBinding
import nl.elridex.features.dynamicui.action.DebugAction
import nl.elridex.features.dynamicui.callback.ActionHandler
import nl.elridex.features.dynamicui.callback.SimpleAction
import nl.elridex.features.dynamicui.fragment.DynamicUIFragment
import nl.elridex.features.dynamicui.viewstate.ListAppInfoViewState
import nl.elridex.features.styleguide.StyleguideActivity
import nl.elridex.features.tracking.AnalyticsActivity
import nl.elridex.services.dispatchers.ElriDexDispatchers
import nl.elridex.services.extensions.TAG
import nl.elridex.services.logging.ElriDexLogger
import nl.elridex.services.services.preferences.PreferenceService

/**
 * Copies the text as a plain-text clip with a null label; any exception, including a failed cast
 * of the system service, is swallowed, so the caller's toast appears either way.
 */
fun copyToClipboard(context: Context, text: String) {
    @Suppress("SwallowedException", "TooGenericExceptionCaught", "EmptyCatchBlock")
    try {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(null, text)
        clipboard.setPrimaryClip(clip)
    } catch (exception: Exception) {
    }
}

/**
 * Handles one DebugOption per call; the branches that use launch run on the fragment's coroutine
 * scope and move service calls onto the IO dispatcher.
 */
fun DynamicUIFragment.executeDebugAction(debugAction: DebugAction) {
    when (debugAction.option) {
        DebugOption.StartApiModelTest -> launch {
            withContext(ElriDexDispatchers.IO) {
                // A null result skips the launch, and the activity starts only if the fragment
                // still has a context.
                splitInstallLoader.installApiModelTestModule()?.let {
                    context?.let { c -> startActivity(it.getApiModelTestIntent(c)) }
                }
            }
        }
        DebugOption.InvalidateAccessToken -> {
            // The access token is removed only for a signed-in user; otherwise a toast is shown
            // and nothing changes.
            if (authenticationService.isUserAuthenticated()) {
                launch {
                    withContext(ElriDexDispatchers.IO) {
                        authenticationService.removeAccessToken()
                    }
                }
            } else {
                Toast.makeText(
                    context,
                    "Je bent niet ingelogd",
                    Toast.LENGTH_LONG,
                ).show()
            }
        }
        DebugOption.InvalidateRefreshToken -> launch {
            withContext(ElriDexDispatchers.IO) {
                authenticationService.invalidateRefreshToken()
            }
        }
        DebugOption.InvalidatePushToken -> launch {
            // Unlike the neighbouring branches, this call has no withContext, so it runs on the
            // scope's own dispatcher.
            notificationTokenService.invalidateToken()
        }
        DebugOption.RemoveEmailAddress -> preferenceService.LAST_USED_LOGIN_EMAIL.remove()
        // Clears six flags from featuresPreferences and two from preferenceService in one apply
        // block, all synchronously on the calling thread.
        DebugOption.RemoveCardSettings -> {
            featuresPreferences.apply {
                MYMAIL_STATUS_HIDDEN.remove()
                STAMPCODE_PROMO_HIDDEN.remove()
                LEGACY_ONBOARDING_STATE.remove()
                preferenceService.ONBOARDING_SLIDES_SHOWN.remove()
                preferenceService.SHIPMENT_DETAIL_LOGIN_PROMO_HIDDEN.remove()
                ADDRESS_REQUEST_PROMO_HIDDEN.remove()
                POPULAR_HOURS_PROMO_HIDDEN.remove()
                SEND_A_CARD_PROMO_HIDDEN.remove()
            }
        }
        DebugOption.ShowHttpTraffic -> {
            // requireContext throws if the fragment is detached, unlike the null-checked context
            // and activity used in other branches.
            startActivity(Chuck.getLaunchIntent(requireContext()))
        }
        DebugOption.ShowAnalyticsEvents -> {
            val intent = AnalyticsActivity.createIntent(requireContext())

            startActivity(intent)
        }
        DebugOption.ShowStyleguide -> {
            val intent = StyleguideActivity.createIntent(requireContext())

            startActivity(intent)
        }
        DebugOption.RemoveTrackingConsent -> {
            preferenceService.TRACKING_CONSENT.remove()
            Toast.makeText(
                activity,
                "Tracking consent is gereset.",
                Toast.LENGTH_SHORT,
            ).show()
        }
        DebugOption.TrackingDebugWindow -> {
            // Without an attached activity this option does nothing.
            activity?.let {
                val intent = FeatureModule.TrackingDebug(it).get()
                startActivity(intent)
            }
        }
    }
}

/**
 * Clears the listeners only when debugMenuEnabled, matching setData, which installs them only in
 * that case.
 */
fun EpoxyComponentAppInfoListItemBinding.onUnbind(viewState: ListAppInfoViewState) {
    if (viewState.debugMenuEnabled) {
        componentAppInfo.setOnClickListener(null)
        componentAppInfo.setOnLongClickListener(null)
    }
}

fun EpoxyComponentAppInfoListItemBinding.setData(
    viewState: ListAppInfoViewState,
    context: Context,
    actionHandler: ActionHandler,
    preferenceService: PreferenceService,
) {
    componentAppInfo.apply {
        text = viewState.buildInfoDisplayText

        // Token logging and both listeners exist only in this branch, so with the menu off the
        // item is plain text.
        if (viewState.debugMenuEnabled) {
            ElriDexLogger.debug(viewState.TAG()) {
                "Device-token: ${preferenceService.deviceToken}"
            }
            ElriDexLogger.debug(viewState.TAG()) {
                "Push-Token: ${preferenceService.LAST_PUSH_TOKEN_SENT_TO_SERVER.get(null)}"
            }

            setOnClickListener {
                copyToClipboard(context, viewState.buildInfoClipboardText)

                Toast.makeText(context, "Build-info naar klembord gekopiëerd", Toast.LENGTH_LONG).show()
            }

            // Long press opens the debug menu with all debug options
            setOnLongClickListener {
                MaterialAlertDialogBuilder(context)
                    .setItems(DebugOption.values().map { it.title }.toTypedArray()) { _, index ->
                        actionHandler.onActions(
                            listOf(
                                SimpleAction(
                                    DebugAction(
                                        DebugOption.values()[index],
                                    ),
                                ),
                            ),
                        )
                    }
                    .show()

                // Returning true consumes the long press, so the click listener does not also fire
                // and copy to the clipboard.
                true
            }
        }
    }
}
