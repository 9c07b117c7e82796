/*
 * Getter and setter for whether the terms and conditions were accepted.
 */
package nl.elridex.domain.repository.local

interface TermsAndConditionsRepo {
    fun getHasAcceptedTermsAndConditions(): Boolean

    fun setHasAcceptedTermsAndConditions(accepted: Boolean)
}
