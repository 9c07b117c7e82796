/*
 * Every validator provides a text test and an error message that can be changed.
 */
package nl.elridex.app.view.postnledittext.validators

interface IValidator {

    fun isValid(pText: String): Boolean

    var errorMessage: String
}
