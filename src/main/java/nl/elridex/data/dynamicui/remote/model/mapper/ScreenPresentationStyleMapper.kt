/*
 * Maps each API presentation style to the domain style of the same name, with no else branch, so
 * new styles must be added.
 */
package nl.elridex.data.dynamicui.remote.model.mapper

import nl.elridex.data.dynamicui.remote.model.ApiScreenPresentationStyle
import nl.elridex.domain.model.ScreenPresentationStyle

fun ApiScreenPresentationStyle.toScreenPresentationStyle(): ScreenPresentationStyle = when (this) {
    ApiScreenPresentationStyle.Modal -> ScreenPresentationStyle.Modal
    ApiScreenPresentationStyle.Pop -> ScreenPresentationStyle.Pop
    ApiScreenPresentationStyle.Push -> ScreenPresentationStyle.Push
}
