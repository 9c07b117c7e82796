package nl.elridex.features.shipment.search

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer

import it.sephiroth.android.library.tooltip.Tooltip
import it.sephiroth.android.library.tooltip.Tooltip.TooltipView

import java.util.Locale

import javax.inject.Inject


import nl.elridex.app.RequestStatus
import nl.elridex.app.extensions.hideKeyboard
import nl.elridex.app.extensions.showKeyboard
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.app.utils.Utils
import nl.elridex.app.view.postnledittext.ElriDexTextInputLayout
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.scanner.BarcodeScannerActivity
import nl.elridex.features.shipment.countries.SelectCountryActivity
import nl.elridex.core.extensions.TAG
import nl.elridex.services.extensions.value
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.json.CountryJson
import nl.elridex.services.services.mailbox.SearchResult
import nl.elridex.core.utils.StringUtils
import nl.tpp.mobile.android.features.R

class SearchActivity : NavigationFeaturesActivity() {

    companion object {

        const val REQUEST_CODE_SCAN_CAMERA = 42
        const val CAMERA_RESULT_DATA = "CAMERA_RESULT_DATA"

        private const val REQUEST_CODE_PENDING_COUNTRY = 106
        private const val REQUEST_CODE_SCAN_COUNTRY = 100

        fun createIntent(context: Context, intent: Intent?) = Intent(context, SearchActivity::class.java).apply {
            intent?.let {
                putExtra(CAMERA_RESULT_DATA, it)
            }
        }

        fun createIntent(context: Context, barcode: String, postalCode: String?): Intent {
            return Intent(context, SearchActivity::class.java).apply {
                postalCode?.let {
                    putExtra("POSTAL_CODE", it)
                }
                putExtra("BARCODE", barcode)
            }
        }
    }

    @Inject
    lateinit var viewModel: SearchViewModel

    var cameraResult: Intent? = null

    var tooltip: TooltipView? = null
    var kgCodeFieldWatcher: TextWatcher? = null

    override val layoutResource: Int get() = R.layout.activity_search

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        cameraResult = intent.getParcelableExtra(CAMERA_RESULT_DATA)

        findViewById<TextView>(R.id.countries_dropdown_text_view).setOnClickListener {
            val intent = SelectCountryActivity.createIntent(this@SearchActivity)
            startActivityForResult(intent, REQUEST_CODE_SCAN_COUNTRY)
        }

        val externalBarcode = intent.getStringExtra("BARCODE")
            ?: featuresPreferences.preferenceService.LAST_SEARCHED_BARCODE.value
        val externalPostalCode = intent.getStringExtra("POSTAL_CODE")
            ?: featuresPreferences.LAST_USED_POSTAL_CODE.value

        findViewById<ElriDexTextInputLayout>(R.id.form_barcode_field).editText?.filters = arrayOf(InputFilter.AllCaps())

        findViewById<ElriDexTextInputLayout>(R.id.form_barcode_field).apply {
            addValidator(2131820603, SearchActivityOnCreateClosure2::invoke)
            addValidator(2131820602, SearchActivityOnCreateClosure3::invoke)
            setValue(externalBarcode ?: "")
        }
        externalBarcode?.let { findViewById<ElriDexTextInputLayout>(R.id.form_barcode_field).setValue(it) }

        findViewById<ElriDexTextInputLayout>(R.id.form_postal_code_field).editText?.filters = arrayOf(InputFilter.AllCaps())

        findViewById<ElriDexTextInputLayout>(R.id.form_postal_code_field).apply {
            addValidator(2131820895, SearchActivityOnCreateClosure5::invoke)
            // The format check only applies to national countries; any postal code passes for
            // other countries.
            addValidator(2131820894) {
                !viewModel.country.isNational || StringUtils.isValidPostalCode(it.trim())
            }
            setValue(externalPostalCode ?: "")
        }
        externalPostalCode?.let { findViewById<ElriDexTextInputLayout>(R.id.form_postal_code_field).setValue(it) }

        findViewById<ElriDexTextInputLayout>(R.id.form_postal_code_field).setOnEditorActionListener { _, _, _ ->
            validateAndSubmitForm()
            true
        }

        findViewById<Button>(R.id.form_search_button).setOnClickListener { validateAndSubmitForm() }

