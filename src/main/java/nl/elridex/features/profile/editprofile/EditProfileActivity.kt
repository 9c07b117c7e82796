/*
 * Lets the user edit their profile: each time the activity resumes it asks the view model to load
 * the profile and fills the ProfileEditView with it, and the view reports every form change back
 * to the view model. Saving starts from the menu's save item or an editor action, validates the
 * form, and then submits directly or first checks the new address against MyMail. Four view-model
 * status streams drive the screen. Three of them hide the loader first and show it again only
 * while Loading. A successful save clears the stored validation code if the address changed,
 * tracks the change, shows a toast and finishes with RESULT_OK.
 */
package nl.elridex.features.profile.editprofile

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import nl.elridex.app.RequestStatus
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.features.R.id.profile_edit_view
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.features.view.ProfileEditView
import nl.elridex.core.extensions.TAG
import nl.elridex.services.extensions.value
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.address.AddressResponse
import nl.elridex.services.services.api.json.ProfileJson
import nl.elridex.services.services.api.json.ProfilePatchRequest
import nl.tpp.mobile.android.features.R

class EditProfileActivity : NavigationFeaturesActivity() {

    @Inject
    lateinit var viewModel: EditProfileViewModel

    override val layoutResource: Int get() = R.layout.activity_editprofile

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each setup step looks the view up by the same id, so all of them configure one
        // ProfileEditView.
        findViewById<ProfileEditView>(profile_edit_view)
            .inject()
        findViewById<ProfileEditView>(profile_edit_view)
            .formChanged = { viewModel.profileChanged(it) }
        findViewById<ProfileEditView>(profile_edit_view)
            .enableOptionalFields(true)
        findViewById<ProfileEditView>(profile_edit_view)
            .setOnEditorActionListener { _, _, _ ->
                showWarningOrSubmit()
                // Returning true marks the editor action as handled.
                true
            }

        viewModel.profileRequestStatus.observe(
            this,
            object : Observer<RequestStatus<ProfileJson>> {
                override fun onChanged(
                    requestStatus: RequestStatus<ProfileJson>,
                ) {
                    // Hiding first means a loader shown for Loading is removed by any later state,
                    // Cancelled included.
                    hideLoader()
                    when (requestStatus) {
                        is RequestStatus.Loading -> showLoader()
                        is RequestStatus.Success -> findViewById<ProfileEditView>(profile_edit_view)
                            .setProfile(requestStatus.requireData())
                        is RequestStatus.Error -> errorViewHelper.showError(this@EditProfileActivity, requestStatus.error, this@EditProfileActivity::retrieveProfile)
                        is RequestStatus.Cancelled -> Unit
                    }
                }
            },
        )

        viewModel.isAddressValidForMyMailRequestStatus.observe(
            this,
            object : Observer<RequestStatus<Boolean>> {
                override fun onChanged(
                    requestStatus: RequestStatus<Boolean>,
                ) {
                    hideLoader()
                    when (requestStatus) {
                        is RequestStatus.Loading -> showLoader()
                        is RequestStatus.Success -> {
                            // Both outcomes open a confirmation dialog whose positive button calls
                            // submit(), so the user can still save an address that is not valid
                            // for MyMail.
                            if (requestStatus.requireData()) {
                                showEditProfileWarning()
                            } else {
                                showInvalidMyMailAddressWarning()
                            }
                        }
                        is RequestStatus.Error -> errorViewHelper.showError(this@EditProfileActivity, requestStatus.error) {
                            // This lambda is passed to showError; when it runs, it logs the error
                            // under this activity's tag.
                            ElriDexLogger.error(this@EditProfileActivity.TAG(), it) { "Could not retrieve mymail address validity." }
                        }
                        is RequestStatus.Cancelled -> Unit
                    }
                }
            },
        )

