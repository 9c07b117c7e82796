/*
 * Lists salutation choices, each tied to an Android string resource for display.
 */
package nl.elridex.services.services.api.json

import androidx.annotation.StringRes
import nl.elridex.services.R

enum class Salutation (@StringRes val stringResourceId: Int) {
    Unknown(R.string.unknown),
    Mr(R.string.mr),
    Mrs(R.string.mrs)
}
