/*
 * Defines the serializable payloads for opening dynamic UI screens: a single-screen variant that
 * points at one content source, and a pager variant that holds a list of screen references with an
 * optional selected URL. The sealed parent declares the title, deeplink, alert, navigation,
 * presentation, transition and flow fields that both variants share.
 */
package nl.elridex.app.dynamicui

import android.os.Bundle
import androidx.core.os.bundleOf
import java.io.Serializable
import nl.elridex.domain.model.DismissAlert
import nl.elridex.domain.model.NavigationButton
import nl.elridex.domain.model.ScreenPresentationStyle
import nl.elridex.domain.model.ScreenReference

/**
 * Because the parent is Serializable, every field value must also be serializable for an instance
 * to be written into a Bundle.
 */
sealed class DynamicUIArguments : Serializable {
    abstract val title: String?
    abstract val deeplinkId: String?
    abstract val dismissAlert: DismissAlert?
    abstract val navigationButton: NavigationButton?
    abstract val presentationStyle: ScreenPresentationStyle?
    abstract val enterTransitionForward: Boolean
    abstract val startFlow: Boolean
    abstract val flowId: Int?

    data class FragmentArguments(
        override val title: String? = null,
        val featureArgs: DynamicUIFeatureArgs,
        val enableHeaders: Boolean = true,
        val isPagerChild: Boolean = false,
        override val deeplinkId: String? = null,
        override val dismissAlert: DismissAlert? = null,
        override val navigationButton: NavigationButton? = null,
        override val presentationStyle: ScreenPresentationStyle? = null,
        override val enterTransitionForward: Boolean = true,
        override val startFlow: Boolean = false,
        override val flowId: Int? = null,
    ) : DynamicUIArguments() {

        // Stores this instance as a Serializable value under the key dynamicUiFragmentArguments,
        // so the receiving side must read it back using that same key and type.
        fun toBundle(): Bundle = bundleOf(
            "dynamicUiFragmentArguments" to this,
        )
    }

    /**
     * Holds several screen references for paged display, and selectedScreenUrl stays null when no
     * page is preselected.
     */
    data class PagerArguments(
        override val title: String? = null,
        val selectedScreenUrl: String? = null,
        val screens: List<ScreenReference>,
        override val deeplinkId: String? = null,
        override val dismissAlert: DismissAlert? = null,
        override val navigationButton: NavigationButton? = null,
        override val presentationStyle: ScreenPresentationStyle? = null,
        override val enterTransitionForward: Boolean = true,
        override val startFlow: Boolean = false,
        override val flowId: Int? = null,
    ) : DynamicUIArguments()
}
