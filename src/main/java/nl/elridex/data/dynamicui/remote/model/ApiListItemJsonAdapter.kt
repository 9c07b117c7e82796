/*
 * Reads and writes ApiListItem values through one polymorphic adapter keyed on the JSON "type"
 * field. Each registered label maps to exactly one concrete list item class. Reading an object
 * whose label is not registered yields the ApiUnknownListItem value instead of failing. Writing
 * emits the label registered for the value's class.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class ApiListItemJsonAdapter(moshi: Moshi) : JsonAdapter<ApiListItem>() {
    /**
     * Labels must match the incoming strings exactly, including case, and each label appears once.
     * The cast is needed because the factory returns an adapter of unchecked type.
     * withDefaultValue only covers unrecognised labels: an object with no "type" key still throws.
     */
    @Suppress("UNCHECKED_CAST")
    private val runtimeAdapter: JsonAdapter<ApiListItem> = PolymorphicJsonAdapterFactory.of(ApiListItem::class.java,
        "type")
        .withSubtype(ApiListItem.ApiActionBarListItem::class.java, "ActionBar")
        .withSubtype(ApiListItem.ApiActionCard::class.java, "ActionCard")
        .withSubtype(ApiListItem.ApiActionSwitchListItem::class.java, "ActionSwitch")
        .withSubtype(ApiListItem.ApiAppInfoListItem::class.java, "AppInfo")
        .withSubtype(ApiListItem.ApiBannerListItem::class.java, "Banner")
        .withSubtype(ApiListItem.ApiBarcodeListItem::class.java, "Barcode")
        .withSubtype(ApiListItem.ApiButtonListItem::class.java, "Button")
        .withSubtype(ApiListItem.ApiDefaultListItem::class.java, "Default")
        .withSubtype(ApiListItem.ApiDescriptionListItem::class.java, "DescriptionList")
        .withSubtype(ApiListItem.ApiEmptyListItem::class.java, "Empty")
        .withSubtype(ApiListItem.ApiFeedbackListItem::class.java, "Feedback")
        .withSubtype(ApiListItem.ApiHeadingListItem::class.java, "Heading")
        .withSubtype(ApiListItem.ApiImageListItem::class.java, "Image")
        .withSubtype(ApiListItem.ApiImageViewerListItem::class.java, "ImageViewer")
        .withSubtype(ApiListItem.ApiInputDateListItem::class.java, "InputDate")
        .withSubtype(ApiListItem.ApiInputProductListItem::class.java, "InputProduct")
        .withSubtype(ApiListItem.ApiInputRadioGroupListItem::class.java, "InputRadioGroup")
        .withSubtype(ApiListItem.ApiInputSwitchListItem::class.java, "InputSwitch")
        .withSubtype(ApiListItem.ApiInputTextListItem::class.java, "InputText")
        .withSubtype(ApiListItem.ApiLoaderListItem::class.java, "Loader")
        .withSubtype(ApiListItem.ApiMapListItem::class.java, "Map")
        .withSubtype(ApiListItem.ApiPhaseListItem::class.java, "Phase")
        .withSubtype(ApiListItem.ApiProfileHeadingListItem::class.java, "ProfileHeading")
        .withSubtype(ApiListItem.ApiPromotionCardListItem::class.java, "PromotionCard")
        .withSubtype(ApiListItem.ApiPromptListItem::class.java, "Prompt")
        .withSubtype(ApiListItem.ApiPushNotificationSwitchListItem::class.java,
            "PushNotificationSwitch")
        .withSubtype(ApiListItem.ApiSegmentListItem::class.java, "Segment")
        .withSubtype(ApiListItem.ApiShipmentListItem::class.java, "Shipment")
        .withSubtype(ApiListItem.ApiSignatureListItem::class.java, "Signature")
        .withSubtype(ApiListItem.ApiStampCodeListItem::class.java, "StampCode")
        .withSubtype(ApiListItem.ApiTextListItem::class.java, "Text")
        .withSubtype(ApiListItem.ApiTimeframeListItem::class.java, "Timeframe")
        .withSubtype(ApiListItem.ApiTripInformationListItem::class.java, "TripInformation")
        .withDefaultValue(ApiListItem.ApiUnknownListItem)
        .create(ApiListItem::class.java, emptySet(), moshi) as JsonAdapter<ApiListItem>

    /**
     * The polymorphic adapter peeks ahead for the label before the chosen subtype adapter consumes
     * the object, so "type" may appear anywhere among the keys.
     */
    override fun fromJson(reader: JsonReader) = runtimeAdapter.fromJson(reader)

    override fun toJson(writer: JsonWriter, value: ApiListItem?) =
        runtimeAdapter.toJson(writer, value)
}
