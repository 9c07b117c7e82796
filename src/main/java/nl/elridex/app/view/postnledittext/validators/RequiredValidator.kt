/*
 * Only empty text fails; whitespace such as " " passes because isNotEmpty checks only the length.
 */
package nl.elridex.app.view.postnledittext.validators

class RequiredValidator(pErrorMessage: String) : BaseValidator(pErrorMessage) {
    override fun isValid(pText: String): Boolean {
        return pText.isNotEmpty()
    }

    constructor(pErrorMessage: String, pCallback: ValidationCallback) : this(pErrorMessage) {
        mCallback = pCallback
    }
}
