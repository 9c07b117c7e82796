/*
 * Wraps the MyMail API: it fetches and caches the user's letter-validation status and letter list,
 * runs the validation, unsubscribe, mark-read and delete calls, and maps the stored status to the
 * screen to open. The status is persisted in FeaturesPreferences, while its fetch time is kept
 * only in memory and gives a five-minute reuse window; letters live only in memory for fifteen
 * minutes. Several mutating calls re-fetch the status on success so the stored value matches the
 * server. getMyMailScreenIntent reads only the stored status, so gotoMymailBasedOnStatus fetches
 * first and then maps. refresh and clear implement FeatureCache.
 */
package nl.elridex.features.mymail

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import android.widget.Toast
import nl.elridex.features.extensions.FeaturesPreferences
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.features.mymail.overview.MailOverviewActivity
import nl.elridex.core.extensions.TAG
import nl.elridex.services.extensions.value
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.MyMailApiService
import nl.elridex.services.services.api.json.AddressPurpose
import nl.elridex.services.services.api.json.mymail.LettersValidation
import nl.elridex.services.services.api.json.mymail.LettersValidationStatus
import nl.elridex.services.services.api.json.mymail.ValidationCodeJson
import nl.elridex.services.services.api.json.v4.LetterAction
import nl.elridex.services.services.api.json.v4.LetterJson
import nl.elridex.services.services.features.FeatureCache
import nl.elridex.services.services.auth.AuthenticationService
import nl.tpp.mobile.android.features.R
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import retrofit2.Response

