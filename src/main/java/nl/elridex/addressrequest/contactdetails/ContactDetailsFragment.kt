/*
 * Shows one contact's name, address map and optional request name, and lets the user share the
 * contact as a vCard file or delete it. Data comes from the injected ContactDetailsViewModel
 * through three LiveData streams of RequestStatus (load, delete, share), which startObserving
 * routes to UI updates. Each onResume calls retrieveData again, and the same refresh function is
 * the retry action for load errors. The binding is created in onCreateView and must exist before
 * onViewCreated and the observers call requireBinding. Deletion needs a successful load first,
 * because only that builds the confirmation dialog.
 */
package nl.elridex.addressrequest.contactdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dev.chrisbanes.insetter.applyInsetter
import java.io.File
import javax.inject.Inject
import nl.elridex.addressrequest.R
import nl.elridex.addressrequest.databinding.FragmentContactDetailsBinding
import nl.elridex.addressrequest.extensions.setupNavGraphNavigationWithInsetter
import nl.elridex.app.ProviderNames
import nl.elridex.app.RequestStatus
import nl.elridex.app.fragment.ViewBindingBaseFragment
import nl.elridex.app.tracking.analytics.AnalyticsKey
import nl.elridex.app.utils.SharingUtils
import nl.elridex.app.utils.ViewBindingHolder
import nl.elridex.app.utils.ViewBindingHolderImpl
import nl.elridex.core.errors.AppError
import nl.elridex.services.extensions.zipcodeContentDescription
import nl.elridex.core.utils.noOp
import nl.elridex.coreui.extensions.setVisible
import androidx.core.content.FileProvider

