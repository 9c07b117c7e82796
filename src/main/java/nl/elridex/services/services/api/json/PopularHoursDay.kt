/*
 * Lists the seven weekdays from Monday to Sunday, each carrying the Android string resource id
 * used to show its name.
 */
package nl.elridex.services.services.api.json

import androidx.annotation.StringRes
import nl.elridex.services.R

public enum class PopularHoursDay(
  @StringRes public val stringRes: Int,
) {
  Monday(R.string.monday),
  Tuesday(R.string.tuesday),
  Wednesday(R.string.wednesday),
  Thursday(R.string.thursday),
  Friday(R.string.friday),
  Saturday(R.string.saturday),
  Sunday(R.string.sunday),
}
