/*
 * Lets the user type a verification code, submits it through
 * MymailUnsubscribeAddressEnterCodeViewModel, and reacts to that view model's two LiveData
 * streams. The code-error stream sets the input field's error text. The request-status stream
 * toggles the loader, opens the success screen or shows an error. When an error is shown, the
 * handler passed to showError converts its argument to an app error and records an analytics
 * action only for invalid or expired codes. The injected viewModel must be set before onCreate
 * calls bindViewModel, because reading a lateinit field earlier throws.
 */
package nl.elridex.features.mymail

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import javax.inject.Inject
import nl.elridex.app.RequestStatus
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.app.view.postnledittext.ElriDexTextInputLayout
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.core.errors.AppErrorType
import nl.elridex.core.extensions.toAppError
import nl.tpp.mobile.android.features.R
import nl.elridex.features.R as FeaturesR

internal class MymailUnsubscribeAddressEnterCodeActivity : NavigationFeaturesActivity() {

    override val layoutResource: Int get() = R.layout.activity_mymail_unsubscribe_address_enter_code

    @Inject
    lateinit var viewModel: MymailUnsubscribeAddressEnterCodeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<Button>(FeaturesR.id.mymail_unsubscribe_code_submit_button).setOnClickListener {
            submit()
        }

        bindViewModel()
    }

    fun submit() {
        val code = findViewById<ElriDexTextInputLayout>(FeaturesR.id.mymail_unsubscribe_code_field).value
        viewModel.sendCodeToServer(code)
    }

    fun bindViewModel() {
        viewModel.codeError.observe(this) {
            val textInputLayout = findViewById<ElriDexTextInputLayout>(FeaturesR.id.mymail_unsubscribe_code_field)
            // A null error clears the field by assigning an empty string; otherwise the errorLabel
            // resource is resolved to text.
            textInputLayout.error = if (null == it) "" else resources.getString(it.errorLabel)
        }

        // The loader is hidden on every status first, so only Loading leaves it visible, and
        // Cancelled, Success or Error always end with it gone.
        viewModel.sendCodeToServerRequestStatus.observe(this) { status ->
            hideLoader()

            when (status) {
                is RequestStatus.Cancelled -> Unit
                is RequestStatus.Loading -> showLoader()
                is RequestStatus.Success -> gotoSuccessScreen()
                is RequestStatus.Error -> errorViewHelper.showError(this, status.error) {
                    trackCodeRequestError(it.toAppError().type)
                }
            }
        }
    }

    /**
     * For example, ValidationCodeExpired is tracked with the reason "ValidationCodeExpired", while
     * any other type or null sends nothing.
     */
    fun trackCodeRequestError(errorType: AppErrorType?) {
        val message = when (errorType) {
            AppErrorType.ValidationCodeInvalid, AppErrorType.ValidationCodeExpired -> errorType.name
            else -> null
        }

        message?.let {
            analyticsService.trackAction(
                AnalyticsKey.MijnpostAdresafmeldenCodeinvoer,
                TrackingParam.MijnpostCodeValidatieFaalReden(it)
            )
        }
    }

    override fun track() {
        analyticsService.trackState(intent, AnalyticsKey.MijnpostAdresafmeldenCodeinvoer)
    }

    fun gotoSuccessScreen() {
        startActivity(Intent(this, MymailUnsubscribeAddressSuccessActivity::class.java))
    }
}
