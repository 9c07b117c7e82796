/*
 * Shows a barcode image of a chosen format on screen, produced by ShowBarcodeViewModel.
 * showBarcode stores the format and text and asks the view model for a bitmap; the coroutine
 * started in init collects the result and puts it into the image view while a binding exists.
 * onViewCreated asks for the bitmap again from the stored values, so showBarcode may be called
 * before or after the view exists.
 */
package nl.elridex.app.fragment.barcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import nl.elridex.app.databinding.ShowBarcodeBinding

/**
 * Fragment to show a PnRequest barcode.
 */
class ShowBarcodeFragment : Fragment() {
    enum class SupportedFormats {
        QR_CODE, CODE_128
    }

    private var barcode: String? = null
    private var format: SupportedFormats? = null

    private val viewModel: ShowBarcodeViewModel by viewModels()

    private var binding: ShowBarcodeBinding? = null
    /**
     * Throws if read before onCreateView has assigned binding.
     */
    private val requiredBinding get() = binding!!

    /**
     * Collection starts in init, so a bitmap produced before the view exists would hit a null
     * binding; such a bitmap is skipped, and onViewCreated generates it again.
     */
    init {
        lifecycleScope.launchWhenCreated {
            handleElriDexViewModelEvents(viewModel)

            viewModel.barcodeRequestStatus.collectLatest(
                onSuccess = { binding?.barcodeImageView?.setImageBitmap(it) }
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ShowBarcodeBinding.inflate(inflater, container, false)
        return requiredBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Regenerates only when both format and barcode have been set; if either is still null
        // nothing is requested.
        format?.let { showBarcode ->
            barcode?.let { showBarcode(showBarcode, it) }
        }

        viewModel.track()
    }

    /**
     * The values are kept so onViewCreated can regenerate the bitmap; the request goes to the view
     * model even when no view exists yet.
     */
    fun showBarcode(format: SupportedFormats, barcode: String) {
        this.format = format
        this.barcode = barcode

        viewModel.generateBarcode(format, barcode)
    }
}
