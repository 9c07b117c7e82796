/*
 * Sends an ApiAction from a dynamic UI screen to its handler. Refresh, tab selection and login go
 * to the fragment's view model. Web links open through the open extension along with the analytics
 * service, and forms start the Lorrovia screen. A screen presentation either routes to a native
 * screen, starts a modal activity, or pushes a destination onto the current navigation graph.
 * Unsupported action types are only logged.
 */
package nl.elridex.features.dynamicui.action

import android.net.Uri

import nl.elridex.app.extensions.open
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.features.dynamicui.DynamicUIModalActivity
import nl.elridex.features.dynamicui.extension.navigateSafe
import nl.elridex.features.dynamicui.extension.toLorroviaForm
import nl.elridex.features.dynamicui.fragment.DynamicUIFragment
import nl.elridex.features.dynamicui.fragment.DynamicUIFragmentDirections
import nl.elridex.services.extensions.TAG
import nl.elridex.services.logging.ElriDexLogger
import nl.elridex.services.services.dynamicui.model.ApiAction
import nl.elridex.services.services.dynamicui.model.ScreenPresentationStyle

fun DynamicUIFragment.executePrimaryAction(primaryAction: ApiAction) {
    primaryAction.run {
        when (this) {
            is ApiAction.ApiRefreshScreen -> viewModel.refresh(this)
            is TabSelectAction -> {
                viewModel.refresh(this)
            }
            is ApiAction.ApiOpenWeb -> {
                Uri.parse(url).open(requireContext(), analyticsService)
            }
            is ApiAction.ApiPresentScreen -> {
                // A known native path takes precedence over presentationStyle. For example, url
                // "api/screen/feedback" always opens the feedback form, even when Modal is
                // requested.
                val uri = Uri.parse(url)
                if (AppRoute.contains(uri)) {
                    routeToAppScreen(AppRoute.getLocalRoute(uri))
                } else {
                    when (presentationStyle) {
                        ScreenPresentationStyle.Push -> Unit
                        ScreenPresentationStyle.Modal -> {
                            startActivity(
                                DynamicUIModalActivity.createIntent(requireContext(), url, title)
                            )
                            // Returning here skips the push below. Push and null both fall through
                            // to it, so a missing style means a push.
                            return
                        }
                        null -> Unit
                    }
                    navigateSafe(
                        DynamicUIFragmentDirections.actionPushScreen(
                            uri.toString(),
                            title
                        )
                    )
                }
            }
            is ApiAction.Login -> viewModel.login(action)
            is ApiAction.PresentForm -> {
                val context = requireContext()
                val form = toLorroviaForm(context)

                context.startActivity(FeatureModule.Lorrovia(context, form).get())
            }
            ApiAction.ApiUnknownAction -> {
                ElriDexLogger.warn(this@executePrimaryAction.TAG()) { "Could not execute primary action. The action type $this is not supported." }
            }
            is ApiAction.PrimaryAction -> {
                // This branch is reached only by PrimaryAction values that no earlier branch
                // matched, because when takes the first branch that matches.
                ElriDexLogger.warn(this@executePrimaryAction.TAG()) { "Could not execute primary action. The action type $this is not supported." }
            }
        }
    }
}
