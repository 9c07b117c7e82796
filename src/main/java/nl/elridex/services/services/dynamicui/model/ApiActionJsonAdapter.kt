/*
 * Reads and writes the ApiAction hierarchy by delegating to one polymorphic adapter that picks the
 * subtype from the "type" field of each JSON object. Each registered subtype is decoded with the
 * adapter Moshi supplies for that class. A label that matches no registered subtype yields
 * ApiUnknownAction instead of an error. toJson writes the subtype's label under "type" together
 * with that subtype's own fields.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * Builds the polymorphic adapter once per instance, so the subtype table is not rebuilt on each
 * call.
 */
public class ApiActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiAction>() {
    /**
     * Type labels need not equal class names, for example ApiPresentForm is "LorroviaPresentForm"
     * and ApiPresentScreenRemote is "PresentScreen"; changing a label changes the wire format.
     */
    private val runtimeAdapter: JsonAdapter<ApiAction> =
        PolymorphicJsonAdapterFactory.of(ApiAction::class.java, "type")
        .withSubtype(ApiAction.ApiAddToCalendar::class.java, "AddToCalendar")
        .withSubtype(ApiAction.ApiAppAction::class.java, "App")
        .withSubtype(ApiAction.ApiCommand::class.java, "Command")
        .withSubtype(ApiAction.ApiCompleteFlow::class.java, "CompleteFlow")
        .withSubtype(ApiAction.ApiCopy::class.java, "Copy")
        .withSubtype(ApiAction.ApiDismissScreen::class.java, "DismissScreen")
        .withSubtype(ApiAction.ApiEmpty::class.java, "Empty")
        .withSubtype(ApiAction.ApiLogin::class.java, "Login")
        .withSubtype(ApiAction.ApiLogout::class.java, "Logout")
        .withSubtype(ApiAction.ApiOpenMaps::class.java, "OpenMaps")
        .withSubtype(ApiAction.ApiOpenWeb::class.java, "OpenWeb")
        .withSubtype(ApiAction.ApiPresentActions::class.java, "PresentActions")
        .withSubtype(ApiAction.ApiPresentAlert::class.java, "PresentAlert")
        .withSubtype(ApiAction.ApiPresentChat::class.java, "PresentChat")
        .withSubtype(ApiAction.ApiPresentForm::class.java, "LorroviaPresentForm")
        .withSubtype(ApiAction.ApiPresentPager::class.java, "PresentPager")
        .withSubtype(ApiAction.ApiPresentPreview::class.java, "PresentPreview")
        .withSubtype(ApiAction.ApiPresentScreenEmbedded::class.java, "PresentScreenEmbedded")
        .withSubtype(ApiAction.ApiPresentScreenRemote::class.java, "PresentScreen")
        .withSubtype(ApiAction.ApiRefreshScreen::class.java, "RefreshScreen")
        .withSubtype(ApiAction.ApiReplaceScreenEmbedded::class.java, "ReplaceScreenEmbedded")
        .withSubtype(ApiAction.ApiReplaceScreenRemote::class.java, "ReplaceScreenRemote")
        .withSubtype(ApiAction.ApiScanBarcode::class.java, "ScanBarcode")
        .withSubtype(ApiAction.ApiSelectTab::class.java, "SelectTab")
        .withSubtype(ApiAction.ApiSetDebugOptions::class.java, "SetDebugOptions")
        .withSubtype(ApiAction.ApiSetValues::class.java, "SetValues")
        .withSubtype(ApiAction.ApiShare::class.java, "Share")
        .withSubtype(ApiAction.ApiSubmit::class.java, "Submit")
        .withSubtype(ApiAction.ApiSwitchCountry::class.java, "SwitchCountry")
        .withSubtype(ApiAction.ApiToggleEditMode::class.java, "ToggleEditMode")
        .withSubtype(ApiAction.ApiTriggerSideEffects::class.java, "TriggerSideEffects")
        .withDefaultValue(ApiAction.ApiUnknownAction)
        .create(ApiAction::class.java, emptySet(), moshi) as JsonAdapter<ApiAction>

    /**
     * Reading looks ahead for the "type" label before decoding the object with the matching
     * subtype adapter; a JSON null reads as null because the factory's adapter is null-safe.
     */
    public override fun fromJson(reader: JsonReader): ApiAction? = runtimeAdapter.fromJson(reader)

    /**
     * Only registered subtypes can be written; an ApiAction whose class is not listed above,
     * including ApiUnknownAction, makes the write throw.
     */
    public override fun toJson(
        writer: JsonWriter,
        action: ApiAction?
    ): Unit = runtimeAdapter.toJson(writer, action)
}
