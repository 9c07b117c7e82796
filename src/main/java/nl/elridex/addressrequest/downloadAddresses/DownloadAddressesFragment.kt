/*
 * Offers CSV and vCard export buttons, each of which asks DownloadAddressesViewModel to produce a
 * file. The result comes back on shareContactLiveData as a pair of export type and file. The
 * fragment exposes that file through a FileProvider URI and starts a share intent built for the
 * type. Which contacts are exported is fixed by the request argument the view model was built
 * with.
 */
package nl.elridex.addressrequest.downloadAddresses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import javax.inject.Inject
import nl.elridex.addressrequest.databinding.FragmentDownloadAddressesBinding
import nl.elridex.addressrequest.extensions.setupNavGraphNavigationWithInsetter
import nl.elridex.addressrequest.services.model.AddressExportType
import nl.elridex.app.ProviderNames
import nl.elridex.app.RequestStatus
import nl.elridex.app.fragment.ViewBindingBaseFragment
import nl.elridex.app.utils.SharingUtils
import nl.elridex.app.utils.ViewBindingHolder
import nl.elridex.app.utils.ViewBindingHolderImpl

/**
 * Exports the contacts of one request, or of all replies, as CSV or vCard and offers the file to
 * share.
 */
internal class DownloadAddressesFragment : ViewBindingBaseFragment(),
    ViewBindingHolder<FragmentDownloadAddressesBinding> by ViewBindingHolderImpl() {

    @Inject
    lateinit var viewModel: DownloadAddressesViewModel

    /**
     * This is read from the arguments on every access, and DownloadAddressesModule reads it to
     * build the view model. The !! makes a missing "request" argument throw.
     */
    val request: DownloadAddressesParam
        @Suppress("DEPRECATION")
        get() = requireArguments().getParcelable("request")!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentDownloadAddressesBinding.inflate(inflater, container, false)
            .let { initBinding(it, this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding {
            setupNavGraphNavigationWithInsetter(toolbar)
            downloadAddressesAsCsv.setOnClickListener { viewModel.shareContact(requireContext(), AddressExportType.CSV) }
            downloadAddressesAsVcf.setOnClickListener { viewModel.shareContact(requireContext(), AddressExportType.VCard) }
        }
        viewModel.shareContactLiveData.observe(viewLifecycleOwner) { status ->
            when (status) {
                is RequestStatus.Success -> status.requireData().let { (type, file) -> share(type, file) }
                is RequestStatus.Error -> errorViewHelper.showError(activity, status.error, null, {})
                else -> Unit
            }
        }
    }

    override fun track() = Unit

    private fun share(type: AddressExportType, file: java.io.File) {
        // When the fragment is detached there is no context to build a URI, so nothing is shared.
        val context = context ?: return
        // The file goes out as a content URI from the app's share provider.
        // FileProvider.getUriForFile throws IllegalArgumentException if the file lies outside the
        // provider's configured paths.
        val uri = FileProvider.getUriForFile(context, ProviderNames.SHARE_FILE_PROVIDER.getManifestName(context), file)
        val intent = when (type) {
            AddressExportType.CSV -> SharingUtils().shareCSV(uri, file.name)
            AddressExportType.VCard -> SharingUtils().shareVCard(uri)
        }
        startActivity(intent)
    }
}
