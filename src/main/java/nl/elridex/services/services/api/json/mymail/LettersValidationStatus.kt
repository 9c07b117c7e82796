/*
 * Lists the letters validation states, each carrying three fixed flags that decide access,
 * visibility and progress of the mymail views. Only Validated, PendingRevoke and
 * PendingRevokeAndRequestable grant access, and all three also count as in progress. The four
 * entries that hide all views grant no access and are not in progress.
 */
package nl.elridex.services.services.api.json.mymail

public enum class LettersValidationStatus(
    public val hasAccessToMymail: Boolean,
    public val hideAllMymailViews: Boolean,
    public val mymailInprogress: Boolean,
) {
    Validated(
        hasAccessToMymail = true,
        hideAllMymailViews = false,
        mymailInprogress = true,
    ),
    /**
     * NotValidated and Revoked are the only states with all three flags false.
     */
    NotValidated(
        hasAccessToMymail = false,
        hideAllMymailViews = false,
        mymailInprogress = false,
    ),
    NotAvailable(
        hasAccessToMymail = false,
        hideAllMymailViews = true,
        mymailInprogress = false,
    ),
    NotAvailableBlocked(
        hasAccessToMymail = false,
        hideAllMymailViews = true,
        mymailInprogress = false,
    ),
    /**
     * Although its name contains "Validated", this state grants no access and hides all views.
     */
    ValidatedButBlocked(
        hasAccessToMymail = false,
        hideAllMymailViews = true,
        mymailInprogress = false,
    ),
    /**
     * Requested and RequestedAndRequestable count as in progress without granting access.
     */
    Requested(
        hasAccessToMymail = false,
        hideAllMymailViews = false,
        mymailInprogress = true,
    ),
    RequestedAndRequestable(
        hasAccessToMymail = false,
        hideAllMymailViews = false,
        mymailInprogress = true,
    ),
    NotAvailableForAddressType(
        hasAccessToMymail = false,
        hideAllMymailViews = true,
        mymailInprogress = false,
    ),
    PendingRevoke(
        hasAccessToMymail = true,
        hideAllMymailViews = false,
        mymailInprogress = true,
    ),
    Revoked(
        hasAccessToMymail = false,
        hideAllMymailViews = false,
        mymailInprogress = false,
    ),
    PendingRevokeAndRequestable(
        hasAccessToMymail = true,
        hideAllMymailViews = false,
        mymailInprogress = true,
    ),
}
