/*
 * Fragment that shows a barcode built by ShowBarcodeViewModel from data, a description string
 * resource and a format, all passed as arguments through newInstance. onViewCreated reads those
 * arguments, observes barcodeRequestStatus and then starts generation. A Success status puts the
 * bitmap into the ImageView for its format and turns the window up to full brightness with the
 * screen kept on. onStop turns both back off.
 */
package nl.elridex.app.fragment.barcode

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.annotation.StringRes

import javax.inject.Inject

import nl.elridex.app.RequestStatus
import nl.elridex.app.databinding.FragmentShowBarcodeBinding
import nl.elridex.app.di.AppModuleInjector
import nl.elridex.app.extensions.visible
import nl.elridex.app.fragment.ViewBindingBaseFragment
import nl.elridex.app.navigation.FeatureModuleNavigator
import nl.elridex.app.utils.ViewBindingHolder
import nl.elridex.app.utils.ViewBindingHolderImpl
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger

class ShowBarcodeFragment : ViewBindingBaseFragment(), ViewBindingHolder<FragmentShowBarcodeBinding> by ViewBindingHolderImpl() {

    /**
     * lateinit field. Reading it before injection has filled it throws.
     */
    @Inject
    lateinit var viewModel: ShowBarcodeViewModel

    companion object {
        /**
         * Bundle keys shared by newInstance and onViewCreated, so both sides must use the same
         * key.
         */
        private const val PARAM_DESCRIPTION_RESOURCE = "param_description_resource"
        private const val PARAM_BARCODE_DATA = "param_barcode_data"
        private const val PARAM_FORMAT = "param_format"

        /**
         * The only way the arguments get set. onViewCreated throws when they are missing. The enum
         * is stored with putSerializable.
         */
        fun newInstance(
            data: String,
            @StringRes descriptionResource: Int,
            format: SupportedFormats
        ): ShowBarcodeFragment =
            ShowBarcodeFragment()
                .apply {
                    arguments = Bundle().apply {
                        putInt(PARAM_DESCRIPTION_RESOURCE, descriptionResource)
                        putString(PARAM_BARCODE_DATA, data)
                        putSerializable(PARAM_FORMAT, format)
                    }
                }
    }

    /**
     * True sets FLAG_KEEP_SCREEN_ON and screenBrightness 1f, the maximum. False clears the flag
     * and sets BRIGHTNESS_OVERRIDE_NONE, which hands brightness back to the system setting. With
     * no window, it only logs a warning.
     */
    fun changeBrightness(overrideFullBrightness: Boolean) {
        val window = activity?.window

        if (window == null)
            ElriDexLogger.warn(TAG()) { "Expected activity.window to be present to change the brightness." }
        else {
            if (overrideFullBrightness)
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            else
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

            // The attributes object is written back to the window, because changing its fields
            // alone does not reach the window.
            val layoutParams = window.attributes
            layoutParams.screenBrightness = if (overrideFullBrightness) 1f else WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            window.attributes = layoutParams
        }
    }

    override fun onAttach(context: Context) {
        (context.applicationContext as FeatureModuleNavigator).provideModuleInjector(AppModuleInjector::class.java)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        initBinding(FragmentShowBarcodeBinding.inflate(layoutInflater, container, false), this)

    /**
     * Undoes the brightness and keep-screen-on set by setBarcodeBitmap when the fragment is no
     * longer visible.
     */
    override fun onStop() {
        super.onStop()

        changeBrightness(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val arguments = arguments ?: throw Exception("This fragment needs to created using it's newInstance function.")
        // A missing key reads as 0, which getString cannot resolve and so throws.
        val description = getString(arguments.getInt(PARAM_DESCRIPTION_RESOURCE))
        val barcodeData = arguments.getString(PARAM_BARCODE_DATA) ?: throw Exception("For a barcode to show we need data to encode.")
        // The cast throws if the format key is absent.
        val formats = arguments.getSerializable(PARAM_FORMAT) as SupportedFormats

        requireBinding {
            showBarcodeText.setText(description)
        }

        // The observer is bound to the view lifecycle. Each status first hides the loader, and
        // Loading shows it again. On Error, retry calls generateBarcode with the same arguments
        // and the other action goes back.
        viewModel.barcodeRequestStatus.observe(viewLifecycleOwner) { result ->
            hideLoader()

            when (result) {
                is RequestStatus.Loading -> showLoader()
                is RequestStatus.Success -> setBarcodeBitmap(formats, result.requireData())
                is RequestStatus.Error -> errorViewHelper.showError(
                    activity, result.error,
                    { viewModel.generateBarcode(formats, barcodeData) },
                    { activity?.onBackPressed() }
                )
                is RequestStatus.Cancelled -> Unit
            }
        }

        // Called after the observer is registered, so its results arrive through the observer
        // above.
        viewModel.generateBarcode(formats, barcodeData)
    }

    /**
     * Each format has its own ImageView. Because the when is exhaustive, a new enum value will not
     * compile without a branch here. Brightness goes up only after the image is shown.
     */
    fun setBarcodeBitmap(format: SupportedFormats, barcode: Bitmap) =
        requireBinding {
            val barcodeImage = when (format) {
                SupportedFormats.QR_CODE -> showBarcodeImageQr
                SupportedFormats.CODE_128 -> showBarcodeImageCode128
            }

            barcodeImage.setImageBitmap(barcode)
            barcodeImage.visible = true
            showBarcodeLoading.visible = false

            changeBrightness(true)
        }

    /**
     * This screen reports nothing.
     */
    override fun track() = Unit

    /**
     * Enum, so it is Serializable and can go through putSerializable/getSerializable.
     */
    enum class SupportedFormats {
        CODE_128,
        QR_CODE
    }
}
