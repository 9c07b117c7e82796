/*
 * Text passes when a case-insensitive regular expression matches anywhere in it.
 */
package nl.elridex.app.view.postnledittext.validators

import java.util.regex.Pattern

class RegexValidator(pRegex: String, pErrorMessage: String) : BaseValidator(pErrorMessage) {
    internal val mRegex: String = pRegex

    override fun isValid(pText: String): Boolean {
        val pattern = Pattern.compile(mRegex, Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(pText)
        // find accepts a partial match, so an unanchored pattern such as \d passes "ab1". The
        // pattern is compiled again on every call.
        return matcher.find()
    }

    constructor(
        pRegex: String,
        pErrorMessage: String,
        pCallback: ValidationCallback
    ) : this(pRegex, pErrorMessage) {
        mCallback = pCallback
    }
}
