/*
 * Shows the account screen as a list whose items depend on whether the user is signed in, and
 * routes taps on those items either to activities or to view-model requests whose results come
 * back through LiveData. The list is first built from the current authentication state when the
 * view is created, then the fragment observes the view model. A successful login triggers a
 * profile fetch, and a successful profile fetch switches to the signed-in list, fills the header
 * with the profile and requests the unread address-response count shown as a badge. Logout
 * restores the signed-out list once it leaves the loading state.
 */
package nl.elridex.features.profile.accountnavigation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import nl.elridex.app.RequestStatus
import nl.elridex.app.extensions.setupNavGraphNavigation
import nl.elridex.app.tracking.AnalyticsCardType
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.app.lorrovia.LorroviaEvent
import nl.elridex.app.lorrovia.LorroviaService
import nl.elridex.features.activity.FeaturesFragment
import nl.elridex.features.notifications.NotificationsActivity
import nl.elridex.features.order.overview.OrderOverviewActivity
import nl.elridex.features.profile.ProfileActivity
import nl.elridex.features.profile.deliverypreferences.DeliveryPreferencesActivity
import nl.elridex.features.profile.explanation.ProfileExplanationActivity
import nl.elridex.features.profile.qrcode.ProfileQrCodeActivity
import nl.elridex.core.errors.AppError
import nl.elridex.services.services.api.json.ProfileJson
import nl.elridex.services.services.messages.MessagesLocation
import nl.elridex.services.services.preferences.PreferenceService
import nl.tpp.mobile.android.features.R
import org.threeten.bp.Instant

class AccountNavigationFragment : FeaturesFragment() {

    /**
     * Both getters look the view up on every access and use requireView, so they only work between
     * onCreateView and onDestroyView.
     */
    private val toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
    private val account_navigation_items_recyclerview: RecyclerView get() = requireView().findViewById(R.id.account_navigation_items_recyclerview)

    @Inject
    lateinit var viewModel: AccountNavigationViewModel

    @Inject
    lateinit var preferenceService: PreferenceService

    @Inject
    lateinit var lorroviaService: LorroviaService