        viewModel.editProfileRequestStatus.observe(
            this,
            object : Observer<RequestStatus<EditProfileResponse>> {
                override fun onChanged(
                    requestStatus: RequestStatus<EditProfileResponse>,
                ) {
                    hideLoader()
                    when (requestStatus) {
                        is RequestStatus.Loading -> showLoader()
                        is RequestStatus.Success -> {
                            val response = requestStatus.requireData()
                            // The validation code is cleared only when the saved form changed the
                            // address.
                            if (findViewById<ProfileEditView>(profile_edit_view).addressChanged()) {
                                featuresPreferences.MYMAIL_REQUESTED_VALIDATION_CODE.set(null)
                            }
                            trackProfileSaved(response.profileJson, response.profilePatchRequest)
                            Toast.makeText(this@EditProfileActivity, R.string.profile_edit_saved_toast, Toast.LENGTH_LONG).show()
                            // The result tells the calling screen that the profile was saved
                            // before this activity closes.
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                        is RequestStatus.Error -> errorViewHelper.showError(this@EditProfileActivity, requestStatus.error)
                        is RequestStatus.Cancelled -> Unit
                    }
                }
            },
        )

        viewModel.addressValidationRequestStatus.observe(
            this,
            object : Observer<RequestStatus<AddressResponse>?> {
                override fun onChanged(
                    requestStatus: RequestStatus<AddressResponse>?,
                ) {
                    // Null statuses are skipped, and this observer never touches the loader.
                    if (requestStatus != null) {
                        findViewById<ProfileEditView>(profile_edit_view).setAddressRequestStatus(requestStatus)
                    }
                }
            },
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_editprofile, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_save -> {
                showWarningOrSubmit()
                true
            }
            else -> {
                // Items other than save fall back to the default handling.
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Running this in onResume reloads the profile whenever the activity comes back to the
        // foreground, not only on first start.
        retrieveProfile()
    }

    /**
     * This is public and passed as a method reference for the retry in the profile error handler.
     */
    fun retrieveProfile() {
        viewModel.retrieveProfile(this)
    }

    /**
     * Cancel only dismisses the dialog, so nothing is saved unless the user confirms.
     */
    fun showEditProfileWarning() {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.profile_edit_changed_address_dialog_title)
            .setMessage(R.string.profile_edit_changed_address_dialog_message)
            .setCancelable(true)
            .setNegativeButton(R.string.btn_cancel) { dialog: DialogInterface, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(R.string.profile_edit_save) { _: DialogInterface, _ ->
                submit()
            }
            .show()
    }

    fun showInvalidMyMailAddressWarning() {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.profile_edit_changed_address_invalid_mymail_dialog_title)
            .setMessage(R.string.profile_edit_changed_address_invalid_mymail_dialog_message)
            .setCancelable(true)
            .setNegativeButton(R.string.btn_cancel) { dialog: DialogInterface, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(R.string.profile_edit_save) { _: DialogInterface, _ ->
                submit()
            }
            .show()
    }

    /**
     * This is the shared entry point for the menu save item and the editor action.
     */
    fun showWarningOrSubmit() {
        val form = findViewById<ProfileEditView>(profile_edit_view)
        if (!form.validateForm()) {
            // An invalid form stops here, and no request is made.
            return
        }

        // An address change during a running MyMail request is checked for MyMail validity first
        if (form.addressChanged() && featuresPreferences.MYMAIL_VALIDATION_STATUS.value?.status?.mymailInprogress == true) {
            // The answer arrives through isAddressValidForMyMailRequestStatus, whose observer
            // shows one of the two dialogs.
            viewModel.isAddressTypeValidForMyMail()
        } else {
            submit()
        }
    }

    fun submit() {
        // The outcome arrives through editProfileRequestStatus, which finishes the activity on
        // success.
        viewModel.editProfile()
    }

    /**
     * This tracks the screen state with the launching intent.
     */
    override fun track() {
        analyticsService.trackState(
            intent,
            AnalyticsKey.AccountProfielAanpassen,
        )
    }

    /**
     * This runs only after a successful save, and the profile may be null.
     */
    fun trackProfileSaved(
        profile: ProfileJson?,
        changes: ProfilePatchRequest,
    ) {
        analyticsService.trackState(
            intent,
            AnalyticsKey.AccountProfielAanpassenAangepast,
            TrackingParam.ProfielAdresAangepast(profile, changes),
        )
    }
}
