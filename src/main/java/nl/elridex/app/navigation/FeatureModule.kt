/*
 * Builds explicit Intents for the app's screens, with one subclass of a sealed hierarchy per
 * destination. Each subclass fixes a target activity class name and whether that screen may open
 * inside an instant app. Most subclasses override get() to call the base get() and then add their
 * own extras. The base get() swaps in the download-app DynamicUI screen when the code runs as an
 * instant app and the module is not allowed there. In that case the subclass extras land on that
 * replacement intent instead. AuthSession, Home and TrackingDebug build their intents by other
 * routes.
 */
package nl.elridex.app.navigation

import android.content.Context
import android.content.Intent
import com.google.android.gms.common.wrappers.InstantApps
import nl.elridex.app.R
import nl.elridex.app.activity.IntentActionHandler
import nl.elridex.app.activity.IntentActionHandler.Companion.applyIntentActionToIntent
import nl.elridex.app.authentication.session.AuthSessionActivity
import nl.elridex.app.dynamicui.DynamicUIArguments
import nl.elridex.app.dynamicui.DynamicUIFeatureArgs
import nl.elridex.app.dynamicui.ScreenReference
import nl.elridex.app.tracking.analytics.lorrovia.LorroviaForm
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.core.utils.BarcodeShipmentRequest
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.DismissAlert
import nl.elridex.domain.model.NavigationButton
import nl.elridex.services.services.api.json.v4.Shipment

/**
 * The activity parameter is only the class name. The package half of the component is fixed in
 * get(), so every module names an activity in the same application package.
 */
