package nl.elridex.features.mymail

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import nl.elridex.app.RequestStatus
import nl.elridex.app.extensions.setTextURLnoUnderline
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.app.view.postnledittext.ElriDexTextInputLayout
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.core.errors.AppErrorType
import nl.tpp.mobile.android.features.R

public class MymailEnterActivationCodeActivity : NavigationFeaturesActivity() {

    @Inject
    public lateinit var viewModel: MymailEnterActivationCodeViewModel

    /**
     * Cleared by every text change and set false only on a ValidationCodeInvalid response, so the
     * second validator fails just until the user edits the code again.
     */
    var serverValidatedCodeValid: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val mymailTermsUrl = getString(R.string.disclaimer_mymail_terms_url)
        val termsString = Html.fromHtml(
            getString(R.string.mymail_enter_activation_code_terms_text, mymailTermsUrl)
        ) as Spannable
        findViewById<TextView>(R.id.enter_activation_code_terms)
            .setTextURLnoUnderline(termsString)
        findViewById<TextView>(R.id.enter_activation_code_terms).movementMethod = LinkMovementMethod.getInstance()

        // The submit button starts disabled and follows the terms switch, so a code can only be
        // sent after the switch is checked.
        findViewById<Button>(R.id.mymail_enter_activation_code_submit_button).isEnabled = false

        findViewById<SwitchCompat>(R.id.enter_activation_code_switch).setOnCheckedChangeListener { _, isChecked ->
            findViewById<Button>(R.id.mymail_enter_activation_code_submit_button).isEnabled = isChecked
        }

        // The empty check is added before the server check, so an empty field reports the empty
        // message.
        findViewById<ElriDexTextInputLayout>(R.id.mymail_enter_activation_code_field)
            .addValidator(R.string.mymail_enter_activation_code_field_empty) {
                it.isNotEmpty()
            }
        findViewById<ElriDexTextInputLayout>(R.id.mymail_enter_activation_code_field)
            .addValidator(R.string.mymail_enter_activation_code_field_invalid) {
                serverValidatedCodeValid
            }

        findViewById<ElriDexTextInputLayout>(R.id.mymail_enter_activation_code_field).editText?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Any edit resets the server verdict, letting the next submit pass local
                // validation and reach the server again.
                override fun afterTextChanged(s: Editable?) {
                    serverValidatedCodeValid = true
                }
            }
        )

        findViewById<Button>(R.id.mymail_enter_activation_code_submit_button).setOnClickListener {
            submit()
        }

        // The loader is hidden on every status and shown again only for Loading, so it never stays
        // up after a result or error.
        viewModel.verifyValidationCodeRequestStatus.observe(
            this,
            Observer { status ->
                hideLoader()
                when (status) {
                    is RequestStatus.Cancelled -> Unit
                    is RequestStatus.Loading -> showLoader()
                    is RequestStatus.Success -> handleSuccessfulActivationCode()
                    is RequestStatus.Error -> {
                        when (status.error.type) {
                            AppErrorType.ValidationCodeInvalid -> {
                                // Set the flag before validate() so the invalid-code validator now
                                // fails and shows its message on the field.
                                serverValidatedCodeValid = false
                                findViewById<ElriDexTextInputLayout>(R.id.mymail_enter_activation_code_field).validate()
                            }
                            AppErrorType.ValidationCodeExpired -> {
                                MaterialAlertDialogBuilder(this).apply {
                                    setTitle(R.string.mymail_enter_activation_code_expired_error)
                                    setPositiveButton(2131820860) { _, _ ->
                                        val intent = Intent(this@MymailEnterActivationCodeActivity, MymailRequestActivationIntroActivity::class.java)
                                        startActivity(intent)
                                    }
                                    show()
                                }
                            }
                            AppErrorType.ValidationTemporarilyDisabled -> {
                                MaterialAlertDialogBuilder(this).apply {
                                    setTitle(R.string.mymail_enter_activation_code_disabled_error)
                                    setPositiveButton(2131820860) { _, _ ->
                                        val intent = Intent(this@MymailEnterActivationCodeActivity, MymailRequestActivationIntroActivity::class.java)
                                        startActivity(intent)
                                    }
                                    show()
                                }
                            }
                            else -> {
                                Toast.makeText(this, R.string.mymail_enter_activation_code_unknown_error, Toast.LENGTH_LONG).show()
                            }
                        }
                        // Runs for every error type, but only invalid and expired codes produce a
                        // tracking action.
                        trackCodeRequestError(status.error.type)
                    }
                }
            }
        )

        // Success and Error both open the success screen, so a failed notification settings update
        // never blocks the flow after a verified code.
        viewModel.notificationSettingsRequestStatus.observe(
            this,
            Observer { status ->
                hideLoader()
                when (status) {
                    is RequestStatus.Cancelled -> Unit
                    is RequestStatus.Loading -> showLoader()
                    is RequestStatus.Success -> {
                        startActivity(
                            Intent(this, MymailEnterActivationCodeSuccessActivity::class.java)
                        )
                    }
                    is RequestStatus.Error -> {
                        startActivity(
                            Intent(this, MymailEnterActivationCodeSuccessActivity::class.java)
                        )
                    }
                }
            }
        )
    }

    fun submit() {
        val enteredCode = findViewById<ElriDexTextInputLayout>(R.id.mymail_enter_activation_code_field)
        // The code is sent only when all validators pass, including the server flag from the
        // previous attempt.
        if (enteredCode.validate()) {
            viewModel.verifyValidationCode(enteredCode.value)
        }
    }

    fun handleSuccessfulActivationCode() {
        // Verifying a code leads straight into enabling notifications, whose result drives
        // navigation in the observer above.
        viewModel.updateMyMailNotificationSettings(true)
    }

    override fun track() {
        analyticsService.trackState(intent, AnalyticsKey.MijnpostAanmeldenActivatieCodeinvoer)
    }

    fun trackCodeRequestError(error: AppErrorType?) {
        // Only invalid and expired codes map to a reason; every other type, and null, returns
        // before any action is tracked.
        val errorString = when (error) {
            AppErrorType.ValidationCodeInvalid -> error.name
            AppErrorType.ValidationCodeExpired -> error.name
            // note: ValidationTemporarilyDisabled is not handled.
            else -> null
        } ?: return
        analyticsService.trackAction(
            AnalyticsKey.MijnpostAanmeldenActivatieCodeinvoer,
            TrackingParam.MijnpostCodeValidatieFaalReden(errorString)
        )
    }

    override val layoutResource: Int get() {
        return R.layout.activity_mymail_enter_activation_code
    }
}
