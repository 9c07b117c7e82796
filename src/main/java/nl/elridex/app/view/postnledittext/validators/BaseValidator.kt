/*
 * Each validate call runs the subclass's isValid test, reports the result to an optional callback,
 * and returns it. The error message stays stored here so a caller can show it when the text fails.
 */
package nl.elridex.app.view.postnledittext.validators

abstract class BaseValidator(pErrorMessage: String) : IValidator {
    var mErrorMessage: String = pErrorMessage
    override var errorMessage: String
        get() = mErrorMessage
        set(pErrorMessage) {
            mErrorMessage = pErrorMessage
        }
    fun setCallback(callback: ValidationCallback) {
        mCallback = callback
    }

    var mCallback: ValidationCallback? = null
    /**
     * Returns isValid's result unchanged. A callback set by setCallback or by the two-argument
     * constructor receives the same value before it is returned.
     */
    fun validate(pText: String): Boolean {
        val valid = isValid(pText)
        if (mCallback != null) {
            mCallback!!.onValidation(valid)
        }
        return valid
    }
    constructor(errorMessage: String, callback: ValidationCallback) : this(errorMessage) {
        mCallback = callback
    }
}
