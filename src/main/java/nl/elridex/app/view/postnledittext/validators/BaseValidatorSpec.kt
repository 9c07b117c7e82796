/*
 * Describes a validator whose message needs a Context before it can be built.
 */
package nl.elridex.app.view.postnledittext.validators

import android.content.Context

interface BaseValidatorSpec {
    fun build(context: Context): BaseValidator
}
