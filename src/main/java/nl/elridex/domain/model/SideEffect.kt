/*
 * Defines a closed set of side-effect actions, each a data class or object under SideEffect, which
 * is itself an AnyAction and Serializable, so a Kotlin `when` over SideEffect can be checked for
 * exhaustiveness.
 */
package nl.elridex.domain.model

import java.io.Serializable

sealed class SideEffect : AnyAction(), Serializable {
    /**
     * The method defaults to POST when it is omitted, but its type is nullable, so a caller can
     * still pass null explicitly.
     */
    data class Command(val url: String, val method: CommandHttpMethod? = CommandHttpMethod.POST) : SideEffect()
    data class ShowScreenAnimation(val animation: ScreenAnimation, val theme: Theme?) : SideEffect()
    data class StorePersistentValues(val values: Map<String, Any>) : SideEffect()
    /**
     * Holds a list of further SideEffect values tied to an item id, so side effects can nest to
     * any depth.
     */
    data class OnItemAppearSideEffect(val itemId: String, val sideEffects: List<SideEffect>) : SideEffect()
    data class AdobeTrackState(val state: String, val data: Map<String, String>? = null) : SideEffect()
    data class AdobeTrackAction(val action: String, val data: Map<String, String>? = null) : SideEffect()
    data class TriggerTagRefresh(val refreshTags: List<String>) : SideEffect()
    data class AccessibilityAnnounce(val message: String) : SideEffect()
    data class ShowMessage(val message: String) : SideEffect()
    data class LorroviaSendEvent(val event: String, val customVariables: Map<String, String>? = null) : SideEffect()
    data class QualtricsEvaluateProject(val customProperties: Map<String, String>? = null) : SideEffect()
    data class RequestReview(val requestThreshold: Int) : SideEffect()
    data class OpenWeb(val url: String, val delay: Double) : SideEffect()
    object UnknownSideEffect : SideEffect()
}
