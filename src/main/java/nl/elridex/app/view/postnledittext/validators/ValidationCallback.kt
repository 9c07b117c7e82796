/*
 * Receives each validate result, which is true when the text passed.
 */
package nl.elridex.app.view.postnledittext.validators

interface ValidationCallback {
    fun onValidation(status: Boolean)
}