class MyMailService(
    private val myMailApiService: MyMailApiService,
    private val authenticationService: AuthenticationService,
    private val featuresPreferences: FeaturesPreferences,
) : FeatureCache {
    /**
     * The stored status is reused only when isReload is explicitly false; the default true and a
     * null both go past it. Example: status fetched three minutes ago with isReload false returns
     * the stored value without a request, while six minutes ago falls through to the network.
     */
    suspend fun getValidationFeatures(context: Context?, isReload: Boolean? = true): Response<LettersValidation> {
        val storedValidationFeatures = featuresPreferences.MYMAIL_VALIDATION_STATUS.value
        val now = Instant.now()

        if (storedValidationFeatures != null && isReload == false) {
            // The timestamp is held only in memory, so on a new instance it is null and a status
            // persisted in preferences is not reused until one fetch has run.
            if (mymailStatusLastRetrieved != null && Duration.between(mymailStatusLastRetrieved, now) < mymailStatusRefreshInterval) {
                return Response.success(storedValidationFeatures)
            }
        }
        // Unauthenticated users are treated as not validated
        if (!authenticationService.isUserAuthenticated()) {
            // Persisting NotValidated means a later getMyMailScreenIntent sends a signed-out user
            // to the activation intro.
            val fallbackFeatures = LettersValidation(LettersValidationStatus.NotValidated)
            featuresPreferences.MYMAIL_VALIDATION_STATUS.set(fallbackFeatures)
            mymailStatusLastRetrieved = Instant.now()
            return Response.success(fallbackFeatures)
        }

        val validationFeatures = authenticationService.withAuthenticatedUser(context) {
            myMailApiService.getValidationFeatures(it)
        }
        val validationFeaturesBody = validationFeatures.body()
        // The status is stored and its time stamped only when the call succeeded and had a body;
        // otherwise the code and error body are passed back.
        return if (validationFeatures.isSuccessful && validationFeaturesBody != null) {
            featuresPreferences.MYMAIL_VALIDATION_STATUS.set(validationFeaturesBody)
            mymailStatusLastRetrieved = Instant.now()

            // With access granted, the pending-code and blocked-dialog flags are reset.
            if (validationFeaturesBody.status.hasAccessToMymail) {
                featuresPreferences.MYMAIL_REQUESTED_VALIDATION_CODE.set(null)
                featuresPreferences.MY_MAIL_BLOCKED_DIALOG_SEEN.set(null)
            }
            if (validationFeaturesBody.status.hideAllMymailViews) {
                featuresPreferences.MYMAIL_STATUS_HIDDEN.set(null)
            }
            Response.success(validationFeaturesBody)
        } else {
            Response.error(validationFeatures.code(), validationFeatures.errorBody())
        }
    }

    /**
     * forceRefresh skips the memory cache; the network result is stored whether or not it
     * succeeded.
     */
    suspend fun getLetters(context: Context?, forceRefresh: Boolean = false): Response<List<LetterJson>> {
        if (!forceRefresh && hasValidLettersMemoryCache()) {
            return Response.success(lettersMemoryCache)
        }
        val response = authenticationService.withAuthenticatedUser(context) { myMailApiService.getLetters(it) }
        // A failed response has a null body, so this empties the cache and the next call requests
        // again.
        lettersMemoryCache = response.body()
        lettersLastRetrieved = Instant.now()
        return response
    }

    /**
     * Retrieves the user's MyMail status from the API and returns an intent for the screen matching that status.
     */
    suspend fun gotoMymailBasedOnStatus(context: Context, isUnsubscribe: Boolean = false): Response<Intent> {
        // Uses the default isReload, so the status comes from the network for a signed-in user
        // before the stored value is mapped.
        val validationStatus = getValidationFeatures(context)
        return if (validationStatus.isSuccessful) {
            val gotoMymailIntent = getMyMailScreenIntent(context, isUnsubscribe)
            // A null intent means the status matched no branch; getMyMailScreenIntent has already
            // shown a toast and logged, and Home is opened instead.
            Response.success(gotoMymailIntent ?: FeatureModule.Home(context).get())
        } else {
            Response.error(validationStatus.code(), validationStatus.errorBody())
        }
    }

    fun clearLettersMemoryCache() {
        lettersMemoryCache = null
        lettersLastRetrieved = null
    }

    /**
     * Both the list and its timestamp must be set. Example: fetched 14 minutes ago gives true; at
     * exactly 15 minutes the strict comparison gives false.
     */
    fun hasValidLettersMemoryCache(): Boolean {
        val now = Instant.now()
        lettersMemoryCache ?: return false
        lettersLastRetrieved ?: return false
        return Duration.between(lettersLastRetrieved, now) < lettersRefreshInterval
    }

    /**
     * Runs without an authenticated user. Returns true only for a successful response whose
     * purpose is Residential; a success with a null body gives false.
     */
    suspend fun isAddressTypeValidForMyMail(postalCode: String, houseNumber: String, houseNumberAddition: String?): Response<Boolean> {
        val addressPurposeResponse = myMailApiService.getAddressPurpose(postalCode, houseNumber, houseNumberAddition)
        val addressPurposeResponseBody = addressPurposeResponse.body()
        return if (addressPurposeResponse.isSuccessful) {
            Response.success(addressPurposeResponseBody?.purpose == AddressPurpose.Residential)
        } else {
            Response.error(addressPurposeResponse.code(), addressPurposeResponse.errorBody())
        }
    }

    /**
     * A successful call records the barcode in readLetterBarcodes; the letters cache is left as it
     * is.
     */
    suspend fun markLetterAsRead(context: Context, barcode: String): Response<Void> {
        val markAsReadResponse = authenticationService.withAuthenticatedUser(context) {
            myMailApiService.markLetterAsRead(it, barcode)
        }
        if (markAsReadResponse.isSuccessful) {
            readLetterBarcodes += barcode
        }
        return markAsReadResponse
    }

    /**
     * A successful delete drops the letters cache so the next getLetters requests a fresh list.
     */
    suspend fun deleteLetter(context: Context, barcode: String): Response<Void> {
        val deleteLetterResponse = authenticationService.withAuthenticatedUser(context) {
            myMailApiService.deleteLetter(it, barcode)
        }
        if (deleteLetterResponse.isSuccessful) clearLettersMemoryCache()
        return deleteLetterResponse
    }

    /**
     * Reads only the persisted status. Validated and both PendingRevoke statuses open the
     * overview, or an unsubscribe screen when isUnsubscribe is set; a null status, such as after
     * clear, reaches the else branch.
     */
    fun getMyMailScreenIntent(context: Context, isUnsubscribe: Boolean = false): Intent? {
        val storedValidationFeatures = featuresPreferences.MYMAIL_VALIDATION_STATUS.value
        val validationStatus = storedValidationFeatures?.status
        val intent: Intent? = when (validationStatus) {
            LettersValidationStatus.NotValidated -> Intent(context, MymailRequestActivationIntroActivity::class.java)
            LettersValidationStatus.NotAvailable -> Intent(context, MymailNotAvailableActivity::class.java)
            LettersValidationStatus.NotAvailableForAddressType -> Intent(context, MymailNotAvailableActivity::class.java)
            LettersValidationStatus.Validated -> {
                if (isUnsubscribe) {
                    Intent(context, MymailUnsubscribeActivity::class.java)
                } else {
                    Intent(context, MailOverviewActivity::class.java)
                }
            }
            LettersValidationStatus.Requested -> Intent(context, MymailActivationPendingActivity::class.java)

            LettersValidationStatus.RequestedAndRequestable -> Intent(context, MymailActivationPendingActivity::class.java)

            LettersValidationStatus.NotAvailableBlocked -> Intent(context, MymailNotAvailableActivity::class.java)

            LettersValidationStatus.ValidatedButBlocked -> Intent(context, MymailNotAvailableActivity::class.java)

            LettersValidationStatus.Revoked -> Intent(context, MymailRequestActivationIntroActivity::class.java)

            LettersValidationStatus.PendingRevoke -> {
                if (isUnsubscribe) {
                    Intent(context, MymailUnsubscribePendingActivity::class.java)
                } else {
                    Intent(context, MailOverviewActivity::class.java)
                }
            }
            LettersValidationStatus.PendingRevokeAndRequestable -> {
                if (isUnsubscribe) {
                    Intent(context, MymailUnsubscribePendingActivity::class.java)
                } else {
                    Intent(context, MailOverviewActivity::class.java)
                }
            }

            else -> null
        }
        // The user is told here, so callers get null without having to show their own message.
        if (intent == null) {
            Toast.makeText(context, R.string.mymail_unavailable, Toast.LENGTH_LONG).show()
            ElriDexLogger.error(TAG(), null, MyMailServiceGetMyMailScreenIntentClosure(validationStatus))
        }
        return intent
    }

    /**
     * Forces both fetches with no context, status first and then letters.
     */
    override suspend fun refresh() {
        getValidationFeatures(null, true)
        getLetters(null, true)
    }

    /**
     * On success, the hidden-status flag is reset and the status is re-fetched so the returned
     * value shows the new request.
     */
    suspend fun requestValidationLetter(context: Context?): Response<LettersValidation> {
        val requestValidationLetterResponse = authenticationService.withAuthenticatedUser(context) {
            myMailApiService.requestValidationCode(it)
        }
        return if (requestValidationLetterResponse.isSuccessful) {
            featuresPreferences.MYMAIL_STATUS_HIDDEN.set(null)
            getValidationFeatures(context)
        } else {
            Response.error(requestValidationLetterResponse.code(), requestValidationLetterResponse.errorBody())
        }
    }

    suspend fun verifyValidationCode(context: Context?, validationCode: String): Response<LettersValidation> {
        val verifyCodeResponse = authenticationService.withAuthenticatedUser(context) {
            myMailApiService.verifyValidationCode(it, ValidationCodeJson(validationCode))
        }
        return if (verifyCodeResponse.isSuccessful) {
            // The revoked and blocked flags are reset before the status is re-fetched.
            clearMymailUnhappyPreferences()
            getValidationFeatures(context)
        } else {
            Response.error(verifyCodeResponse.code(), verifyCodeResponse.errorBody())
        }
    }

    suspend fun verifyUnsubscribeAddress(validationCode: String): Response<LettersValidation> {
        // No context is passed to the authentication wrapper here or in the two unsubscribe calls
        // below.
        val verifyUnsubscribe = authenticationService.withAuthenticatedUser(null) {
            myMailApiService.verifyUnsubscribeAddress(it, ValidationCodeJson(validationCode))
        }
        return if (verifyUnsubscribe.isSuccessful) {
            getValidationFeatures(null)
        } else {
            Response.error(verifyUnsubscribe.code(), verifyUnsubscribe.errorBody())
        }
    }

    suspend fun unsubscribeFromMymail(): Response<LettersValidation> {
        val unsubscribeLetters = authenticationService.withAuthenticatedUser(null) { myMailApiService.unsubscribeLetters(it) }
        return if (unsubscribeLetters.isSuccessful) {
            getValidationFeatures(null)
        } else {
            Response.error(unsubscribeLetters.code(), unsubscribeLetters.errorBody())
        }
    }

    suspend fun unsubscribeAddress(): Response<LettersValidation> {
        val unsubscribeLetters = authenticationService.withAuthenticatedUser(null) { myMailApiService.unsubscribeAddress(it) }
        return if (unsubscribeLetters.isSuccessful) {
            getValidationFeatures(null)
        } else {
            Response.error(unsubscribeLetters.code(), unsubscribeLetters.errorBody())
        }
    }

    /**
     * Resets the in-memory caches and the stored status; readLetterBarcodes and the other
     * preference flags are kept.
     */
    override suspend fun clear() {
        lettersMemoryCache = null
        lettersLastRetrieved = null
        mymailStatusLastRetrieved = null
        featuresPreferences.MYMAIL_VALIDATION_STATUS.value = null
    }

    /**
     * Builds a calendar insert intent with start and end converted to epoch milliseconds and the
     * event marked as free time.
     */
    fun getAddToCalendarIntent(calendarInfo: LetterAction.Calendar): Intent = Intent(Intent.ACTION_INSERT).apply {
        type = "vnd.android.cursor.item/event"
        putExtra(CalendarContract.Events.TITLE, calendarInfo.summary)
        putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, calendarInfo.startDate.toInstant().toEpochMilli())
        putExtra(CalendarContract.EXTRA_EVENT_END_TIME, calendarInfo.endDate.toInstant().toEpochMilli())
        putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_FREE)
    }

    /**
     * Sets the revoked-card and the two dialog-seen flags to null; verifyValidationCode calls this
     * after a successful verification.
     */
    fun clearMymailUnhappyPreferences() {
        featuresPreferences.apply {
            MYMAIL_REVOKED_CARD_HIDDEN.value = null
            MY_MAIL_BLOCKED_DIALOG_SEEN.value = null
            MY_MAIL_REVOKED_DIALOG_SEEN.value = null
        }
    }

    /**
     * Only markLetterAsRead adds to this set and clear does not empty it, so it lasts as long as
     * the instance.
     */
    val readLetterBarcodes: HashSet<String> = HashSet()
    /**
     * Reuse window for the stored status when getValidationFeatures is called with isReload false.
     */
    private val mymailStatusRefreshInterval = Duration.ofMinutes(5)
    private var mymailStatusLastRetrieved: Instant? = null
    private var lettersLastRetrieved: Instant? = null
    private var lettersMemoryCache: List<LetterJson>? = null
    /**
     * Reuse window for lettersMemoryCache, checked by hasValidLettersMemoryCache.
     */
    private val lettersRefreshInterval = Duration.ofMinutes(15)
}
