/*
 * Maps each kind of error the app can report to a string resource shown to the user and a flag
 * saying whether a retry makes sense. AppError copies both values when it is built from one of
 * these entries. Entries that pass no second argument are retriable through the constructor
 * default.
 */
package nl.elridex.core.errors

import androidx.annotation.StringRes
import nl.elridex.core.R

/**
 * retriable defaults to true, so only entries that pass false explicitly are treated as
 * non-retriable.
 */
enum class AppErrorType constructor(
    @StringRes val resourceId: Int,
    val retriable: Boolean = true,
) {
    Api_AppUpdateRequired(R.string.errors_app_update_required, false),
    Api_Session_Invalid(R.string.errors_session_invalid, false),
    /**
     * This entry shares its message resource with Unknown, but unlike Unknown it keeps the default
     * and stays retriable.
     */
    Api_Refresh_Error(R.string.errors_unknown_error),
    Api_Login_Required(R.string.errors_login_required, false),
    Api_Unknown(R.string.errors_unknown_server_error),
    /**
     * We should never retry when we get this error.
     */
    Api_Overload(R.string.errors_server_overload, false),
    Api_NotFound(R.string.errors_not_found, false),
    /**
     * The three Network entries from here to Network_Unknown are retriable by default;
     * Network_UnknownNoRetry below is the non-retriable counterpart.
     */
    Network_NoInternet(R.string.errors_no_internet),
    Network_Json(R.string.errors_json),
    Network_Unknown(R.string.errors_unknown_network_error),
    Network_UnknownNoRetry(R.string.errors_unknown_network_error_no_retry, false),
    NoAddressFound(R.string.errors_no_address_found, false),
    AddressNotResolved(R.string.errors_address_not_resolved, false),
    InvalidPostalCode(R.string.errors_invalid_postal_code, false),
    InvalidDeepLink(R.string.errors_open_url, false),
    PreparePaymentError(R.string.errors_prepare_payment_error),
    MyMailNotAvailable(R.string.errors_mymail_not_available, false),
    MyMailNotAvailableBlocked(R.string.errors_mymail_not_available_blocked, false),
    MyMailNotAvailableForAddressType(R.string.errors_mymail_not_available_for_address_type, false),
    ProfileValidationFeatureMissing(R.string.errors_profile_validation_feature_missing, false),
    ValidationCodeExpired(R.string.errors_validation_code_expired, false),
    ValidationCodeInvalid(R.string.errors_validation_code_invalid, false),
    ValidationTemporarilyDisabled(R.string.errors_validation_temporarily_disabled, false),
    NoImageAvailable(R.string.errors_no_image_available, false),
    /**
     * This is the catch-all target of AppError.toAppError, so unrecognised throwables and 2xx/3xx
     * status codes end up non-retriable.
     */
    Unknown(R.string.errors_unknown_error, false),
}
