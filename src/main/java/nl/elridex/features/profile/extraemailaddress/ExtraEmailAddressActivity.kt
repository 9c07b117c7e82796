/*
 * Shows the user's extra email addresses and lets them add or remove addresses through an injected
 * view model. onCreate sets up LiveData observers for several things: a loader or error view for
 * the profile request, list visibility, rebuilding the list whenever new data arrives, and a toast
 * plus an analytics action after each add or remove. A new address must pass four validators
 * before addEmailAddress forwards it, and both the keyboard send action and the add button take
 * that path. onStart refetches the addresses each time the screen becomes visible, and a removal
 * only happens after a confirmation dialog.
 */
package nl.elridex.features.profile.extraemailaddress

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import nl.elridex.app.RequestStatus
import nl.elridex.app.extensions.hideKeyboard
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.view.postnledittext.ElriDexEditText
import nl.elridex.app.view.postnledittext.ElriDexTextInputLayout
import nl.elridex.features.R.id
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.services.extensions.isValidEmailAddress
import nl.tpp.mobile.android.features.R

internal class ExtraEmailAddressActivity : NavigationFeaturesActivity() {

    /**
     * Being lateinit, it must be set before onCreate registers the observers below, or the first
     * access throws.
     */
    @Inject
    lateinit var viewModel: ExtraEmailAddressViewModel

    // region Lifecycle methods

    override val layoutResource: Int get() = R.layout.activity_profile_extra_emailaddress

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(DividerItemDecoration(this, DividerItemDecoration.VERTICAL)) {
            // If the drawable cannot be loaded, setDrawable is skipped and the decoration keeps
            // its default divider.
            this@ExtraEmailAddressActivity.getDrawable(R.drawable.divider_extra_email_address_items)?.let { setDrawable(it) }
            findViewById<RecyclerView>(id.profile_extra_emailaddress_list).addItemDecoration(this)
        }

        // hideLoader runs on every status, so the loader stays visible only while the latest
        // status is Loading; an Error offers retrieveProfile as the retry action.
        viewModel.profileRequestStatus.observe(
            this,
            Observer { requestStatus ->
                hideLoader()
                when (requestStatus) {
                    is RequestStatus.Loading -> showLoader()
                    is RequestStatus.Error -> errorViewHelper.showError(this, requestStatus.error, ::retrieveProfile)
                    else -> Unit
                }
            }
        )

        viewModel.extraEmailAddressesVisible.observe(
            this,
            Observer { isVisible ->
                findViewById<TextView>(id.profile_extra_emailaddress_list_title).setVisible(isVisible)
                findViewById<RecyclerView>(id.profile_extra_emailaddress_list).setVisible(isVisible)
            }
        )

        // A new adapter replaces the old one on each emission, and stable ids stay off because the
        // adapter's ids are only positions.
        viewModel.extraEmailAddresses.observe(
            this,
            Observer { emails ->
                findViewById<RecyclerView>(id.profile_extra_emailaddress_list).adapter =
                    ExtraEmailAddressAdapter(emails) { emailAddress -> removeEmailAddress(emailAddress) }
                        .apply { setHasStableIds(false) }
            }
        )

        viewModel.onEmailAddressAdded.observe(
            this,
            Observer { email ->
                Toast.makeText(
                    this@ExtraEmailAddressActivity,
                    getString(R.string.profile_extra_emailaddress_added_toast, email),
                    Toast.LENGTH_SHORT
                ).show()
                // After a successful add, the field is emptied, loses focus and the keyboard is
                // hidden, so the next entry starts clean.
                val newEmailaddressEdit = findViewById<ElriDexTextInputLayout>(id.profile_extra_emailaddress_new_email_edit)
                newEmailaddressEdit.value = ""
                newEmailaddressEdit.clearFocus()
                hideKeyboard(false)
                analyticsService.trackAction(AnalyticsKey.AccountProfielExtraemailadressenToegevoegd)
            }
        )

        viewModel.onEmailAddressRemoved.observe(
            this,
            Observer {
                Toast.makeText(
                    this@ExtraEmailAddressActivity,
                    R.string.profile_extra_emailaddress_removed_toast,
                    Toast.LENGTH_SHORT
                ).show()
                analyticsService.trackAction(AnalyticsKey.AccountProfielExtraemailadressenVerwijderd)
            }
        )

        // addEmailAddress checks these through validate(). The last two query the view model at
        // validation time, so they compare against the addresses currently loaded.
        val newEmailaddressEdit = findViewById<ElriDexTextInputLayout>(id.profile_extra_emailaddress_new_email_edit)
        newEmailaddressEdit.addValidator(R.string.email_required) { it.isNotBlank() }
        newEmailaddressEdit.addValidator(R.string.email_invalid) { it.isValidEmailAddress() }
        newEmailaddressEdit.addValidator(R.string.profile_extra_emailaddress_same_as_primary) { value -> !viewModel.isPrimaryEmailAddress(value) }
        newEmailaddressEdit.addValidator(R.string.profile_extra_emailaddress_already_exists) { value -> !viewModel.isExtraEmailAddress(value) }

        // Returning true consumes the send action, and any other action falls through to default
        // handling.
        findViewById<ElriDexEditText>(id.profile_extra_emailaddress_new_email_edit_inner).setOnEditorActionListener { _, action, _ ->
            when (action) {
                EditorInfo.IME_ACTION_SEND -> {
                    addEmailAddress()
                    true
                }
                else -> false
            }
        }

        findViewById<Button>(id.profile_extra_emailaddress_add_button).setOnClickListener { addEmailAddress() }
    }

    /**
     * This runs on every return to the foreground, not only the first time, so the list is
     * refreshed each time.
     */
    override fun onStart() {
        super.onStart()

        retrieveProfile()
    }

    override fun track() {
        analyticsService.trackState(intent, AnalyticsKey.AccountProfielExtraemailadressenAanpassen)
    }

    // endregion

    // region Email address methods

    fun addEmailAddress() {
        val newEmailaddressEdit = findViewById<ElriDexTextInputLayout>(id.profile_extra_emailaddress_new_email_edit)
        // Invalid input never reaches the view model; focus goes back to the field instead.
        if (!newEmailaddressEdit.validate()) {
            newEmailaddressEdit.requestFocus()
        } else {
            viewModel.addEmailAddress(newEmailaddressEdit.value)
        }
    }

    fun retrieveProfile() {
        viewModel.fetchEmailAddresses(this)
    }

    /**
     * Tapping Delete is the only path that removes the address, while Cancel just dismisses the
     * dialog.
     */
    fun removeEmailAddress(email: String) {
        MaterialAlertDialogBuilder(this)
            .setMessage(getString(R.string.profile_extra_emailaddress_remove_message, email))
            .setPositiveButton(R.string.delete) { _, _ -> viewModel.removeEmailAddress(email) }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .show()
    }

    // endregion
}
