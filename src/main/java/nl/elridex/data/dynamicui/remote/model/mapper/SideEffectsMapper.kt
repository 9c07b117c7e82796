/*
 * Converts each remote side-effect variant into its domain counterpart. toSideEffect checks the
 * runtime type and hands off to one small function per variant. Each function copies its fields
 * straight across and converts only nested values, namely the HTTP method, the animation and the
 * theme, through their own mappers. Every branch builds a new domain object except the unknown
 * case, which returns a shared value.
 */
package nl.elridex.data.dynamicui.remote.model.mapper

import nl.elridex.data.dynamicui.remote.model.ApiSideEffect
import nl.elridex.domain.model.SideEffect

fun ApiSideEffect.ApiAccessibilityAnnounce.toAccessibilityAnnounceSideEffect(): SideEffect.AccessibilityAnnounce {
  return SideEffect.AccessibilityAnnounce(message = message)
}

fun ApiSideEffect.ApiAdobeTrackAction.toAdobeTrackAction(): SideEffect.AdobeTrackAction {
  return SideEffect.AdobeTrackAction(
    action = action,
    data = data,
  )
}

fun ApiSideEffect.ApiAdobeTrackState.toAdobeTrackState(): SideEffect.AdobeTrackState {
  return SideEffect.AdobeTrackState(
    state = state,
    data = data,
  )
}

/**
 * The url is copied as is. The method is optional, so a null method passes through as null and
 * gets no default.
 */
fun ApiSideEffect.ApiCommand.toCommand(): SideEffect.Command {
  return SideEffect.Command(
    url = url,
    method = method?.toCommandHttpMethod(),
  )
}

fun ApiSideEffect.ApiOpenWeb.toOpenWeb(): SideEffect.OpenWeb {
  return SideEffect.OpenWeb(
    url = url,
    delay = delay,
  )
}

fun ApiSideEffect.ApiQualtricsEvaluateProject.toQualtricsEvaluateProject(): SideEffect.QualtricsEvaluateProject {
  return SideEffect.QualtricsEvaluateProject(customProperties = customProperties)
}

fun ApiSideEffect.ApiRequestReview.toRequestReview(): SideEffect.RequestReview {
  return SideEffect.RequestReview(requestThreshold = requestThreshold)
}

fun ApiSideEffect.ApiShowMessage.toShowMessage(): SideEffect.ShowMessage {
  return SideEffect.ShowMessage(message = message)
}

/**
 * The animation is required and is always converted, while a null theme stays null.
 */
fun ApiSideEffect.ApiShowScreenAnimation.toShowScreenAnimation(): SideEffect.ShowScreenAnimation {
  return SideEffect.ShowScreenAnimation(
    animation = animation.toScreenAnimation(),
    theme = theme?.toTheme(),
  )
}

/**
 * This when has no else branch. A new ApiSideEffect subtype therefore makes it fail to compile
 * until a branch and a matching per-variant function are added.
 */
fun ApiSideEffect.toSideEffect(): SideEffect {
  return when (val effect = this) {
    is ApiSideEffect.ApiAccessibilityAnnounce -> effect.toAccessibilityAnnounceSideEffect()
    is ApiSideEffect.ApiAdobeTrackAction -> effect.toAdobeTrackAction()
    is ApiSideEffect.ApiAdobeTrackState -> effect.toAdobeTrackState()
    is ApiSideEffect.ApiCommand -> effect.toCommand()
    is ApiSideEffect.ApiOpenWeb -> effect.toOpenWeb()
    is ApiSideEffect.ApiRequestReview -> effect.toRequestReview()
    is ApiSideEffect.ApiShowMessage -> effect.toShowMessage()
    is ApiSideEffect.ApiShowScreenAnimation -> effect.toShowScreenAnimation()
    is ApiSideEffect.ApiStorePersistentValues -> effect.toStorePersistentValues()
    is ApiSideEffect.ApiTriggerTagRefresh -> effect.toTriggerTagRefresh()
    is ApiSideEffect.ApiUnknownSideEffect -> effect.toUnknownSideEffect()
    is ApiSideEffect.ApiQualtricsEvaluateProject -> effect.toQualtricsEvaluateProject()
  }
}

fun ApiSideEffect.ApiStorePersistentValues.toStorePersistentValues(): SideEffect.StorePersistentValues {
  return SideEffect.StorePersistentValues(values = values as Map<String, Any>)
}

/**
 * The refresh tags are passed through unchanged, so an empty collection stays empty.
 */
fun ApiSideEffect.ApiTriggerTagRefresh.toTriggerTagRefresh(): SideEffect.TriggerTagRefresh {
  return SideEffect.TriggerTagRefresh(refreshTags = refreshTags)
}

/**
 * The receiver's content is ignored: every unknown effect maps to the same UnknownSideEffect
 * value.
 */
fun ApiSideEffect.ApiUnknownSideEffect.toUnknownSideEffect(): SideEffect.UnknownSideEffect {
  return SideEffect.UnknownSideEffect
}