        // Without a camera both scan entry points are hidden, so startCamera can only be reached
        // on devices that have one.
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            findViewById<ImageView>(R.id.image_cam).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.image_cam).setOnClickListener {
                startCamera()
            }
            findViewById<View>(R.id.search_shipment_qr_container).visibility = View.VISIBLE
            findViewById<Button>(R.id.search_shipment_qr_button).setOnClickListener {
                startCamera()
            }
        } else {
            findViewById<ImageView>(R.id.image_cam).visibility = View.GONE
            findViewById<View>(R.id.search_shipment_qr_container).visibility = View.GONE
        }

        title = ""

        addKgTip()

        // The initial country is applied without animation before the observers are set up, so the
        // postal code field starts in the right state.
        onNewCountrySelected(viewModel.initialCountry, true)

        viewModel.searchRequestStatus.observe(
            this,
            Observer { requestStatus ->
                hideLoader()
                when (requestStatus) {
                    is RequestStatus.Cancelled -> Unit
                    is RequestStatus.Error -> errorViewHelper.showError(this, requestStatus.error)
                    is RequestStatus.Loading -> showLoader()
                    is RequestStatus.Success -> processSearchResult(requestStatus.requireData())
                }
            },
        )

        viewModel.countrySelectionRequestStatus.observe(
            this,
            Observer { requestStatus ->
                hideLoader()
                when (requestStatus) {
                    is RequestStatus.Cancelled -> Unit
                    is RequestStatus.Error -> errorViewHelper.showError(this, requestStatus.error)
                    is RequestStatus.Loading -> showLoader()
                    is RequestStatus.Success -> onNewCountrySelected(requestStatus.requireData(), false)
                }
            },
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are ignored for every request code, so backing out of the
        // scanner or country picker leaves the form unchanged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_SCAN_CAMERA -> processScanResult(data, resultCode)
                REQUEST_CODE_SCAN_COUNTRY -> processCountryResult(data)
                REQUEST_CODE_PENDING_COUNTRY -> finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // A scan result passed in the launch intent is replayed through onActivityResult here
        // rather than in onCreate, so it is handled only once the views and observers exist;
        // clearing it afterwards stops a later resume from searching again.
        cameraResult?.let {
            onActivityResult(REQUEST_CODE_SCAN_CAMERA, Activity.RESULT_OK, it)
            cameraResult = null
        }

        findViewById<ElriDexTextInputLayout>(R.id.form_barcode_field).editText?.showKeyboard(200L)
    }

    override fun onStop() {
        super.onStop()

        // The watcher is removed on stop and only added again through setBarcode, so the tooltip
        // no longer reacts to typing after the activity has been stopped once.
        kgCodeFieldWatcher?.let {
            findViewById<ElriDexTextInputLayout>(R.id.form_barcode_field).editText?.removeTextChangedListener(it)
        }

        tooltip?.hide()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (Utils.isPermissionGranted(
                this,
                Manifest.permission.CAMERA,
                requestCode,
                permissions,
                grantResults,
            )
        ) {
            startCameraIntent()
        }
    }

    fun validateAndSubmitForm() {
        // A country with an empty or null postal code hint takes no postal code: the field is not
        // validated and an empty string is sent instead.
        val isUsingPostalCode = !StringUtils.nullOrEmpty(viewModel.country.postalCodeHint)

        val postalCodeValid = if (isUsingPostalCode) findViewById<ElriDexTextInputLayout>(R.id.form_postal_code_field).validate() else true
        val barcodeValid = findViewById<ElriDexTextInputLayout>(R.id.form_barcode_field).validate()

        // Both fields are validated before the check, so each one shows its own error even when
        // the other fails.
        if (barcodeValid && postalCodeValid) {
            val country = if (isUsingPostalCode) {
                findViewById<ElriDexTextInputLayout>(R.id.form_postal_code_field).getValue().trim()
            } else {
                ""
            }

            submitForm(
                findViewById<ElriDexTextInputLayout>(R.id.form_barcode_field).getValue().trim(),
                country,
                viewModel.country.isoCode,
            )
        }
    }

    /**
     * On first open the animation duration is 0, so the field starts directly in its final state;
     * later changes also clear any old validation error before the field fades.
     */
    fun onNewCountrySelected(country: CountryJson, isFirstTimeOpen: Boolean) {
        val duration = if (isFirstTimeOpen) {
            0
        } else {
            findViewById<ElriDexTextInputLayout>(R.id.form_postal_code_field).resetValidationErrorState()
            resources.getInteger(android.R.integer.config_longAnimTime)
        }
        findViewById<TextView>(R.id.countries_dropdown_text_view).text = country.isoCode
        if (StringUtils.nullOrEmpty(country.postalCodeHint)) {
            // INVISIBLE rather than GONE keeps the field's space in the layout, so the rest of the
            // form does not jump when the country changes.
            findViewById<ElriDexTextInputLayout>(R.id.form_postal_code_field).animate().setInterpolator(LinearInterpolator())
                .setDuration(duration.toLong())
                .alpha(0f) // hide
                .withEndAction {
                    findViewById<ElriDexTextInputLayout>(R.id.form_postal_code_field).visibility = View.INVISIBLE
                }
        } else {
            // Visibility is set before fading in, because a field hidden by the branch above would
            // otherwise animate while still invisible.
            findViewById<ElriDexTextInputLayout>(R.id.form_postal_code_field).apply {
                visibility = View.VISIBLE
                animate()
                    .setInterpolator(LinearInterpolator())
                    .setDuration(duration.toLong())
                    .alpha(1f) // show
            }
        }
    }

    fun processCountryResult(data: Intent?) {
        (data?.getSerializableExtra("EXTRA_CURRENTLY_SELECTED_COUNTRY") as? CountryJson)?.let {
            viewModel.selectCountry(it)
        }
    }

    fun processScanResult(data: Intent?, resultCode: Int) {
        if (resultCode == RESULT_OK && data != null) {
            data.getStringExtra("barcode")?.let {
                featuresPreferences.preferenceService.LAST_SEARCHED_BARCODE.value = it
                setBarcode(it)
            }
            data.getStringExtra("postalCode")?.let {
                if (it.isNotEmpty()) {
                    findViewById<ElriDexTextInputLayout>(R.id.form_postal_code_field).setValue(it)
                }
            }

            data.getStringExtra("country")?.let { viewModel.selectCountry(it) }

            // True only when the scan returned both a claim code and a postal code extra; a scan
            // with just one of them fills the form without starting a search.
            val hasBarcodeOrPostalCode =
                (data.getStringExtra("barcode") != null && data.getStringExtra("postalCode") != null)
            // Falls back to true when the extra is missing, but the check above already requires
            // it, so in effect this only rejects an empty postal code.
            val postalCodeIsNotEmpty = (data.getStringExtra("postalCode")?.isNotEmpty() ?: true)
            if (hasBarcodeOrPostalCode && postalCodeIsNotEmpty) {
                // After processing the result, search for the shipment
                findViewById<Button>(R.id.form_search_button).postDelayed({
                    validateAndSubmitForm()
                }, 300L)
            }
        }
    }

    /**
     * The k-code watcher is detached while the value is written, so a scanned barcode starting
     * with "k" does not pop up the tooltip; it is attached again only if addKgTip created one.
     */
    fun setBarcode(barcode: String) {
        kgCodeFieldWatcher?.let { findViewById<ElriDexTextInputLayout>(R.id.form_barcode_field).editText?.removeTextChangedListener(it) }

        findViewById<ElriDexTextInputLayout>(R.id.form_barcode_field).setValue(barcode)

        kgCodeFieldWatcher?.let {
            findViewById<ElriDexTextInputLayout>(R.id.form_barcode_field).editText?.addTextChangedListener(it)
        }
    }

    fun processSearchResult(searchResult: SearchResult) {
        when (searchResult) {
            is SearchResult.Found -> {
                // The activity finishes before it starts the next screen, so back navigation from
                // the result skips the search form.
                finish()
                val requestedCode = searchResult.barcodeShipmentRequest.barcode
                // KG codes are stored against every found shipment key, and only when the
                // requested barcode itself is a valid KG code.
                if (requestedCode != null && StringUtils.isValidKGCode(requestedCode)) {
                    searchResult.shipments.forEach {
                        val key = it.key
                        ElriDexLogger.info(
                            this@SearchActivity.TAG(),
                            message = SearchActivityProcessSearchResultInlinedForEachLambda1(
                                key,
                                this,
                                searchResult,
                                requestedCode,
                            )::invoke,
                        )
                        viewModel.storeKGCode(key, requestedCode)
                    }
                }
                // The remembered barcode is cleared once a search finds a result, so the form
                // opens empty next time.
                featuresPreferences.preferenceService.LAST_SEARCHED_BARCODE.remove()
                // Zero shipments opens the not-found screen, exactly one opens its detail, and
                // more than one only shows a toast with the count.
                when {
                    searchResult.shipments.isEmpty() ->
                        startActivity(
                            FeatureModule.ShipmentNotFound(
                                this,
                                null,
                                searchResult.barcodeShipmentRequest,
                            ).get(),
                        )
                    searchResult.shipments.size == 1 -> {
                        val shipmentKey = searchResult.shipments.first().key
                        startActivity(FeatureModule.ShipmentDetail(this, shipmentKey).get())
                    }
                    else ->
                        Toast.makeText(
                            this,
                            (getString(2131820840, searchResult.shipments.size)),
                            Toast.LENGTH_LONG,
                        ).show()
                }
            }
            is SearchResult.NotFound -> {
                startActivity(
                    FeatureModule.ShipmentNotFound(
                        this,
                        null,
                        searchResult.barcodeShipmentRequest,
                    ).get(),
                )
            }
            is SearchResult.Pending -> {
                // A pending result waits for RESULT_OK from the not-found screen; onActivityResult
                // then finishes this activity too.
                startActivityForResult(
                    FeatureModule.ShipmentNotFound(
                        this,
                        null,
                        searchResult.barcodeShipmentRequest,
                    ).get(),
                    REQUEST_CODE_PENDING_COUNTRY,
                )
            }
        }
    }

    fun startCamera() {
        // Hide Keyboard
        hideKeyboard(true)

        // The camera starts right away only when permission is already held; otherwise
        // onRequestPermissionsResult starts it after the user grants it.
        if (Utils.requestPermission(this, Manifest.permission.CAMERA)) {
            startCameraIntent()
        }
    }

    fun startCameraIntent() {
        startActivityForResult(
            Intent(this, BarcodeScannerActivity::class.java),
            REQUEST_CODE_SCAN_CAMERA,
        )
    }

    fun submitForm(barcode: String, postalCode: String?, country: String) {
        // Hide Keyboard
        hideKeyboard(false)

        // Save values as last used input
        featuresPreferences.preferenceService.LAST_SEARCHED_BARCODE.value = barcode
        featuresPreferences.LAST_USED_POSTAL_CODE.value = postalCode
        featuresPreferences.LAST_SEARCHED_COUNTRY.value = viewModel.country

        // Revert to default country
        if (CountryJson.defaultInstance != viewModel.country) {
            featuresPreferences.preferenceService.LAST_SEARCHED_BARCODE.remove()
            featuresPreferences.LAST_USED_POSTAL_CODE.remove()
            featuresPreferences.LAST_SEARCHED_COUNTRY.value = CountryJson.defaultInstance
        }

        // Tracked with the country held before the search, which is the same one the search below
        // uses.
        analyticsService.trackAction(AnalyticsKey.ZoekenZending, TrackingParam.ZendingLand(viewModel.country.country))

        viewModel.searchShipment(barcode, postalCode, country)
    }

    fun addKgTip() {
        Tooltip.Builder(101)
            .anchor(findViewById<ImageView>(R.id.image_cam), Tooltip.Gravity.TOP)
            .closePolicy(Tooltip.ClosePolicy().apply {
                insidePolicy(true, true)
                outsidePolicy(true, false)
            }, 0)
            .withOverlay(false)
            .text(resources, R.string.kg_hint)
            .withStyleId(R.style.TooltipStyle)
            .maxWidth(resources, 2131165610)
            .withCallback(object : Tooltip.Callback {
                // Closing or hiding the tooltip drops the reference, so the watcher's show call
                // and the hide in onStop do nothing from then on.
                override fun onTooltipClose(tooltipView: TooltipView, fromUser: Boolean, containsTouch: Boolean) {
                    tooltip?.remove()
                    tooltip = null
                }

                override fun onTooltipFailed(tooltipView: TooltipView) {
                }

                override fun onTooltipHidden(tooltipView: TooltipView) {
                    tooltip?.remove()
                    tooltip = null
                }

                override fun onTooltipShown(tooltipView: TooltipView) {
                }
            })
            .build()
            .let {
                tooltip = Tooltip.make(this, it)

                kgCodeFieldWatcher = object : TextWatcher {
                    override fun afterTextChanged(s: Editable) {
                        s.toString()
                            .run { lowercase(Locale.getDefault()) }
                            .takeIf { it.startsWith("k") }
                            ?.run {
                                // isShown == false is false when tooltip is null, so a dismissed
                                // tooltip is never shown again.
                                if (tooltip?.isShown == false) {
                                    tooltip?.show()
                                }
                            }
                    }

                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    }
                }.apply {
                    findViewById<ElriDexTextInputLayout>(R.id.form_barcode_field).editText?.addTextChangedListener(this)
                }
            }
    }

    override fun track() {
        // The source parameter is sent only with the national search state; the international
        // state is tracked without it.
        val sourceParams = when (intent.hasExtra("source")) {
            true -> listOf(TrackingParam.Bron(intent.extras?.get("source") as? String))
            false -> emptyList()
        }

        if (!viewModel.country.isNational) {
            analyticsService.trackState(intent, AnalyticsKey.ZendingZoekenInternationaal)
        } else {
            analyticsService.trackState(intent, AnalyticsKey.ZendingZoeken, *sourceParams.toTypedArray())
        }
    }
}