class ContactDetailsFragment :
    ViewBindingBaseFragment(),
    ViewBindingHolder<FragmentContactDetailsBinding> by ViewBindingHolderImpl() {

    /**
     * Supplies the optional requestName shown under the address in applyData.
     */
    val args: ContactDetailsFragmentArgs by navArgs()

    @Inject
    lateinit var viewModel: ContactDetailsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initBinding stores the inflated binding in the delegated holder that every later
        // requireBinding block reads from.
        return initBinding(FragmentContactDetailsBinding.inflate(inflater, container, false), this)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume rather than only on creation, so the screen refetches after the
        // user comes back from another screen.
        refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding {

            setupNavGraphNavigationWithInsetter(toolbar)
            // Pads the bottom by the navigation bar inset so the last content isn't drawn under
            // the system bar.
            contactDetailsContainer.applyInsetter {
                type(navigationBars = true) {
                    padding(bottom = true)
                }
            }
        }

        initializeMenu()
        startObserving()
        // Name and map start hidden and are only shown by the first Success result in applyData.
        toggleViewItemsVisibility(false)
    }

    /**
     * Null until the first successful load; until then the delete menu item does nothing, because
     * deleteContact uses a safe call.
     */
    private var deleteDialog: MaterialAlertDialogBuilder? = null

    private fun applyData(details: ContactDetailsViewData) = requireBinding {
        hideInlineLoader()
        toggleViewItemsVisibility(true)
        // Rebuilt on every Success, so the dialog message always uses the newest fullName.
        createDeleteDialog(details)

        contactDetailsName.text = details.fullName

        // 1 - Map
        details.coordinates?.let {
            // Without coordinates this block is skipped and the location is never set, but the
            // address text below is still applied.
            contactDetailsMap.visibility = View.VISIBLE
            contactDetailsMap.setLocation(it.latitude, it.longitude)
        }

        // Missing address parts become empty strings, so the formatted address never contains the
        // text "null".
        context?.let { ctx ->
            val address = ctx.resources.getString(
                R.string.user_address,
                details.street ?: "",
                details.displayHouseNumber ?: "",
                details.postCode ?: "",
                details.town ?: ""
            )

            contactDetailsMap.setText(
                addressText = address,
                contentDescription = address.zipcodeContentDescription()
            )
        }

        // 3 - Request name
        val requestName = args.requestName ?: return@requireBinding
        // A null requestName returns early and an empty one skips this block; either way, the
        // request name view keeps its initial visibility, and everything above is already applied.
        if (requestName.isNotEmpty()) {
            contactDetailsRequestName.visibility = View.VISIBLE
            contactDetailsRequestName.text = requestName
        }
    }

    private fun createDeleteDialog(details: ContactDetailsViewData) {
        context?.let { ctx ->
            deleteDialog = MaterialAlertDialogBuilder(ctx)
                .setTitle(ctx.resources.getString(R.string.delete_contact))
                .setMessage(ctx.resources.getString(R.string.delete_contact_question, details.fullName))
                .setPositiveButton(ctx.resources.getString(R.string.delete_contact_positive)) { i, _ ->
                    i.dismiss()
                    // Only starts the deletion; the outcome comes back through
                    // deleteContactLiveData in startObserving.
                    viewModel.deleteContact(ctx)
                }
                .setNegativeButton(ctx.resources.getString(R.string.delete_contact_cancel)) { i, _ -> i.dismiss() }
                .setOnCancelListener { it.dismiss() }
        }
    }

    internal fun deleteContact() {
        deleteDialog?.show()
    }

    private fun hideInlineLoader() = requireBinding {
        contactDetailsInlineLoader.visibility = View.GONE
    }

    private fun initializeMenu() = requireBinding {
        toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.share -> shareContact()
                R.id.delete -> deleteContact()
                else -> {
                    // Returning false tells the toolbar the item wasn't handled; share and delete
                    // fall through to true.
                    return@setOnMenuItemClickListener false
                }
            }
            true
        }
    }

    // Refresh call by error view retry button
    private fun refresh() {
        val ctx = context ?: return
        // Any load status (loading, data, error) arrives via addressResponseRequestStatus, not as
        // a return value.
        viewModel.retrieveData(ctx)
    }

    internal fun shareContact() {
        val ctx = context ?: return
        viewModel.shareContact(ctx)
    }

    private fun showInlineLoader() = requireBinding {
        contactDetailsInlineLoader.visibility = View.VISIBLE
    }

    private fun startObserving() {
        this.viewModel.apply {
            // Loading shows the inline loader, Success hides it in applyData, and the error view
            // hides it through the last callback.
            addressResponseRequestStatus.observe(viewLifecycleOwner) {
                when (it) {
                    is RequestStatus.Success -> applyData(it.requireData())
                    is RequestStatus.Loading -> showInlineLoader()
                    is RequestStatus.Error -> {
                        // Passes ::refresh as the retry action, so retrying reruns retrieveData
                        // with the current context.
                        errorViewHelper.showError(
                            activity,
                            it.error,
                            ::refresh,
                            { hideInlineLoader() }
                        )
                    }
                    is RequestStatus.Cancelled, null -> noOp()
                }
            }

            deleteContactLiveData.observe(viewLifecycleOwner) {
                when (it) {
                    is RequestStatus.Success -> {
                        // On success the contact is gone, so the screen tracks the action, shows a
                        // toast and pops itself off the back stack.
                        analyticsUseCase.trackAction(AnalyticsKey.AdresverzoekAdresVerwijder)
                        hideLoader()
                        Toast.makeText(context, R.string.delete_contact_success, Toast.LENGTH_LONG).show()
                        findNavController().popBackStack()
                    }
                    is RequestStatus.Loading -> showLoader()
                    is RequestStatus.Error -> {
                        errorViewHelper.showError(
                            activity,
                            it.error,
                            ContactDetailsFragmentStartObservingClosure2x1(this@ContactDetailsFragment),
                            { hideLoader() }
                        )
                    }
                    is RequestStatus.Cancelled, null -> noOp()
                }
            }

            shareContactLiveData.observe(viewLifecycleOwner) { status ->
                when (status) {
                    is RequestStatus.Success -> {
                        hideLoader()

                        // requireData may yield no file; that case is shown as a vCard saving
                        // error instead of opening the share sheet.
                        val vCard = status.requireData()

                        if (vCard != null) {
                            presentShareVCardOptions(vCard)
                        } else {
                            presentVCardSavingError()
                        }
                    }
                    is RequestStatus.Loading -> showLoader()
                    is RequestStatus.Error -> {
                        errorViewHelper.showError(
                            activity,
                            status.error,
                            ContactDetailsFragmentStartObservingClosure3x2(this@ContactDetailsFragment),
                            { hideLoader() }
                        )
                    }
                    is RequestStatus.Cancelled, null -> noOp()
                }
            }
        }
    }

    private fun toggleViewItemsVisibility(visible: Boolean) = requireBinding {
        contactDetailsName.setVisible(visible)
        contactDetailsMap.setVisible(visible)
    }

    private fun presentShareVCardOptions(vCard: File) {
        val context = this.context ?: return
        analyticsUseCase.trackAction(AnalyticsKey.AdresverzoekAdresDeel)
        // The file is shared as a FileProvider content URI; the authority comes from ProviderNames
        // and must match the provider declared in the manifest.
        val vCardUri = FileProvider.getUriForFile(
            context,
            ProviderNames.SHARE_FILE_PROVIDER.getManifestName(context),
            vCard
        )

        val intent = SharingUtils().shareVCard(vCardUri, context.getString(R.string.view_your_contact_card))

        // A null result means no installed app can take the share intent, so the saving error is
        // shown instead of letting startActivity fail.
        if (intent.resolveActivity(context.packageManager) != null) {
            startActivity(intent)
        } else {
            presentVCardSavingError()
        }
    }

    private fun presentVCardSavingError() {
        // No retry action is passed (null), and the dismiss callback does nothing.
        context?.let { errorViewHelper.showError(activity, AppError(R.string.share_contact_vcard_error), null, {}) }
    }

    override fun track() {
        // Reports the screen state together with the hosting activity's intent, which may be null.
        analyticsUseCase.trackState(activity?.intent, AnalyticsKey.AdresverzoekAdres)
    }
}
