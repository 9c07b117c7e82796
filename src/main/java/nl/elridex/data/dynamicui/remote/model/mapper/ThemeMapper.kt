/*
 * Maps each remote theme value to the domain theme of the same name. The when has no else branch,
 * so a new ApiTheme value must be added here before the code compiles.
 */
package nl.elridex.data.dynamicui.remote.model.mapper

import nl.elridex.data.dynamicui.remote.model.ApiTheme
import nl.elridex.domain.model.Theme

fun ApiTheme.toTheme(): Theme {
  return when (this) {
    ApiTheme.Default -> Theme.Default
    ApiTheme.Christmas -> Theme.Christmas
    ApiTheme.OldAndNew -> Theme.OldAndNew
    ApiTheme.Valentine -> Theme.Valentine
    ApiTheme.Easter -> Theme.Easter
    ApiTheme.KingsDay -> Theme.KingsDay
    ApiTheme.Pride -> Theme.Pride
    ApiTheme.SaintNicholas -> Theme.SaintNicholas
    ApiTheme.Cycling -> Theme.Cycling
    ApiTheme.HolidayStamps -> Theme.HolidayStamps
  }
}