    /**
     * Created with an empty list when the fragment is constructed; setUi supplies the real items
     * later. The function references let the adapter call back into this fragment for item taps,
     * the two login-promo buttons and the QR code.
     */
    val adapter = AccountNavigationAdapter(emptyList(), ::itemClick, ::loginPromoPrimaryClickHandler, ::loginPromoSecondaryClickHandler, ::qrCodeClickHandler)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_account_navigation, container, false)
    }

    override fun onResume() {
        super.onResume()
        navigationActivity.displayMessagesIfNeeded(MessagesLocation.Account)
        // The profile is re-fetched on every resume, but only when signed in; its Success state in
        // startObserving is what switches the list to the signed-in layout.
        if (authenticationService.isUserAuthenticated()) viewModel.retrieveProfile()
    }

    /**
     * Gives seven items with Header first. The separator flag is set on MyProfile and Logout, so
     * the adapter can draw a divider above each.
     */
    fun getItemsWhenAuthenticated(): List<AccountNavigationItemType> {
        return listOf(
            AccountNavigationItemType.Header,
            AccountNavigationItemType.MyProfile.apply { isWithSeparatorTop = true },
            AccountNavigationItemType.PushNotifications,
            AccountNavigationItemType.MyMail,
            AccountNavigationItemType.AddressRequest,
            AccountNavigationItemType.OrderOverview,
            AccountNavigationItemType.Logout.apply { isWithSeparatorTop = true }
        )
    }

    /**
     * Also seven items but without Header: the separator flag goes on Login, and LoginPromo comes
     * last.
     */
    fun getItemsWhenNotAuthenticated(): List<AccountNavigationItemType> {
        return listOf(
            AccountNavigationItemType.MyProfile,
            AccountNavigationItemType.PushNotifications,
            AccountNavigationItemType.MyMail,
            AccountNavigationItemType.AddressRequest,
            AccountNavigationItemType.OrderOverview,
            AccountNavigationItemType.Login.apply { isWithSeparatorTop = true },
            AccountNavigationItemType.LoginPromo
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNavGraphNavigation(toolbar)
        account_navigation_items_recyclerview.apply {
            layoutManager = LinearLayoutManager(this@AccountNavigationFragment.context)
            adapter = this@AccountNavigationFragment.adapter
            // With no item animator, the full refresh from notifyDataSetChanged and the badge
            // updates redraw without change animations.
            itemAnimator = null
        }
        // The list is built from the current state before the observers are attached, so the
        // screen is filled even if no stream has emitted yet.
        setUi(authenticationService.isUserAuthenticated())
        startObserving()

        // Both events are triggered on each view creation, including when the view is recreated.
        lorroviaService.triggerEvent(view.context, LorroviaEvent.Generic)

        lorroviaService.triggerEvent(view.context, LorroviaEvent.CustomerSatisfactionAccount)
    }

    /**
     * Replaces the whole item list and redraws it; repeated calls with the same flag simply
     * rebuild the same list.
     */
    fun setUi(isUserAuthenticated: Boolean) {
        adapter.setNavigationItems(if (isUserAuthenticated) {
            getItemsWhenAuthenticated()
        } else {
            getItemsWhenNotAuthenticated()
        })
        adapter.notifyDataSetChanged()
    }

    fun startObserving() {
        viewModel.profileRequestStatus.observe(viewLifecycleOwner, { requestStatus ->
            hideLoader()
            when (requestStatus) {
                is RequestStatus.Loading -> showLoader()
                is RequestStatus.Success -> {
                    setUi(true)
                    viewModel.retrieveAddressRequestUnreadStatus()
                    // Order matters: setUi(true) puts the Header item in place before setProfile
                    // hands it the profile.
                    setProfile(requestStatus.requireData())
                }
                is RequestStatus.Error -> errorViewHelper.showError(context, requestStatus.error)
                else -> hideLoader()
            }
        })

        viewModel.loginRequestStatus.observe(viewLifecycleOwner, { requestStatus ->
            hideLoader()
            when (requestStatus) {
                is RequestStatus.Loading -> showLoader()
                is RequestStatus.Error -> {
                    // The cause is unwrapped two levels deep and converted to an AppError; if
                    // either level is null, the original error is shown instead.
                    val error = (requestStatus.error as Exception).cause?.cause
                    val appError = error?.let { AppError.toAppError(it) } ?: requestStatus.error
                    errorViewHelper.showError(context, appError)
                }
                is RequestStatus.Success -> {
                    // Login success does not change the list directly; it starts the profile
                    // fetch, and that fetch's Success branch updates the screen.
                    viewModel.retrieveProfile()
                }
            }
        })

        viewModel.logoutRequestStatus.observe(viewLifecycleOwner, { requestStatus ->
            when (requestStatus) {
                is RequestStatus.Loading -> showLoader()
                else -> {
                    setUi(false)
                    hideLoader()
                }
            }
        })

        viewModel.addressRequestUnreadStatus.observe(viewLifecycleOwner, { requestStatus ->
            if (requestStatus is RequestStatus.Success) {
                val addressRequestUnreadStatus = requestStatus.requireData()
                // The badge is set only when the flag is exactly true; false or null leaves any
                // current badge as it is.
                if (addressRequestUnreadStatus.hasUnreadAddressResponses == true) {
                    adapter.setBadgeNumber(AccountNavigationItemType.AddressRequest, addressRequestUnreadStatus.totalNumberOfUnreadAddressResponses)
                }
            }
        })

        viewModel.addressRequestIntentStatus.observe(viewLifecycleOwner, { requestStatus ->
            hideLoader()
            when (requestStatus) {
                is RequestStatus.Loading -> {
                    showLoader()
                }
                is RequestStatus.Success -> {
                    // The current time is stored under ADDRESS_REQUEST_PROMO_HIDDEN before the
                    // address-request screen is opened.
                    featuresPreferences.ADDRESS_REQUEST_PROMO_HIDDEN.set(Instant.now())
                    context?.let {
                        // The activity is started only while a context is present; if the fragment
                        // is detached, the result is dropped.
                        startActivity(requestStatus.requireData().getAddressRequestIntent(it, false))
                    }
                }
                is RequestStatus.Error -> {
                    errorViewHelper.showError(context, requestStatus.error)
                }
            }
        })

        viewModel.myMailRouteRequestStatus.observe(viewLifecycleOwner, { requestStatus ->
            hideLoader()
            when (requestStatus) {
                is RequestStatus.Loading -> showLoader()
                is RequestStatus.Success -> {
                    context?.startActivity(requestStatus.requireData())
                }
                is RequestStatus.Error -> {
                    errorViewHelper.showError(context, requestStatus.error)
                }
            }
        })

        // This is the follow-up to login(ActionOnSuccessfulLogin.MyProfile) from startMyProfile:
        // after the login, the profile screen opens.
        viewModel.loginActionEvent.observe(viewLifecycleOwner, {
            if (it == ActionOnSuccessfulLogin.MyProfile) {
                activity?.startActivity(Intent(activity, ProfileActivity::class.java))
            }
        })
    }

    fun setProfile(profile: ProfileJson) {
        adapter.setProfileJson(AccountNavigationItemType.Header, profile)
    }

    /**
     * The default of null means a login with no follow-up screen afterwards.
     */
    fun login(actionOnSuccessfulLogin: ActionOnSuccessfulLogin? = null) {
        viewModel.login(requireContext(), actionOnSuccessfulLogin)
    }

    fun logout() {
        // The dialog can be cancelled. Only the positive button calls viewModel.logout(), and its
        // result arrives through logoutRequestStatus.
        MaterialAlertDialogBuilder(requireContext()).setTitle(R.string.account_logout_confirmation_dialog_title)
            .setNegativeButton(R.string.alert_negative_button, AccountNavigationFragmentLogoutClosure)
            .setPositiveButton(
                R.string.account_logout_confirmation_dialog_primary_button
            ) { dialog, _ ->
                viewModel.logout()
                dialog.dismiss()
            }.setCancelable(true).show()
    }

    /**
     * requireContext throws if the fragment is not attached. Header and LoginPromo have no branch
     * here, so taps on them fall through to else and do nothing.
     */
    fun itemClick(item: AccountNavigationItemType) {
        val context = requireContext()
        when (item) {
            AccountNavigationItemType.PushNotifications -> {
                context.startActivity(
                    Intent(
                        context,
                        NotificationsActivity::class.java
                    )
                )
            }
            AccountNavigationItemType.Logout -> {
                logout()
            }
            AccountNavigationItemType.MyProfile -> {
                startMyProfile()
            }
            AccountNavigationItemType.Login -> login()
            AccountNavigationItemType.MyMail -> {
                // The result comes back through myMailRouteRequestStatus, which starts the
                // returned intent.
                viewModel.retrieveMyMailIntent(requireContext())
            }
            AccountNavigationItemType.AddressRequest -> {
                startAddressRequest()
            }
            AccountNavigationItemType.OrderOverview -> {
                context.startActivity(
                    Intent(
                        context,
                        OrderOverviewActivity::class.java
                    )
                )
            }
            AccountNavigationItemType.DeliveryPreferences -> {
                context.startActivity(
                    Intent(
                        context,
                        DeliveryPreferencesActivity::class.java
                    )
                )
            }
            else -> { // Do nothing
            }
        }
    }

    fun startAddressRequest() {
        // The resulting intent comes back through addressRequestIntentStatus rather than being
        // started here.
        viewModel.loadAddressRequestModule()
    }

    fun startMyProfile() {
        // When not signed in, a login is started instead, and the profile screen opens afterwards
        // through loginActionEvent.
        if (authenticationService.isUserAuthenticated()) {
            activity?.startActivity(Intent(activity, ProfileActivity::class.java))
        } else {
            login(ActionOnSuccessfulLogin.MyProfile)
        }
    }

    /**
     * The promo tap is tracked first, then the same login flow as the Login item runs, with no
     * follow-up action.
     */
    fun loginPromoPrimaryClickHandler() {
        analyticsService.trackAction(
            AnalyticsKey.PromotieDoorgeklikt,
            TrackingParam.ZendingoverzichtPromoties(AnalyticsCardType.AccountInloggen)
        )

        login()
    }

    /**
     * Closing the promo is tracked, and the explanation screen is then opened.
     */
    fun loginPromoSecondaryClickHandler() {
        analyticsService.trackAction(
            AnalyticsKey.PromotieSluiten,
            TrackingParam.ZendingoverzichtPromoties(AnalyticsCardType.AccountInloggen)
        )

        showAccountExplanation()
    }

    fun qrCodeClickHandler() {
        activity?.startActivity(Intent(activity, ProfileQrCodeActivity::class.java))
    }

    fun showAccountExplanation() {
        // Nothing happens if the fragment has no context.
        context?.let { context ->
            startActivity(Intent(context, ProfileExplanationActivity::class.java))
        }
    }

    override fun track() {
        val isUserAuthenticated = authenticationService.isUserAuthenticated()

        // When signed out, the account state is tracked with the login-promo parameter and the
        // method returns early; when signed in, it is tracked without that parameter.
        if (!isUserAuthenticated) {
            analyticsService.trackState(
                activity?.intent,
                AnalyticsKey.Account,
                TrackingParam.ZendingoverzichtPromoties(AnalyticsCardType.AccountInloggen)
            )

            return
        }

        analyticsService.trackState(activity?.intent, AnalyticsKey.Account)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
