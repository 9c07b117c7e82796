/*
 * Checks that the text length is at least a minimum and, optionally, at most a maximum. The
 * one-argument constructor is the primary one; the other constructors then overwrite the default
 * bounds, LENGTH_ZERO and LENGTH_INDEFINITE, and can attach a callback before validate runs.
 */
package nl.elridex.app.view.postnledittext.validators

class LengthValidator(pErrorMessage: String) : BaseValidator(pErrorMessage) {
    var minimumLength = LENGTH_ZERO
    var maximumLength = LENGTH_INDEFINITE
    override fun isValid(pText: String): Boolean {
        val length = pText.length
        // When the maximum is LENGTH_INDEFINITE, only the lower bound applies. Otherwise both
        // bounds are inclusive, so with bounds 2 and 5, lengths 2 through 5 pass and length 6
        // fails.
        return if (maximumLength == LENGTH_INDEFINITE) {
            length >= minimumLength
        } else {
            length >= minimumLength && length <= maximumLength
        }
    }

    /**
     * The minimum stays at LENGTH_ZERO, so empty text passes as long as the maximum is zero or
     * more.
     */
    constructor(pMaximumLength: Int, pErrorMessage: String) : this(pErrorMessage) {
        maximumLength = pMaximumLength
    }

    constructor(
        pMinimumLength: Int,
        pMaximumLength: Int,
        pErrorMessage: String
    ) : this(pErrorMessage) {
        minimumLength = pMinimumLength
        maximumLength = pMaximumLength
    }

    constructor(
        pErrorMessage: String,
        pCallback: ValidationCallback
    ) : this(pErrorMessage) {
        mCallback = pCallback
    }

    constructor(
        pMaximumLength: Int,
        pErrorMessage: String,
        pCallback: ValidationCallback
    ) : this(pErrorMessage) {
        maximumLength = pMaximumLength
        mCallback = pCallback
    }

    constructor(
        pMinimumLength: Int,
        pMaximumLength: Int,
        pErrorMessage: String,
        pCallback: ValidationCallback
    ) : this(pErrorMessage) {
        minimumLength = pMinimumLength
        maximumLength = pMaximumLength
        mCallback = pCallback
    }

    companion object {
        val LENGTH_ZERO = 0
        // A maximum length of this value means there is no upper limit
        val LENGTH_INDEFINITE = -1
    }
}
