/*
 * Displays profile details, phone-number visibility and extra e-mail addresses by observing
 * LiveData streams on the injected ProfileViewModel and copying each emitted value into the views.
 * Profile and account-URL requests arrive as RequestStatus values that drive a shared loader and
 * error view. Fetching starts from onResume, after onCreate has attached every observer, so each
 * return to the screen reloads the data, including returns from the edit screens it launches. Card
 * actions either start other activities or ask the view model to open an account URL.
 */
package nl.elridex.features.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import nl.elridex.app.RequestStatus
import nl.elridex.app.extensions.open
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.coreui.components.customviews.ElriDexCardView
import nl.elridex.features.R
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.features.profile.editprofile.EditProfileActivity
import nl.elridex.features.profile.extraemailaddress.ExtraEmailAddressActivity
import nl.elridex.features.profile.extraemailaddress.ExtraEmailAddressAdapter
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.json.ProfileJson
import nl.elridex.app.tracking.AnalyticsKey

class ProfileActivity : NavigationFeaturesActivity() {

    /**
     * Supplied by injection through ProfileModule; it must be set before onCreate reaches the
     * observe calls, or the lateinit access throws.
     */
    @Inject
    lateinit var viewModel: ProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The custom divider replaces the default only when the drawable resolves; a null result
        // leaves the decoration's stock divider in place.
        getDrawable(R.drawable.divider_extra_email_address_items)?.let {
            itemDecoration.setDrawable(it)
        }
        // Added once here rather than in the adapter observer, because that observer swaps in a
        // new adapter on every emission and repeated adds would stack dividers.
        findViewById<RecyclerView>(R.id.extra_email_address_added_list)
            .addItemDecoration(itemDecoration)

        viewModel.profileRequestStatus.observe(
            this,
            Observer { requestStatus ->
                hideLoader()
                // The loader is hidden on every emission, so only Loading leaves it showing; a
                // Success with null data leaves the previous profile on screen.
                when (requestStatus) {
                    is RequestStatus.Loading -> showLoader()
                    is RequestStatus.Success -> requestStatus.data?.let { setProfile(it) }
                    is RequestStatus.Error -> {
                        // retrieveProfile is passed as the retry action, and the trailing lambda
                        // logs the throwable it receives and closes the activity.
                        errorViewHelper.showError(this, requestStatus.error, ::retrieveProfile) { throwable ->
                            ElriDexLogger.error(TAG(), throwable) { "Retrieving the profile failed" }
                            finish()
                        }
                    }
                    is RequestStatus.Cancelled -> Unit
                }
            },
        )

        viewModel.phoneNumberVisible.observe(
            this,
            Observer { isVisible -> setPhoneNumberVisibility(isVisible) },
        )

        viewModel.extraEmailAddressPromoVisible.observe(
            this,
            Observer { promoVisible ->
                findViewById<ElriDexCardView>(R.id.extra_email_address_promo).setVisible(promoVisible)
                // The promo and the address card are opposites, so exactly one of them is visible
                // at a time.
                findViewById<ElriDexCardView>(R.id.extra_email_address_card).setVisible(!promoVisible)
            },
        )

        // A fresh adapter is built for each emitted list instead of updating the current one.
        viewModel.extraEmailAddresses.observe(
            this,
            Observer { extraEmailAddresses ->
                findViewById<RecyclerView>(R.id.extra_email_address_added_list).adapter =
                    ExtraEmailAddressAdapter(extraEmailAddresses, null).apply { setHasStableIds(false) }
            },
        )

        viewModel.openUrlRequestStatus.observe(
            this,
            Observer { requestStatus ->
                hideLoader()
                // Same loader handling as the profile status, but Success requires data, and the
                // returned value is opened together with analyticsService.
                when (requestStatus) {
                    is RequestStatus.Loading -> showLoader()
                    is RequestStatus.Success -> requestStatus.requireData().open(this, analyticsService)
                    is RequestStatus.Error -> {
                        errorViewHelper.showError(this, requestStatus.error)
                    }
                    is RequestStatus.Cancelled -> Unit
                }
            },
        )

        findViewById<ElriDexCardView>(R.id.profile_info_card).setPrimaryAction {
            // Launched with request code 104; the refetch in onResume reloads the profile when the
            // user comes back.
            startActivityForResult(Intent(this, EditProfileActivity::class.java), 104)
        }
        // This card opens nothing directly: the view model resolves the URL and reports back
        // through openUrlRequestStatus.
        findViewById<ElriDexCardView>(R.id.profile_credentials_card).setPrimaryAction { viewModel.openAccountUrl() }
        findViewById<ElriDexCardView>(R.id.extra_email_address_promo).setPrimaryAction { startEditExtraEmailAddresses() }
        findViewById<ElriDexCardView>(R.id.extra_email_address_card).setPrimaryAction { startEditExtraEmailAddresses() }
    }

    override fun onResume() {
        super.onResume()

        retrieveProfile()
    }

    fun retrieveProfile() {
        viewModel.refresh(this)
    }

    /**
     * All four phone-number views toggle together, so no label or separator is left without its
     * value.
     */
    fun setPhoneNumberVisibility(visible: Boolean) {
        findViewById<ImageView>(R.id.profile_phone_number_image).setVisible(visible)
        findViewById<TextView>(R.id.profile_phone_number_title_text).setVisible(visible)
        findViewById<TextView>(R.id.profile_phone_number_text).setVisible(visible)
        findViewById<View>(R.id.profile_phone_number_separator).setVisible(visible)
    }

    fun setProfile(profile: ProfileJson) {
        findViewById<TextView>(R.id.profile_full_name_text).text = profile.fullName
        // A missing primary address sets null, which clears any earlier address text.
        findViewById<TextView>(R.id.profile_address_text).text = profile.primaryAddress?.formatted
        findViewById<TextView>(R.id.profile_phone_number_text).text = profile.phoneNumber
        findViewById<TextView>(R.id.profile_email_address_text).text = profile.email
    }

    fun startEditExtraEmailAddresses() {
        startActivity(Intent(this, ExtraEmailAddressActivity::class.java))
    }

    override fun track() {
        // Reports the AccountProfiel state together with the launching intent.
        analyticsService.trackState(intent, AnalyticsKey.AccountProfiel)
    }

    override val layoutResource: Int get() = nl.tpp.mobile.android.features.R.layout.activity_profile
}