sealed class FeatureModule(
    val context: Context,
    private val activity: String,
    private val allowInInstantApp: Boolean,
) {

    /**
     * Evaluated once when each module is constructed, so every later get() on the same instance
     * sees the same answer.
     */
    val isInstantApp: Boolean = InstantApps.isInstantApp(context)

    /**
     * Subclasses that call super.get() inherit the instant-app redirect, so their extras are
     * applied to whichever intent this returns.
     */
    open fun get(): Intent {
        // Features not available in the instant app lead to the download-app screen instead
        return if (isInstantApp && !allowInInstantApp) {
            // No recursion happens here, because DynamicUI allows instant apps and its own
            // super.get() takes the else branch. The result is the DynamicUI modal activity
            // carrying the download-app arguments.
            DynamicUI(
                context = context,
                arguments = DynamicUI.getArgumentsFromScreenReference(
                    context = context,
                    reference = ScreenReference.DownloadApp,
                    dynamicUIDismissAlert = null,
                    navigationButton = null,
                ),
            ).get()
        } else {
            // Sets an explicit component and leaves the action, data and flags empty, so callers
            // only get what each subclass adds.
            Intent().setClassName("nl.tpp.mobile.android", activity)
        }
    }

    class AdvertisementConsent(context: Context) : FeatureModule(
        context = context,
        activity = "nl.elridex.features.onboarding.consent.AdvertisementConsentActivity",
        allowInInstantApp = false,
    )

    class AuthSession(context: Context) : FeatureModule(
        context = context,
        activity = "nl.elridex.app.authentication.session.AuthSessionActivity",
        allowInInstantApp = false,
    ) {

        /**
         * Skips the base get() entirely, so neither the instant-app check nor the activity string
         * above is used for this module.
         */
        override fun get(): Intent {
            return AuthSessionActivity.getIntent(context)
        }
    }

    class Chatbot(
        context: Context,
        private val flags: Int,
    ) : FeatureModule(
        context = context,
        activity = "nl.elridex.dynamicui.DynamicUIModalActivity",
        allowInInstantApp = true,
    ) {

        /**
         * Opens the DynamicUI modal activity straight at the chatbot dialog destination rather
         * than at a remote screen.
         */
        override fun get(): Intent {
            return super.get().apply {
                putExtra("KEY_START_DESTINATION_ID", R.id.dialogChatbot)
                // setFlags replaces any flags already on the intent with the caller's value rather
                // than adding to them.
                setFlags(flags)
            }
        }
    }

    class CountrySelection(context: Context) : FeatureModule(
        context = context,
        activity = "nl.elridex.app.countryselection.CountrySelectionActivity",
        allowInInstantApp = false,
    )

    class DebugAnalytics(context: Context) : FeatureModule(
        context = context,
        activity = "nl.elridex.features.tracking.AnalyticsActivity",
        allowInInstantApp = false,
    )

    class DebugApiScenario(context: Context) : FeatureModule(
        context = context,
        activity = "nl.elridex.features.apiscenario.ApiScenarioActivity",
        allowInInstantApp = false,
    )

    class DynamicUI(
        context: Context,
        private val arguments: DynamicUIArguments,
    ) : FeatureModule(
        context = context,
        activity = "nl.elridex.dynamicui.DynamicUIModalActivity",
        allowInInstantApp = true,
    ) {

        override fun get(): Intent {
            return super.get().apply {
                putExtra("dynamicUiFragmentArguments", arguments)
            }
        }

        companion object {
            /**
             * Turns a ScreenReference into fragment arguments. The title string is resolved only
             * when the reference has a title resource; otherwise the title stays null. The URL
             * resource is always resolved and passed as remote feature arguments.
             */
            fun getArgumentsFromScreenReference(
                context: Context,
                reference: ScreenReference,
                dynamicUIDismissAlert: DismissAlert?,
                navigationButton: NavigationButton?,
            ): DynamicUIArguments.FragmentArguments {
                return DynamicUIArguments.FragmentArguments(
                    title = reference.titleResId?.let(context::getString),
                    featureArgs = DynamicUIFeatureArgs.Remote(context.getString(reference.urlRes)),
                    dismissAlert = dynamicUIDismissAlert,
                    navigationButton = navigationButton,
                )
            }
        }
    }

    class DynamicUINavigation(
        context: Context,
        private val intentAction: IntentActionHandler.IntentAction,
    ) : FeatureModule(
        context = context,
        activity = "nl.elridex.features.main.MainActivity",
        allowInInstantApp = false,
    ) {

        override fun get(): Intent {
            // Any instant-app redirect happens first, so the intent action is then applied to the
            // download-app intent rather than to the main activity intent.
            return super.get().applyIntentActionToIntent(intentAction)
        }
    }

    class HandleDeeplink(context: Context) : FeatureModule(
        context = context,
        activity = "nl.elridex.features.deeplink.DeeplinkHandlerActivity",
        allowInInstantApp = false,
    )

    class Home(
        context: Context,
        private val arguments: DynamicUIArguments.FragmentArguments? = null,
    ) : FeatureModule(context, "nl.elridex.features.main.MainActivity", false) {

        /**
         * Home disallows instant apps in its constructor, but this override never lets the base
         * redirect apply. In an instant app the root becomes a DynamicUI screen instead of the
         * download-app screen.
         */
        override fun get(): Intent {
            val intent = if (isInstantApp) getInstantAppRootActivityIntent() else super.get()
            // CLEAR_TOP removes activities above an existing instance of the target. The extra
            // lets the opened screen know it is the app's root. setFlags overwrites flags, which
            // is harmless here because neither branch sets any.
            return intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).apply {
                putExtra("flag_application_root_activity", true)
            }
        }

        /**
         * Uses the caller's arguments when given; with the default null it falls back to the
         * shipment search screen.
         */
        private fun getInstantAppRootActivityIntent(): Intent {
            return DynamicUI(
                context = context,
                arguments = arguments ?: DynamicUI.getArgumentsFromScreenReference(
                    context = context,
                    reference = ScreenReference.ShipmentSearch,
                    dynamicUIDismissAlert = null,
                    navigationButton = null,
                ),
            ).get()
        }

        companion object
    }

    class Lorrovia(context: Context, private val form: LorroviaForm) : FeatureModule(
        context = context,
        activity = "nl.elridex.analytics.lorrovia.LorroviaActivity",
        allowInInstantApp = false,
    ) {

        /**
         * Passes the form's id, its analytics key and its variables as three separate extras, so
         * the receiving activity can rebuild the form state.
         */
        override fun get(): Intent = super.get().apply {
            putExtra("LORROVIA_FORM_ID_KEY", form.id)
            putExtra("LORROVIA_ANALYTICS_STATE_KEY", form.getAnalyticsKey())
            putExtra("LORROVIA_PARAMS_KEY", form.getLorroviaVariables())
        }
    }

    class Onboarding(context: Context) : FeatureModule(
        context = context,
        activity = "nl.elridex.app.onboarding.TourSlidesActivity",
        allowInInstantApp = false,
    )

    class PakketGame(context: Context) : FeatureModule(
        context = context,
        activity = "nl.elridex.pakketgame.PakketGameActivity",
        allowInInstantApp = false,
    )

    class Reroute(context: Context, private val shipmentKey: String) : FeatureModule(
        context = context,
        activity = "nl.elridex.features.reroute.RerouteActivity",
        allowInInstantApp = false,
    ) {

        /**
         * The shipment key is the only data the reroute screen receives through this intent.
         */
        override fun get(): Intent {
            return super.get().apply {
                putExtra("REROUTE_SHIPMENT_KEY_ARGUMENT", shipmentKey)
            }
        }
    }

    class Scanner(
        context: Context,
        private val action: Action.ScanBarcode,
    ) : FeatureModule(
        context = context,
        activity = "nl.elridex.scanner.BarcodeScannerActivity",
        allowInInstantApp = false,
    ) {

        override fun get(): Intent {
            val action = action // inside apply, a bare action is the intent's own
            return super.get().apply {
                // Enum values are sent by their toString() names as a String array. A null list
                // stays null, and putExtra then stores a null array under the key.
                putExtra("barcodeTypes", action.barcodeTypes?.map(Enum<*>::toString)?.toTypedArray())
                putExtra("barcodePrefixes", action.barcodePrefixes?.toTypedArray())
                putExtra("barcodeRegexes", action.barcodeRegexes?.toTypedArray())
                // The hint and photo-scan texts are copied one by one. A missing photoScan object
                // yields null for all four of its keys.
                putExtra("hintInitial", action.hintInitial)
                putExtra("hintRecognized", action.hintRecognized)
                putExtra("hintNotRecognized", action.hintNotRecognized)
                putExtra("photoScanQuestion", action.photoScan?.question)
                putExtra("photoScanButtonTitle", action.photoScan?.buttonTitle)
                putExtra("photoScanFailedDialogTitle", action.photoScan?.failedDialogTitle)
                putExtra("photoScanFailedDialogText", action.photoScan?.failedDialogText)
                putExtra("barcodeInputId", action.barcodeInputId)
                putExtra("postalCodeInputId", action.postalCodeInputId)
                putExtra("countryInputId", action.countryInputId)
                // The barcode, postalCode and country keys receive the same input ids as the
                // *InputId keys above them, so both key sets carry identical values.
                putExtra("barcode", action.barcodeInputId)
                putExtra("postalCode", action.postalCodeInputId)
                putExtra("country", action.countryInputId)
                // The auto-submit setting travels under its own prefixed key, separate from the
                // camelCase keys used above.
                putExtra("SCAN_BARCODE_AUTO_SUBMIT", action.autoSubmit)
            }
        }
    }

    class Search(
        context: Context,
        private val barcode: String? = null,
        private val postalCode: String? = null,
    ) : FeatureModule(
        context = context,
        activity = "nl.elridex.features.shipment.search.SearchActivity",
        allowInInstantApp = false,
    ) {

        /**
         * Unlike most modules, a null barcode or postal code adds no extra at all, so the receiver
         * can tell a missing value from one that is present.
         */
        override fun get(): Intent {
            return super.get().apply {
                barcode?.let { putExtra("BARCODE", it) }
                postalCode?.let { putExtra("POSTAL_CODE", it) }
            }
        }
    }

    class SearchShipmentInstant(context: Context, private val request: BarcodeShipmentRequest?) : FeatureModule(
        context = context,
        activity = "nl.elridex.shipmentdetail.instantapp.InstantSearchShipmentActivity",
        allowInInstantApp = true,
    ) {

        override fun get(): Intent {
            return super.get().apply {
                // The request may be null, and it is then stored as a null extra rather than left
                // out.
                putExtra("BARCODE_SHIPMENT_REQUEST", request)
            }
        }
    }

    class ShipmentBarcode(context: Context, private val barcode: String) : FeatureModule(
        context = context,
        activity = "nl.elridex.shipmentdetail.barcode.ShipmentBarcodeActivity",
        allowInInstantApp = true,
    ) {

        override fun get(): Intent {
            // This module allows instant apps, so the barcode reaches the barcode screen even
            // there.
            return super.get().apply {
                putExtra("BARCODE", barcode)
            }
        }
    }

    class ShipmentDetail(
        context: Context,
        private val shipmentKey: String,
        private val fromSearch: Boolean = false,
    ) : FeatureModule(
        context = context,
        activity = "nl.elridex.shipmentdetail.detail.ShipmentActivity",
        allowInInstantApp = true,
    ) {

        override fun get(): Intent {
            return super.get().apply {
                // The key is always present, while the refresh flag defaults to false for callers
                // that do not come from a search.
                putExtra("SHIPMENT_KEY", shipmentKey)
                // A shipment just found by a search is loaded fresh from the server.
                putExtra("SHIPMENT_FORCE_REFRESH", fromSearch)
            }
        }
    }

    class ShipmentLocationDetails(
        context: Context,
        private val locationId: String,
        private val showMap: Boolean = false,
    ) : FeatureModule(
        context = context,
        activity = "nl.elridex.shipmentdetail.locationdetail.LocationDetailsActivity",
        allowInInstantApp = true,
    ) {

        override fun get(): Intent {
            return super.get().apply {
                // Only the location id is sent; the showMap property is not added to the intent.
                putExtra("LOCATION_DETAILS_ID", locationId)
            }
        }
    }

    class ShipmentNotFound(
        context: Context,
        private val shipment: Shipment? = null,
        private val request: BarcodeShipmentRequest? = null,
    ) : FeatureModule(
        context = context,
        activity = "nl.elridex.shipmentdetail.detail.ShipmentNotFoundActivity",
        allowInInstantApp = true,
    ) {

        override fun get(): Intent {
            // Either value may be null. Both keys are always written, so the receiver reads a null
            // extra when no shipment or request was supplied.
            return super.get().apply {
                putExtra("SHIPMENT", shipment)
                putExtra("BARCODE_SHIPMENT_REQUEST", request)
            }
        }
    }

    class TermsAndConditions(context: Context) : FeatureModule(
        context = context,
        activity = "nl.elridex.features.onboarding.terms.TermsAndConditionsActivity",
        allowInInstantApp = false,
    )

    class TrackingConsent(context: Context) : FeatureModule(
        context = context,
        activity = "nl.elridex.tracking.cookieconsent.CookieConsentActivity",
        allowInInstantApp = false,
    )

    class TrackingDebug(context: Context) : FeatureModule(
        context = context,
        activity = "nl.elridex.tracking.debug.TrackingDebugActivity",
        allowInInstantApp = false,
    ) {

        /**
         * Never targets its own activity. It logs an error carrying an IllegalStateException and
         * returns Home's intent, which also gets Home's CLEAR_TOP flag and root extra.
         */
        override fun get(): Intent {
            ElriDexLogger.error(TAG(), IllegalStateException("Someone got to tracking settings in release mode")) {
                "This should not happen, but we've forwarded the user to home screen of app"
            }
            // Delegating to Home also brings in Home's instant-app handling, not the base
            // download-app redirect.
            return Home(context).get()
        }
    }

    class TrackingSettings(
        context: Context,
        private val isPartOfOnboardingFlow: Boolean,
    ) : FeatureModule(
        context = context,
        activity = "nl.elridex.tracking.settings.CookieSettingsActivity",
        allowInInstantApp = false,
    ) {

        override fun get(): Intent {
            return super.get().apply {
                // Tells the settings screen whether it was reached from onboarding or opened on
                // its own.
                putExtra("IS_PART_OF_ONBOARDING_FLOW", isPartOfOnboardingFlow)
            }
        }
    }

    // shipmentdetail: the older detail screen's routes to the delivery preferences and the can't-reroute explanation
    class DeliveryPreferences(context: Context, private val viewType: ViewType = ViewType.Default) : FeatureModule(
        context = context,
        activity = "nl.elridex.features.profile.deliverypreferences.DeliveryPreferencesActivity",
        allowInInstantApp = false,
    ) {
        /**
         * The enum is passed as a Serializable extra under "viewType". Default is sent when the
         * caller names no view type.
         */
        override fun get(): Intent = super.get().apply { putExtra("viewType", viewType) }

        companion object {
            /**
             * Declared inside the companion object, so code outside this class names it through
             * the companion.
             */
            enum class ViewType { Default, Explanation }
        }
    }

    class CannotReroute(context: Context, private val explanation: String, private val link: nl.elridex.app.view.LinkButtonModel?) : FeatureModule(
        context = context,
        activity = "nl.elridex.features.shipment.CanNotRerouteDetailActivity",
        allowInInstantApp = false,
    ) {
        /**
         * The explanation text is required, and the link button model may be null and is then
         * stored as a null extra.
         */
        override fun get(): Intent = super.get().apply {
            putExtra("CANNOT_REROUTE_EXPLANATION", explanation)
            putExtra("CANNOT_REROUTE_LINK_BUTTON_MODEL", link)
        }
    }

    // features, part 3: the parcel flow, opened from the send choice with the receiver's address if one was found
    class SendParcel(context: Context, private val address: nl.elridex.services.services.api.json.v4.Address? = null) : FeatureModule(
        context = context,
        activity = "nl.elridex.features.send.SendParcelActivity",
        allowInInstantApp = false,
    ) {
        /**
         * The address extra is written even when null, so the parcel flow gets a null TO_ADDRESS
         * when no receiver address was passed in.
         */
        override fun get(): Intent = super.get().apply { putExtra("TO_ADDRESS", address) }
    }
}
