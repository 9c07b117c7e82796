/*
 * Maps remote screen animations to domain ones; Welcome is the only value, and any new one needs a
 * branch here.
 */
package nl.elridex.data.dynamicui.remote.model.mapper

import nl.elridex.data.dynamicui.remote.model.ApiScreenAnimation
import nl.elridex.domain.model.ScreenAnimation

fun ApiScreenAnimation.toScreenAnimation(): ScreenAnimation = when (this) {
    ApiScreenAnimation.Welcome -> ScreenAnimation.Welcome
}
